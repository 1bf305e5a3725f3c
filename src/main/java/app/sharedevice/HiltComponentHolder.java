/*
 * Empty interface that BaseHiltFragment casts its generated component to before it marks injection
 * done.
 */
package app.sharedevice;

public interface HiltComponentHolder {
}
