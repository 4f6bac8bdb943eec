package no.nordicsemi.android.mesh.data;

import androidx.annotation.RestrictTo;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import no.nordicsemi.android.mesh.Scene;

/**
 * Single-scene DAO; scenes are keyed by their number, independent of mesh_uuid.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Dao
public interface SceneDao {
    /**
     * Inserts or replaces a scene entry into the database.
     *
     * @param scene scene to be inserted into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final Scene scene);

    /**
     * Updates a scene.
     *
     * @param scene scene to update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(final Scene scene);

    /**
     * Deletes a scene from the database.
     *
     * @param number number of the scene to be deleted.
     */
    @Query("DELETE FROM scene WHERE `number` = :number")
    void delete(final int number);
}
