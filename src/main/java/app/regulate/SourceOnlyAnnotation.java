/*
 * Marker annotation with source retention for both Java and Kotlin, so it never reaches compiled
 * classes.
 */
package app.regulate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {
}
