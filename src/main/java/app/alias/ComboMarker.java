/*
 * Empty marker interface that only inherits AnnotatedMarker and declares no members of its own.
 */
package app.alias;

public interface ComboMarker extends AnnotatedMarker {
	
}
