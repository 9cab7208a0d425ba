/*
 * Runs the Kawa procedures of Screen3 as plain Java calls. Each ModuleMethod carries a selector
 * number, and apply0, apply1, apply2 or apply4 is chosen by the number of arguments; that method
 * then picks the target by the selector and casts Scheme values to the Java parameter types.
 * Instance targets run on $main, so that field must point at the live screen before any of them is
 * applied, while the static lambdas need nothing. One selector may appear under more than one
 * arity, as 5 does for lookup with and without a default.
 */
package valvadex.ai_thinkphar_alvaro.allmybooks_scanner_app_sep;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body behind every ModuleMethod of Screen3: runs, for each selector given in Screen3's
 * constructor, the method of $main or the static method of Screen3 that it names. Selectors 23 to
 * 56 that are not handlers are the property thunks lambda4 to lambda31, in order. Void methods give
 * no value; a selector not handled here falls to ModuleBody's error.
 */
public class Screen3$frame extends ModuleBody {
    /**
     * The screen whose instance methods the non-static selectors run. Nothing in this class
     * assigns it, and while it is null any such selector throws NullPointerException.
     */
    Screen3 $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Only procedures with no argument land here. Selectors 53 and 54 take the event's value
        // and sit in apply1, which is why the numbers jump from 52 to 55.
        switch (moduleMethod.selector) {
            case 18:
                return Screen3.lambda2();
            case 19:
                // $define is void, so it is called as a statement and null is returned as the
                // procedure's value.
                this.$main.$define();
                return null;
            case 20:
                return Screen3.lambda3();
            case 21:
                return this.$main.Screen3$Initialize();
            case 22:
                return this.$main.Screen3$BackPressed();
            case 23:
                return Screen3.lambda4();
            case 24:
                return Screen3.lambda5();
            case 25:
                return Screen3.lambda6();
            case 26:
                return Screen3.lambda7();
            case 27:
                return Screen3.lambda8();
            case 28:
                return Screen3.lambda9();
            case 29:
                return Screen3.lambda10();
            case 30:
                return Screen3.lambda11();
            case 31:
                return Screen3.lambda12();
            case 32:
                return Screen3.lambda13();
            case 33:
                return this.$main.Button1$Click();
            case 34:
                return Screen3.lambda14();
            case 35:
                return Screen3.lambda15();
            case 36:
                return this.$main.Escanear$Click();
            case 37:
                return Screen3.lambda16();
            case 38:
                return Screen3.lambda17();
            case 39:
                return Screen3.lambda18();
            case 40:
                return Screen3.lambda19();
            case 41:
                return Screen3.lambda20();
            case 42:
                return Screen3.lambda21();
            case 43:
                return Screen3.lambda22();
            case 44:
                return Screen3.lambda23();
            case 45:
                return this.$main.Borrar_lista$Click();
            case 46:
                return Screen3.lambda24();
            case 47:
                return Screen3.lambda25();
            case 48:
                return this.$main.Button2$Click();
            case 49:
                return Screen3.lambda26();
            case 50:
                return Screen3.lambda27();
            case 51:
                return Screen3.lambda28();
            case 52:
                return Screen3.lambda29();
            case 55:
                return Screen3.lambda30();
            case 56:
                return Screen3.lambda31();
            default:
                // Reached by a selector with no case here, for example 53 applied with no
                // argument.
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                // The cast lets a null Bundle through, as the test's onCreate call with null
                // shows; any other type throws ClassCastException.
                this.$main.onCreate((Bundle) arg1);
                return null;
            case 3:
                this.$main.androidLogForm(arg1);
                return null;
            case 5:
                // A name passed as a string rather than a Symbol fails this cast with
                // ClassCastException.
                return this.$main.lookupInFormEnvironment((Symbol) arg1);
            case 7:
                // The Java boolean is boxed to the shared Boolean constants, so callers comparing
                // by identity see exactly TRUE or FALSE.
                return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return null;
            case 13:
                this.$main.sendError(arg1);
                return null;
            case 14:
                this.$main.processException(arg1);
                return null;
            case 53:
                // Event handlers that receive the event's value: the scanned code for AfterScan,
                // and for GotText its single argument.
                return this.$main.BarcodeScanner1$AfterScan(arg1);
            case 54:
                return this.$main.File1$GotText(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            // Same selector as the one-argument lookup in apply1; here the second argument is the
            // value returned when the name is unbound.
            case 5:
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return null;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return null;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 15:
                // Names are turned into java.lang.String with toString, because Scheme strings
                // need not be that class. Null stays null instead of becoming the text "null". The
                // argument array must already be an Object[].
                return this.$main.dispatchEvent((Component) arg1, (arg2 == null) ? null : arg2.toString(), (arg3 == null) ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Any value but the Boolean.FALSE object counts as true, as in Scheme, where only
                // #f is false: null, TRUE or a string all pass true.
                this.$main.dispatchGenericEvent((Component) arg1, (arg2 == null) ? null : arg2.toString(), arg3 != Boolean.FALSE, (Object[]) arg4);
                return null;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
