/*
 * Empty marker over BaseMarker, holding an equally empty nested marker that also extends
 * BaseMarker.
 */
package app.alias;

public interface ScopeMarker extends BaseMarker {
	
	interface NestedMarker extends BaseMarker {
		
	}
}
