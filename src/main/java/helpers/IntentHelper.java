package helpers;

import android.content.Intent;
import android.net.Uri;

public class IntentHelper {
    /** Sets the intent's data from the uri, then the two extras. */
    public static void setDataAndExtras(String uri, Intent intent, String key1, String value1, String key2, String value2) {
        intent.setData(Uri.parse(uri));
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
    }
}
