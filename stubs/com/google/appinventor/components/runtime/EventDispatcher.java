// Stand-in for the components runtime's EventDispatcher (not served by any registry): which
// component names each form handles each event for, and the dispatch of a fired event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        REGISTRY.computeIfAbsent(delegate, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        names(delegate, eventName).remove(componentName);
    }

    /** The component names registered with the delegate for the event; empty when there are none. */
    private static Set<String> names(HandlesEventDispatching delegate, String eventName) {
        return REGISTRY.getOrDefault(delegate, new HashMap<>()).getOrDefault(eventName, new HashSet<>());
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to the component's form under every name registered for it, then to the
     * form's generic handlers. Returns whether a handler for the component's own name ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // The real EventDispatcher first asks the delegate's canDispatchEvent and drops the event
        // when it says no; this stub offers every event.
        HandlesEventDispatching delegate = component.getDispatchDelegate();
        boolean handled = false;
        for (String componentName : new ArrayList<>(names(delegate, eventName))) {
            handled |= delegate.dispatchEvent(component, componentName, eventName, args);
        }
        delegate.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
