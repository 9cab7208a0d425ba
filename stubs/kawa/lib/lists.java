// Stand-in for Kawa 1.x's kawa.lib.lists (not served by any registry): Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = new ListRef(0, true);
    public static final Procedure cdr = new ListRef(1, false);
    public static final Procedure cadr = new ListRef(1, true);
    public static final Procedure caddr = new ListRef(2, true);
    public static final Procedure cadddr = new ListRef(3, true);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** Takes the cdr `cdrs` times, then the car if `takeCar` is set. */
    private static final class ListRef extends Procedure {
        private final int cdrs;
        private final boolean takeCar;

        ListRef(int cdrs, boolean takeCar) {
            this.cdrs = cdrs;
            this.takeCar = takeCar;
        }

        @Override
        public Object applyN(Object[] args) {
            Object list = args[0];
            for (int i = 0; i < cdrs; i++) {
                list = ((Pair) list).getCdr();
            }
            return takeCar ? ((Pair) list).getCar() : list;
        }
    }
}
