// Stand-in for the components runtime's RetValManager (not served by any registry). In live mode it
// hands results and errors to the blocks editor, a host program that is not rebuilt here: this
// stand-in writes each error to the Android log under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
