package com.dorratec.vega.regulate.colorpaper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import sd.c_2;

/**
 * Source retention means the marker is dropped at compile time and cannot be read by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@c_2(AnnotationRetention.SOURCE)
public @interface ColorPaperSourceMarker {
}
