// Stand-in for Kawa 1.x's gnu.lists.Consumer (not served by any registry): a receiver of results.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
