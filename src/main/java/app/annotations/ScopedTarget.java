/*
 * Listener subtype that adds no members of its own.
 */
package app.annotations;

import inject.Listener;

public interface ScopedTarget extends Listener {
}
