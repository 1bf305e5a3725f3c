package app.widget.devices;

/**
 * Injection interface of the widget device picker; the fragment component implements it through DevicesWidgetComponent.
 */
public interface WidgetSelectDeviceComponent {
}
