/*
 * Narrows javax.inject.Provider to Object, so every provider here returns untyped values.
 */
package app.inject;

public interface Provider extends javax.inject.Provider<Object> {}
