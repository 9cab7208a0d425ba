// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (not served by any registry): make builds an
// object of a named class, invoke calls an object's public method by name. The constructor or
// method taken is the first whose parameters accept the arguments, numbers narrowed to the
// parameter's type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke(true);
    public static final Invoke invoke = new Invoke(false);

    private final boolean construct;

    private Invoke(boolean construct) {
        this.construct = construct;
    }

    /** make: (class-name args...); invoke: (object method-name args...). */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Object target = args[0];
        String name = construct ? target.toString() : args[1].toString();
        Object[] rest = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
        Executable[] candidates = construct ? Class.forName(name).getConstructors() : target.getClass().getMethods();
        // Candidates are tried in getMethods order, which Java leaves unspecified, and the first
        // whose parameters convert wins; Kawa's Invoke picks the most specific applicable method.
        for (Executable candidate : candidates) {
            Object[] converted = construct || candidate.getName().equals(name) ? convert(candidate.getParameterTypes(), rest) : null;
            if (converted == null) {
                continue;
            }
            try {
                return construct ? ((Constructor<?>) candidate).newInstance(converted) : ((Method) candidate).invoke(target, converted);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException("no public " + name + " taking " + Arrays.toString(rest) + (construct ? "" : " in " + target.getClass().getName()));
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            // A number of any type fits an int parameter and is truncated, so 2.7 becomes 2.
            if (arg instanceof Number && (type == int.class || type == Integer.class)) {
                converted[i] = ((Number) arg).intValue();
            } else if (arg instanceof Number && (type == long.class || type == Long.class)) {
                converted[i] = ((Number) arg).longValue();
            } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
                converted[i] = ((Number) arg).doubleValue();
            } else if (arg instanceof CharSequence && type == String.class) {
                converted[i] = arg.toString();
            } else if (type == boolean.class ? arg instanceof Boolean : (arg == null ? !type.isPrimitive() : type.isInstance(arg))) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
