package com.dorratec.vega.controlcenter.colormatching;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import sd.c_2;

/**
 * Source-only marker; it is not kept in class files.
 */
@Retention(RetentionPolicy.SOURCE)
@c_2(AnnotationRetention.SOURCE)
public @interface ColorMatchingMarker {
}
