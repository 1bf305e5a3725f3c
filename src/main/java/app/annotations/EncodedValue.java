/*
 * Runtime-retained annotation with a required text value and an encoded flag that defaults to
 * false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {

    boolean encoded() default false;

    String value();
}
