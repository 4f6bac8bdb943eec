/*
 * Annotation kept only in source; it is discarded at compile time and cannot be read by
 * reflection.
 */
package com.dorratec.vega.controlcenter.colormatching;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ColorMatchingMarker {
}
