/*
 * Memberless interface that HiltBaseFragment casts its generated component to.
 */
package app.settings.push;

public interface ComponentManagerOwner {
}
