package app.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Recorded in the class file; absent from runtime reflection results.
 */
@Retention(RetentionPolicy.CLASS)
@md.e_2
public @interface ReturnMarker { }
