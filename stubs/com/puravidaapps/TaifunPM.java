// Stand-in for the TaifunPM extension (not served by any registry): Screen3 only creates it.
package com.puravidaapps;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class TaifunPM extends AndroidNonvisibleComponent {
    public TaifunPM(ComponentContainer container) {
        super(container);
    }
}
