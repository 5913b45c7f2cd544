package androidx.fragment.app;

import android.content.Intent;

public class d1_2 {
    /** A new intent for the action, with that type. */
    public static Intent a(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }
}
