package helpers;

import android.content.Intent;
import android.net.Uri;

public class IntentHelper {
    /** A new intent for the action, with that type. */
    public static Intent newIntent(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    /** A new intent for the action, with that type and one extra. */
    public static Intent newIntent(String action, String type, String key, String value) {
        Intent intent = newIntent(action, type);
        intent.putExtra(key, value);
        return intent;
    }

    /** Sets the intent's data from the uri, then the two extras. */
    public static void setDataAndExtras(String uri, Intent intent, String key1, String value1, String key2, String value2) {
        intent.setData(Uri.parse(uri));
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
    }
}
