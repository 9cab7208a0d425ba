// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (not served by any registry): formats with
// Common Lisp directives; ~A writes the next argument as display does.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is rewritten; other directives such as ~S stay as literal text.
        return String.format(format.replace("%", "%%").replace("~A", "%s"), args);
    }
}
