/*
 * ArrayList of ConfigListItem whose Object-typed contains, indexOf, lastIndexOf and remove check
 * the argument's type before deferring to ArrayList; size is routed through getSize.
 */
package com.dorratec.sdk.device;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class ConfigList extends ArrayList<ConfigListItem> {
    public static final int $stable = 0;

    public boolean contains(ConfigListItem configListItem) {
        return super.contains((Object) configListItem);
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not a ConfigListItem, null included, returns false without searching,
        // so a null stored in the list is never reported as contained.
        if (!(obj instanceof ConfigListItem)) {
            return false;
        }
        return contains((ConfigListItem) obj);
    }

    public int getSize() {
        return super.size();
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection
    public final int size() {
        return getSize();
    }

    public int indexOf(ConfigListItem configListItem) {
        return super.indexOf((Object) configListItem);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int indexOf(Object obj) {
        // Non-items and null give -1, the same not-found value ArrayList uses; lastIndexOf below
        // follows the same rule.
        if (!(obj instanceof ConfigListItem)) {
            return -1;
        }
        return indexOf((ConfigListItem) obj);
    }

    public int lastIndexOf(ConfigListItem configListItem) {
        return super.lastIndexOf((Object) configListItem);
    }

    @Override // java.util.ArrayList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ConfigListItem)) {
            return -1;
        }
        return lastIndexOf((ConfigListItem) obj);
    }

    @Override // java.util.ArrayList, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        // Non-items and null return false and leave the list unchanged.
        if (!(obj instanceof ConfigListItem)) {
            return false;
        }
        return remove((ConfigListItem) obj);
    }

    public boolean remove(ConfigListItem configListItem) {
        return super.remove((Object) configListItem);
    }

    public ConfigListItem removeAt(int i) {
        // An int argument selects ArrayList.remove(int), which removes by position and returns the
        // removed element; an index outside 0..size-1 throws IndexOutOfBoundsException.
        return remove(i);
    }

    public final ConfigListItem removeItemAt(int index) {
        return removeAt(index);
    }
}
