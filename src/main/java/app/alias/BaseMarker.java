package app.alias;

/**
 * Empty marker at the root of DerivedMarker, LayeredMarker and ScopeMarker.
 */
public interface BaseMarker {
}
