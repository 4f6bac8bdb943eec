package no.nordicsemi.android.mesh.data;

import androidx.room.Relation;

import java.util.List;

import no.nordicsemi.android.mesh.Scene;

/**
 * Scenes POJO class that holds details about all the scenes for a mesh network.
 */
class Scenes {

    /**
     * Room fills this list by matching mesh_uuid between the network and its scenes.
     */
    @Relation(entity = Scene.class, parentColumn = "mesh_uuid", entityColumn = "mesh_uuid")
    public List<Scene> scenes;
    public String uuid;

    public Scenes() {}
}
