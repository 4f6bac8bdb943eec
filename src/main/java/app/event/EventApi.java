package app.event;

import Jc.I_2;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ze.D_2;

public interface EventApi {
    EventApi service = RetrofitService.create(EventApi.class);

    /**
     * Both headers go with every postEvent call; params is sent as the request body.
     */
    @Headers({"content-type:application/json", "base_url:host_event_api"})
    @POST("event")
    I_2<BaseEntity> postEvent(@Body D_2 params);
}
