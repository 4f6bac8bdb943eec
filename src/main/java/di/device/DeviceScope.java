/*
 * Defines a qualifier annotation, kept at runtime and documented for Java and Kotlin, that tells
 * apart injected bindings of the same type.
 */
package di.device;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@javax.inject.Qualifier
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(
    AnnotationRetention.RUNTIME
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceScope {
}
