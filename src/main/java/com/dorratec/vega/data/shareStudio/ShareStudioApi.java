/*
 * Declares the Retrofit endpoints for joining, listing, reordering and leaving shares. Retrofit
 * builds the implementation, and each method only returns an unstarted Call that the caller must
 * execute or enqueue. All seven endpoints send the same base_url:light header and use relative
 * paths, which are resolved against the client's base URL.
 */
package com.dorratec.vega.data.shareStudio;

import org.jetbrains.annotations.NotNull;

import com.dorratec.net.BaseEntity;
import com.dorratec.vega.data.preset.bean.DataBean;
import com.dorratec.vega.data.shareStudio.bean.request.QuitTemporaryShareRequest;
import com.dorratec.vega.data.shareStudio.bean.request.ShareJoinRequest;
import com.dorratec.vega.data.studio.bean.CloseShareTeamRequest;
import com.dorratec.vega.data.studio.bean.ShareStudioSortRequest;
import com.dorratec.vega.data.studio.bean.Studio;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface ShareStudioApi {
    /**
     * quitShare and quitTemporaryShare take the same request type but post to different paths, so
     * the method chosen decides which server action runs.
     */
    @NotNull
    @POST("scene/quitshare")
    @Headers({"base_url:light"})
    Call<BaseEntity> quitShare(@NotNull @Body QuitTemporaryShareRequest quitTemporaryShareRequest);

    @Headers({"base_url:light"})
    @NotNull
    @POST("scene/quitteamshare")
    Call<BaseEntity> quitTeamShare(@NotNull @Body CloseShareTeamRequest quitTemporaryShareRequest);

    @NotNull
    @Headers({"base_url:light"})
    @POST("scene/jointemporaryshare")
    Call<BaseEntity> joinTemporaryShareByCode(@NotNull @Body ShareJoinRequest shareJoinRequest);

    /**
     * Paging goes in the query string: pageIndex 2 and pageSize 20 give
     * scene/sharelist?page_num=2&page_size=20.
     */
    @NotNull
    @Headers({"base_url:light"})
    @GET("scene/sharelist")
    Call<DataBean<Studio>> loadShareStudioList(@Query("page_num") int pageIndex, @Query("page_size") int pageSize);

    @NotNull
    @Headers({"base_url:light"})
    @POST("scene/sortshare")
    Call<BaseEntity> sortShareStudio(@NotNull @Body ShareStudioSortRequest shareStudioSortRequest);

    @NotNull
    @Headers({"base_url:light"})
    @POST("scene/quittemporaryshare")
    Call<BaseEntity> quitTemporaryShare(@NotNull @Body QuitTemporaryShareRequest quitTemporaryShareRequest);

    /**
     * Reorders shares through a raw JSON list body, whereas sortShareStudio sends a
     * ShareStudioSortRequest.
     */
    @NotNull
    @Headers({"base_url:light"})
    @POST("scene/batchsortshare")
    Call<BaseEntity> sortShareStudioById(@NotNull @Body RequestBody batchSortBody);
}
