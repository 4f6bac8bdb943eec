/*
 * A class-retained type annotation with one required member, value, that names an enum type.
 */
package talvinex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface EnumValueAnnotation {

    Class<? extends Enum<?>> value();

}
