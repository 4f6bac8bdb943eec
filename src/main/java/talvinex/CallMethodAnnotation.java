/*
 * A class-retained type annotation naming a class and a method name, which default to Void.class
 * and an empty string.
 */
package talvinex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface CallMethodAnnotation {

    Class<?> ofClass() default Void.class;

    String callMethod() default "";

}
