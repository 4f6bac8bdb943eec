package markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Meta-annotation on ScopedAnnotation.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {
}
