/*
 * Class-retained, inherited type annotation whose single value holds a hint text, defaulting to
 * advice to create a real instance.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(value = RetentionPolicy.CLASS)
@Documented()
@Inherited()
public @interface CreateInstanceHint {

	String value() default "Create a real instance instead";
}
