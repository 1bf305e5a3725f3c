/*
 * Declares three queries: whether any items exist, all items, and the selected ones.
 */
package app.device;

import java.util.List;

public interface DeviceCallback {

    boolean hasItems();
    List getItems();
    List getSelectedItems();
}
