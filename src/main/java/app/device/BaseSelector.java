/*
 * Base for selector items, adding a nullable data-group id.
 */
package app.device;

import app.ui.items.SelectorItem;

public abstract class BaseSelector implements SelectorItem {

    public abstract Integer getDataGroupId();
}
