package M2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Play Core's in-app update manager under its shrunk name (Play Core isn't part of the build): b
 * holds the install-state listeners (a registers one, b unregisters it), which are told each new
 * install state.
 */
public final class e_2 {
    public final Listeners b = new Listeners();

    public static final class Listeners {
        private final Set<J9.a_2> listeners = new LinkedHashSet<>();

        public synchronized void a(J9.a_2 listener) {
            listeners.add(listener);
        }

        public synchronized void b(J9.a_2 listener) {
            listeners.remove(listener);
        }

        public void notify(Object installState) {
            J9.a_2[] current;
            synchronized (this) {
                current = listeners.toArray(new J9.a_2[0]);
            }
            for (J9.a_2 listener : current) {
                listener.a(installState);
            }
        }
    }
}
