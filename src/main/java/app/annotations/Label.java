/*
 * Runtime-retained annotation carrying one required text value that reflection can read.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
