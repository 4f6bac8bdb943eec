/*
 * Declares one form POST that sends a user's usage span (userId, start and end strings, platform,
 * production) and exposes a shared proxy in api.
 */
package app.account.api;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UsageLogApi {
    
    UsageLogApi api = RetrofitService.create(UsageLogApi.class);
    
    @FormUrlEncoded
    @POST("app/add_usage_log")
    Call<BaseEntity> addUsageLog(@Field("userId") int userId,
                                 @Field("startAt") String startAt,
                                 @Field("endAt") String endAt,
                                 @Field("platform") String platform,
                                 @Field("production") String production);
}
