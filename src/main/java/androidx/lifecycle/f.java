package androidx.lifecycle;

/**
 * DefaultLifecycleObserver under its shrunk name: h create, z start, f resume, s pause, u stop,
 * g destroy. Each callback does nothing unless overridden.
 */
public interface f extends DefaultLifecycleObserver {
    default void f(LifecycleOwner owner) {
    }

    default void s(LifecycleOwner owner) {
    }

    default void z(LifecycleOwner owner) {
    }

    default void h(LifecycleOwner owner) {
    }

    default void u(LifecycleOwner owner) {
    }

    default void g(LifecycleOwner owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        h(owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        z(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        f(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        s(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        u(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        g(owner);
    }
}
