// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (not served by any registry): runs the bodies of a
// module's ModuleMethods. A subclass overrides the applyK that its selectors need.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknownSelector(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknownSelector(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknownSelector(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknownSelector(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // Three arguments find no apply3 here and fail as an unknown selector, whereas Kawa's
        // ModuleBody passes them to apply3.
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw unknownSelector(method);
        }
    }

    private static IllegalStateException unknownSelector(ModuleMethod method) {
        return new IllegalStateException("no body for selector " + method.selector + " of " + method);
    }

    /** Restores the caller's consumer, then rethrows what the module body threw, if anything. */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        ctx.consumer = saved;
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        if (thrown != null) {
            throw new RuntimeException(thrown);
        }
    }
}
