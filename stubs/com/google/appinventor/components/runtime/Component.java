// Stand-in for the components runtime's Component (not served by any registry): a part of a
// screen, whose events go to the form that handles its event dispatching.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
