/*
 * Orders Scene objects through Utils.compareScenes; the comparator holds no state and ignores its
 * int constructor argument.
 */
package com.valmezo.zylink.utils;

import java.util.Comparator;

import no.nordicsemi.android.mesh.Scene;

public final class SceneComparator implements Comparator<Scene> {

    public SceneComparator() {}

    public SceneComparator(int i) {}

    @Override
    public int compare(final Scene scene1, final Scene scene2) {
        return Utils.compareScenes(scene1, scene2);
    }
}
