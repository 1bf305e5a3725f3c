package entries;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * A fixed, read-only list of the widget kinds (an enum's entries).
 */
public final class WidgetProviderList extends AbstractList<Object> {
    private final List<Object> items;

    public WidgetProviderList(Object[] items) {
        this.items = Arrays.asList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
