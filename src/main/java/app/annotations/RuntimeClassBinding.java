/*
 * Type-level Hilt root-input marker with an optional class that defaults to Void.class. It is kept
 * at runtime so reflection can read it.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@GeneratesRootInput
public @interface RuntimeClassBinding {
    Class<?> value() default Void.class;
}
