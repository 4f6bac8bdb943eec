package talvinex;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible through reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ExcludeAnnotations {

    // Marker for types, without members.
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface TypeMarkerAnnotation {
    }

    // Lists the annotation types given by 'exclude' for the annotated type or method.
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface ExcludeAnnotation {

        // An empty array is the default, so the list may be empty when nothing is excluded.
        Class<? extends Annotation>[] exclude() default {};

    }

}
