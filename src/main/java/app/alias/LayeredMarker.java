/*
 * Empty marker that extends DerivedMarker, so it also inherits BaseMarker.
 */
package app.alias;

public interface LayeredMarker extends DerivedMarker {
	
}
