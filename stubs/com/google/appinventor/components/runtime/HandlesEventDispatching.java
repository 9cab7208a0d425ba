// Stand-in for the components runtime's HandlesEventDispatching (not served by any registry): what
// runs the handlers of a screen's events.
package com.google.appinventor.components.runtime;

/**
 * Lacks the canDispatchEvent method of the runtime's interface.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
