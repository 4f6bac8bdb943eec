package app.regulate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Both retention settings are SOURCE, so the annotation is gone after compilation.
 */
@sd.c_2(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {
}
