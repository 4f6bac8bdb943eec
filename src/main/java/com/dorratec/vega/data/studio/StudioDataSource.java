/*
 * Contract for the studio persistence layer, which holds studios with their sheets, groups and
 * devices, looked up by string keys and numeric ids. Reads return kotlinx Flow streams that
 * callers collect. Writes are Kotlin suspend functions; from Java they take a trailing
 * Continuation and return Object, which is either the result or the coroutine-suspended marker.
 * Only getCurrent and countByKey answer directly, without suspending or streaming.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.Sheet;
import com.dorratec.vega.data.studio.bean.Studio;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StudioDataSource {
    @Nullable
    Object updateGroupSort(@NotNull List<GroupEntity> groups, long id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteByKeys(@NotNull Collection<String> keys, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeByKeys(@NotNull Collection<String> keys, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<List<Studio>> findByName(@NotNull String name);

    @NotNull
    Flow<List<Studio>> findByNameLike(@NotNull String name);

    @NotNull
    Flow<Studio> findByKey(@NotNull String key);

    @NotNull
    Flow<List<Studio>> getAll();

    @NotNull
    Flow<List<GroupEntity>> findGroups(@NotNull String sheetKey);

    @Nullable
    Object deleteGroup(long id, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Studio> findStudio(@NotNull String id);

    @NotNull
    Flow<List<DeviceEntity>> findDevices(@NotNull String key);

    @Nullable
    Object updateSheets(@NotNull List<Sheet> sheets, long groupId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object insertStudios(@NotNull List<Studio> studios, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateStudioList(@NotNull Collection<Studio> studios, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object insertStudio(@NotNull Studio studio, @NotNull Continuation<? super Unit> continuation);

    /**
     * Answers at once on the caller's thread and may return null, so callers must handle having no
     * current studio.
     */
    @Nullable
    Studio getCurrent();

    @Nullable
    Object deleteStudio(@NotNull Studio studio, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateDevices(@NotNull List<DeviceEntity> devices, @NotNull String groupId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteStudios(@NotNull List<Studio> studios, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateStudio(@NotNull Studio studio, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike the other lookups this returns a plain int rather than a Flow, so it answers on
     * whatever thread calls it.
     */
    int countByKey(@NotNull String key);

    /**
     * Ids come as Long values on a stream, so a caller that needs a single id must take it from
     * the flow instead of reading a return value.
     */
    @NotNull
    Flow<Long> getIdByKey(@NotNull String key);

    @Nullable
    Object renameStudio(@NotNull String newName, @NotNull String oldName, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveStudios(@NotNull Collection<Studio> studios, @NotNull Continuation<? super Unit> continuation);

    /** Inserts the studios, skipping any that conflict with a stored one. */
    @Nullable
    Object insertStudioList(@NotNull Collection<Studio> studios, @NotNull Continuation<? super Unit> continuation);
}
