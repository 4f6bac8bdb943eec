package app.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Survives compilation into class files but not into runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@md.e_2
public @interface SourceMarker { }
