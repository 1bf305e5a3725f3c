/*
 * Runtime-retained annotation carrying a required array of text values that reflection can read.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labels {
    String[] value();
}
