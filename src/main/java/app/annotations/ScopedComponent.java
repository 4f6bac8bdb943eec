/*
 * Listener subtype with a nested Listener.Action subtype; neither adds members.
 */
package app.annotations;

import inject.Listener;

public interface ScopedComponent extends Listener {
    interface ScopedComponentChild extends Listener.Action
    {
    }
}
