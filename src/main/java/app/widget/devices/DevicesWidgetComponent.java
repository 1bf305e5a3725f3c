package app.widget.devices;

/**
 * The widget device picker's part of the fragment component (app.di2.FragmentInjector).
 */
public interface DevicesWidgetComponent extends WidgetSelectDeviceComponent {
}
