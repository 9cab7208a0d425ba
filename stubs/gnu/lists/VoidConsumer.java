// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer (not served by any registry): a consumer that
// drops every result.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
