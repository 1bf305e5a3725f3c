/*
 * Adds no members to VersionSupplier and only gives that contract a second type name.
 */
package app.provider;

public interface VersionProvider extends VersionSupplier {}
