// Stand-in for the components runtime's AppInventorCompatActivity (not served by any registry): the
// Activity that screens extend.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        // Only stored in this stub; the real class uses it for its theming.
        classicMode = classic;
    }
}
