package com.dorratec.vega.regulate.colorpaper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import kotlin.annotation.Retention;

/**
 * Source retention means the marker is dropped at compile time and cannot be read by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@Retention(AnnotationRetention.SOURCE)
public @interface ColorPaperSourceMarker {
}
