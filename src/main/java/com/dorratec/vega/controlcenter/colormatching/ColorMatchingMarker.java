package com.dorratec.vega.controlcenter.colormatching;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import kotlin.annotation.Retention;

/**
 * Source-only marker; it is not kept in class files.
 */
@Retention(RetentionPolicy.SOURCE)
@Retention(AnnotationRetention.SOURCE)
public @interface ColorMatchingMarker {
}
