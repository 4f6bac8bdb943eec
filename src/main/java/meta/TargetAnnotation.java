/*
 * Runtime-visible meta-annotation for annotation types that lists element kinds, where value
 * defaults to an empty array.
 */
package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetAnnotation {
  ElementType[] value() default {};
}
