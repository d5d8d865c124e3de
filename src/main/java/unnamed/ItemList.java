/*
 * A BaseHolder subclass adding one package-visible, raw-typed item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public class ItemList extends BaseHolder {
    ArrayList items = new ArrayList<>();
}
