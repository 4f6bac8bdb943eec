/*
 * Room data-access interface for the ScenePreset table. On top of BaseDao it adds queries that
 * watch presets as Flows, plus suspend functions that rename, re-key and delete them. Room re-runs
 * the query behind each returned Flow when the table changes. The methods that take a Continuation
 * are Kotlin suspend functions seen from Java, and they deliver their result through that
 * continuation. updateName is the only method with a body: it stamps the current time and
 * delegates to updateNameAndTime.
 */
package com.dorratec.vega.data.preset;

import androidx.room.Dao;
import androidx.room.Query;

import app.data.db.BaseDao;

import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.data.preset.database.ScenePreset;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ScenePresetDao extends BaseDao<ScenePreset> {
    /**
     * Returns only rows that match all three of light mode, user key and scene key, newest first
     * by time.
     */
    @NotNull
    @Query("SELECT * FROM ScenePreset WHERE light_mode = :lightMode AND userKey = :userKey AND sceneKey = :sceneKey ORDER BY time DESC")
    Flow<List<ScenePreset>> observeByLightMode(@NotNull String userKey, @NotNull LightMode lightMode, @NotNull String sceneKey);

    /**
     * Moves every preset under oldUserKey to newUserKey. If newUserKey already has presets, the
     * two sets end up merged under one key.
     */
    @Nullable
    @Query("UPDATE ScenePreset SET userKey = :newUserKey WHERE userKey = :oldUserKey")
    Object updateUserKey(@NotNull String oldUserKey, @NotNull String newUserKey, @NotNull Continuation<? super Unit> continuation);

    /**
     * Keeps only presets whose user key is in the collection and removes all others. In SQLite,
     * NOT IN an empty list is true, so an empty collection deletes every row.
     */
    @Nullable
    @Query("DELETE FROM ScenePreset WHERE userKey NOT IN (:userKeys)")
    Object deleteExcludeKeys(@NotNull Collection<String> userKeys, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    @Query("SELECT * FROM ScenePreset WHERE id = :id")
    Flow<ScenePreset> observeById(long id);

    /**
     * Like deleteById and deleteByIds, this resolves through the continuation to the number of
     * rows deleted, which is 0 when nothing matched.
     */
    @Nullable
    @Query("DELETE FROM ScenePreset WHERE sceneKey IN (:sceneKeys)")
    Object deleteBySceneKeys(@NotNull Collection<String> sceneKeys, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    @Query("DELETE FROM ScenePreset WHERE userKey IN (:userKeys)")
    Object deleteByUserKeys(@NotNull Collection<String> userKeys, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("DELETE FROM ScenePreset WHERE id = :id")
    Object deleteById(long id, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    default Object updateName(long id, @NotNull String name, @NotNull Continuation<? super Integer> continuation) { return DefaultImpls.updateName(this, id, name, continuation); }

    @Nullable
    @Query("DELETE FROM ScenePreset WHERE id IN (:ids)")
    Object deleteByIds(@NotNull Collection<Long> ids, @NotNull Continuation<? super Integer> continuation);

    /**
     * Sorted by light_mode descending only, so the query sets no order among presets that share a
     * mode.
     */
    @NotNull
    @Query("SELECT * FROM ScenePreset WHERE userKey = :userKey ORDER BY light_mode DESC")
    Flow<List<ScenePreset>> observeByUserKey(@NotNull String userKey);

    @NotNull
    @Query("SELECT * FROM ScenePreset WHERE light_mode IN (:lightModes) AND userKey = :userKey AND sceneKey = :sceneKey ORDER BY time DESC")
    Flow<List<ScenePreset>> observeByLightModes(@NotNull String userKey, @NotNull Collection<? extends LightMode> lightModes, @NotNull String sceneKey);

    @Nullable
    @Query("UPDATE ScenePreset SET name = :name, lastUpdateTime = :changeTime WHERE id = :id")
    Object updateNameAndTime(long id, @NotNull String name, long changeTime, @NotNull Continuation<? super Integer> continuation);

    final class DefaultImpls {
        // Renames a preset, stamping the current time as its change time.
        @Nullable
        public static Object updateName(@NotNull ScenePresetDao dao, long id, @NotNull String name, @NotNull Continuation<? super Integer> continuation) {
            return dao.updateNameAndTime(id, name, System.currentTimeMillis(), continuation);
        }
    }
}
