package d5;

import java.util.Iterator;

import app.device.mapping.ActionButtonMapper;

/**
 * The device details' action buttons mapped with their positions: each element of source goes
 * through ActionButtonMapper with its index (Kotlin's mapIndexed over a sequence).
 */
public final class h_2 implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence<?> source;

    public h_2(kotlin.sequences.Sequence<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> it = source.iterator();
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return ActionButtonMapper.INSTANCE.invoke(index++, it.next());
            }
        };
    }
}
