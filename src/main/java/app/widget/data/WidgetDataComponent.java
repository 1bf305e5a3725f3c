package app.widget.data;

/**
 * The widget data picker's part of the fragment component (app.di2.FragmentInjector).
 */
public interface WidgetDataComponent {
}
