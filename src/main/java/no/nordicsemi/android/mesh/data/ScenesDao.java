package no.nordicsemi.android.mesh.data;

import androidx.annotation.RestrictTo;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import no.nordicsemi.android.mesh.Scene;

/**
 * List-based scene DAO; lookups are filtered by mesh network UUID, while delete clears every
 * network.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Dao
public interface ScenesDao {
    /**
     * Inserts or replaces update list of scenes.
     *
     * @param scenes List of scenes to insert into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final List<Scene> scenes);

    /**
     * Updates the list of scenes.
     *
     * @param scenes List of scenes to update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(final List<Scene> scenes);

    /**
     * Returns a list of all the scenes added to this device using the UUID of the mesh network.
     *
     * @param uuid UUID of the mesh network.
     * @return a list of all the scenes w.r.t the UUID supplied
     */
    @Query("SELECT * from scene WHERE mesh_uuid == :uuid")
    List<Scene> loadScenes(String uuid);

    /**
     * Cleans the scenes table by deleting all the scenes
     */
    @Query("DELETE FROM scene")
    void deleteAll();

}
