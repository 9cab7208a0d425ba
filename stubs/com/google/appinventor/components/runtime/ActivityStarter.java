// Stand-in for the components runtime's ActivityStarter (not served by any registry): keeps the
// action and data URI of the intent it is set up with.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
    /**
     * No method here starts this intent, unlike the real class's StartActivity.
     */
    private final Intent intent = new Intent();

    public ActivityStarter(ComponentContainer container) {
        super(container);
    }

    public void Action(String action) {
        intent.setAction(action);
    }

    public void DataUri(String dataUri) {
        intent.setData(Uri.parse(dataUri));
    }
}
