package app.support;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

import app.devices.state.SingletonSelector;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * One small holder the screens use in three roles, told apart by the constructor:
 * <ul>
 * <li>(args class, bundle producer): a screen's navigation arguments, read lazily (getValue) from
 * the bundle the producer gives, through the navigation library's NavArgsLazy;</li>
 * <li>(top-level destination ids, up fallback): an activity's app bar configuration
 * (getConfiguration); the fallback (a SingletonSelector or a Function0 answering a Boolean) says
 * whether up was handled when the graph has nowhere to go;</li>
 * <li>view bindings: the device-list "add device" row (root, addDeviceButton, settingsItem) and
 * the calendar dialog (root, positiveButton, negativeButton, calendarView,
 * subLimitDaysContainer, title).</li>
 * </ul>
 */
public final class AppBarConfig {
    /** The binding's root view. */
    public final View root;
    public final Object addDeviceButton;
    public final Object settingsItem;
    public final Object positiveButton;
    public final Object negativeButton;
    public final Object calendarView;
    public final Object subLimitDaysContainer;
    public final Object title;
    public final int variant;

    private final NavArgsLazy navArgs;
    private final AppBarConfiguration configuration;

    /** A screen's navigation arguments of class argsClass, read from bundleProvider's bundle. */
    @SuppressWarnings("unchecked")
    public AppBarConfig(KClass argsClass, Function0 bundleProvider) {
        this(null, null, null, null, null, null, null, null, -1,
                new NavArgsLazy(argsClass, (Function0<Bundle>) bundleProvider), null);
    }

    /** An app bar configuration with topIds as top-level destinations and the up fallback. */
    public AppBarConfig(Set<Integer> topIds, final Object upFallback) {
        this(null, null, null, null, null, null, null, null, -1, null,
                new AppBarConfiguration.Builder(topIds)
                        .setFallbackOnNavigateUpListener(() -> fallbackHandles(upFallback))
                        .build());
    }

    /** The binding of the device list's "add device" row. */
    public AppBarConfig(View root, Object addDeviceButton, Object settingsItem, int variant) {
        this(root, addDeviceButton, settingsItem, null, null, null, null, null, variant, null, null);
    }

    /** The binding of the calendar dialog. */
    public AppBarConfig(View root, Object positiveButton, Object negativeButton, Object calendarView, Object subLimitDaysContainer, Object title) {
        this(root, null, null, positiveButton, negativeButton, calendarView, subLimitDaysContainer, title, -1, null, null);
    }

    private AppBarConfig(View root, Object addDeviceButton, Object settingsItem, Object positiveButton, Object negativeButton, Object calendarView, Object subLimitDaysContainer, Object title, int variant, NavArgsLazy navArgs, AppBarConfiguration configuration) {
        this.root = root;
        this.addDeviceButton = addDeviceButton;
        this.settingsItem = settingsItem;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.calendarView = calendarView;
        this.subLimitDaysContainer = subLimitDaysContainer;
        this.title = title;
        this.variant = variant;
        this.navArgs = navArgs;
        this.configuration = configuration;
    }

    private static boolean fallbackHandles(Object upFallback) {
        if (upFallback instanceof SingletonSelector) {
            return ((SingletonSelector) upFallback).isEnabledByDefault();
        }
        if (upFallback instanceof Function0) {
            return Boolean.TRUE.equals(((Function0<?>) upFallback).invoke());
        }
        return false;
    }

    /** The navigation arguments, read from the bundle on first use and kept. */
    public Object getValue() {
        if (navArgs == null) {
            throw new IllegalStateException("Not a navigation-arguments holder");
        }
        return navArgs.getValue();
    }

    /** The same arguments as a Kotlin property delegate. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, KProperty<?> property) {
        return (T) getValue();
    }

    /** The app bar configuration this holder was built with. */
    public AppBarConfiguration getConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("Not an app bar configuration holder");
        }
        return configuration;
    }
}
