/*
 * Repository contract for studios that puts local storage and sharing behind one interface. It
 * repeats the StudioDataSource finds, inserts, updates and deletes. It also adds session state:
 * the selected studio, dirty and discard tracking, mesh and sync switches, and checks on share
 * codes and credentials. Streams are kotlinx Flows, and one-shot work is done by suspend functions
 * that resume their Continuation with Unit or a Boolean outcome. A few accessors answer
 * synchronously, and the share-team lookup returns a Retrofit Call.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.device.bean.Content;
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.data.studio.bean.GroupEntity;
import com.dorratec.vega.data.studio.bean.ShareTeamResponse;
import com.dorratec.vega.data.studio.bean.Sheet;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.data.studio.bean.StudioDiscardData;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface StudioStore {

    @NotNull
    Flow<Boolean> observeDirty();

    @Nullable
    Studio getSelectedStudio();

    @Nullable
    Object loadSelectedStudio(@NotNull Continuation<? super Studio> continuation);

    @NotNull
    Map<String, Content> getContents();

    boolean isInitialized();

    @Nullable
    Object checkShared(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object removeDeviceIds(@NotNull String key, @NotNull List<Long> deviceIds, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveStudios(@NotNull List<Studio> list, @NotNull Continuation<? super Unit> continuation);

    boolean isShared();

    boolean isMeshEnabled();

    @NotNull
    String getShareId();

    /**
     * This returns the mutable StateFlow itself. Any holder can collect the current studio and can
     * also assign a new value, which every collector then sees.
     */
    @NotNull
    kotlinx.coroutines.flow.MutableStateFlow<Studio> observeStudio();

    @Nullable
    Object setOffline(boolean offline, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object bindDevice(@NotNull String deviceKey, long groupId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object updateGroups(@NotNull List<GroupEntity> groups, long sheetId, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Map<Long, StudioDiscardData>> observeDiscards();

    @Nullable
    Object checkCredential(@NotNull String code, @NotNull String name, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object setSyncEnabled(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    /**
     * This one is synchronous, while the other share-key operations suspend.
     */
    void setFlag(@NotNull String shareKey, boolean flag);

    @Nullable
    Object matchCode(@NotNull String shareKey, @NotNull String password, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<List<Studio>> findByName(@NotNull String name);

    boolean hasContent();

    @Nullable
    Object checkAccess(@NotNull String key, @NotNull String sheetKey, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<List<Studio>> findByNameLike(@NotNull String name);

    /**
     * Takes the whole map, keyed by long id, in one synchronous call; it has the same shape that
     * observeDiscards streams.
     */
    void saveDiscards(@NotNull Map<Long, StudioDiscardData> map);

    @NotNull
    Flow<Studio> findStudioByKey(@NotNull String key);

    @Nullable
    Object verifyCode(@NotNull String code, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<List<GroupEntity>> findGroups(@NotNull String sheetKey);

    @Nullable
    Object hasDevice(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object deleteGroup(long groupId, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Studio> findStudio(@NotNull String key);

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
     * A Retrofit Call does not run until the caller invokes execute or enqueue, and each Call
     * instance can be executed only once.
     */
    @NotNull
    Call<ShareTeamResponse> fetchShareTeam(@NotNull String shareKey);

    @Nullable
    Object deleteStudio(@NotNull Studio studio, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateDevices(@NotNull List<DeviceEntity> devices, @NotNull String key, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteStudios(@NotNull List<Studio> studios, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateStudio(@NotNull Studio studio, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteDevice(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object setMeshEnabled(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object verifyKey(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Suspends until a TemporaryShareCodeResponse is ready for the share key, then resumes with
     * it.
     */
    @Nullable
    Object requestTemporaryShareCode(@NotNull String shareKey, @NotNull Continuation<? super TemporaryShareCodeResponse> continuation);
}
