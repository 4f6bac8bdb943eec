/*
 * Marker annotation with source retention in both Java and Kotlin, so compiled classes never carry
 * it.
 */
package com.dorratec.vega.regulate.colorpaper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;


@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ColorPaperSourceMarker {
}
