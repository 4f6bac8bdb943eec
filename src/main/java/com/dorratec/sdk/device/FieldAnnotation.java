/*
 * Memberless marker annotation allowed only on fields, kept at runtime so reflection can find it,
 * and included in generated documentation.
 */
package com.dorratec.sdk.device;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target({ElementType.FIELD})
@kotlin.annotation.MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD})
public @interface FieldAnnotation {
}
