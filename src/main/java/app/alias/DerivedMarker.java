/*
 * Empty marker interface that extends BaseMarker and declares no members.
 */
package app.alias;

public interface DerivedMarker extends BaseMarker {
	
}
