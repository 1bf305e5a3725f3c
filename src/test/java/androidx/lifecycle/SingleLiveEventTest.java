/*
 * Checks how SingleLiveEvent delivers values sent through k. The first observer receives both
 * values in order. The observer added after the first send receives nothing.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eachEventIsDeliveredOnce() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>(1);
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();

        event.observeForever(first::add);
        event.k("open");
        // An observer that subscribes after delivery does not get the old event again.
        event.observeForever(late::add);
        event.k("close");

        assertEquals(List.of("open", "close"), first);
        // The late list is still empty after "close" was sent while it was subscribed.
        assertEquals(List.of(), late);
    }
}
