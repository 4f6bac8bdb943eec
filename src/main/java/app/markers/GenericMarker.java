package app.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-retained: present in bytecode, invisible to runtime annotation lookup.
 */
@Retention(RetentionPolicy.CLASS)
@md.e_2
public @interface GenericMarker { }
