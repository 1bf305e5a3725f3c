package app.device;

import java.util.List;

/**
 * A form item that groups other items by id: while checked it shows its items, otherwise its
 * selected (unchecked-state) items.
 */
public interface ItemSource {

    boolean getCheckedState();

    List getItems();

    List getSelectedItems();
}
