package app.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not readable through runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@md.e_2
public @interface ParameterMarker { }
