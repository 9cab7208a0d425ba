// Stand-in for the blocks runtime com.google.youngandroid.runtime (not served by any registry): what
// compiled blocks call to reach their components. A component is named by a symbol bound in the
// current form's environment (*this-form*); values are coerced to the declared text, number or
// boolean type, and a value that cannot be raises a YailRuntimeError.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);

    /** True while the blocks editor drives a live form: code then acts on *this-form* at once. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** The module's body: everything is defined when the class loads, so nothing is left to run. */
    public void run() {
    }

    @Override
    public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
        if (method.selector != 2) {
            return super.apply1(method, screenName);
        }
        ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
        return null;
    }

    @Override
    public Object apply2(ModuleMethod method, Object component, Object property) throws Throwable {
        if (method.selector != 1) {
            return super.apply2(method, component, property);
        }
        return sanitizeComponentData(Invoke.invoke.apply2(lookupComponent(component), property));
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        List<Object> call = new ArrayList<>(List.of(lookupComponent(component), method));
        call.addAll(coerceArgs(args, types));
        return sanitizeComponentData(Invoke.invoke.applyN(call.toArray()));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        // The name argument is ignored; the runtime puts the primitive's name in the error it
        // raises when an argument cannot be coerced.
        return ((Procedure) procedure).applyN(coerceArgs(args, types).toArray());
    }

    /** Gives component data to the blocks as their own values: character sequences as strings. */
    public static Object sanitizeComponentData(Object data) {
        // Only character sequences are converted; the runtime's sanitize-component-data also turns
        // Java collections and maps into YAIL lists and dictionaries.
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    }

    /**
     * Creates a component in the current form, in the container of that name: sets the form's field
     * of the component's name, binds the name, then runs the init thunk unless it is false.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        return component;
    }

    private static Object lookupComponent(Object component) throws Throwable {
        return component instanceof Symbol ? formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(component, Boolean.FALSE) : component;
    }

    /** The current form's Scheme-callable procedure held in the named field. */
    private static Procedure formProcedure(String field) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static List<Object> coerceArgs(Object args, Object types) {
        List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        }
        return coerced;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                // Lists, components and other values are rejected here, whereas the runtime's
                // coerce-to-text turns any value except its null value into a string.
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Symbol) {
                    return value.toString();
                }
                break;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    if (value instanceof CharSequence) {
                        return Double.valueOf(value.toString());
                    }
                } catch (NumberFormatException e) {
                    // falls through to the error below
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            // Any type other than text, number and boolean passes unchecked, whereas the runtime
            // also checks and coerces list, component, instant and dictionary types.
            default:
                return value;
        }
        throw new YailRuntimeError("Cannot coerce " + getDisplayRepresentation(value) + " to " + type, "Bad argument");
    }
}
