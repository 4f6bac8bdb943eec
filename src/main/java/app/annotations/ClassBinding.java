/*
 * Marks a type as Hilt root input, holding an optional class that defaults to Void.class.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Target({ElementType.TYPE})
@GeneratesRootInput
public @interface ClassBinding {
    Class<?> value() default Void.class;
}
