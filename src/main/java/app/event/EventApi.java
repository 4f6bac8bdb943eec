/*
 * Retrofit endpoint that POSTs a JSON body to the event path and emits one BaseEntity reply,
 * through a service field built once at interface initialisation.
 */
package app.event;

import io.reactivex.rxjava3.core.Single;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface EventApi {
    EventApi service = RetrofitService.create(EventApi.class);

    @Headers({"content-type:application/json", "base_url:host_event_api"})
    @POST("event")
    Single<BaseEntity> postEvent(@Body RequestBody params);
}
