package app.device.convert;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers shared by the screens: lazy values (computed once, on first read, under a lock),
 * the screen size in pixels, and the back-press callback tied to a lifecycle owner.
 */
public final class BackPressedUtils {

    private BackPressedUtils() {
    }

    /** A lazy value: the initializer runs on the first read, once. */
    public static <T> H4.i_2<T> lazy(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    /** The same lazy value, under the other names its callers use. */
    public static <T> H4.i_2<T> createLazy(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    public static <T> H4.i_2<T> lazyOf(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    public static <T> H4.i_2<T> lazyValue(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    /** Height of the display in pixels, as the resources of the context report it. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width of the display in pixels, as the resources of the context report it. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adds an enabled back-press callback that lives as long as the owner's lifecycle; each back
     * press calls the handler with the callback itself.
     */
    public static OnBackPressedCallback addBackPressedCallback(OnBackPressedDispatcher dispatcher,
            LifecycleOwner owner, Function1<? super OnBackPressedCallback, ?> onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, callback -> {
            onBackPressed.invoke(callback);
            return Unit.INSTANCE;
        });
    }
}
