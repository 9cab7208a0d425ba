// Stand-in for the components runtime's Notifier (not served by any registry): Screen3 only creates
// it.
package com.google.appinventor.components.runtime;

public class Notifier extends AndroidNonvisibleComponent {
    public Notifier(ComponentContainer container) {
        super(container);
    }
}
