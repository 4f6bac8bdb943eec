/*
 * Qualifier annotation for methods, parameters and fields, kept in class files but not at runtime,
 * with no members.
 */
package inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.AnnotationMarker;
import javax.inject.Qualifier;

@Qualifier
@AnnotationMarker
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface ScopedAnnotation {
}
