package androidx.fragment.app;

import android.content.Intent;

public class e1_2 {
    /** A new intent for the action, with that type and one extra. */
    public static Intent d(String action, String type, String key, String value) {
        Intent intent = d1_2.a(action, type);
        intent.putExtra(key, value);
        return intent;
    }
}
