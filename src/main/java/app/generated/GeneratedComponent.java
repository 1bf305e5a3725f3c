package app.generated;

import app.component.ComponentInterface;

/**
 * The application-wide (singleton) component.
 */
public interface GeneratedComponent extends ComponentInterface {}
