/*
 * Holds one Retrofit instance, built when the INSTANCE singleton is initialised, and creates
 * service implementations from it. That Retrofit uses a new default OkHttpClient, a fixed base URL
 * and Gson conversion. Every createService call goes through the same instance.
 */
package app.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public final Retrofit retrofit;

    public static <T> T createService(Class<T> clazz){
        return INSTANCE.retrofit.create(clazz);
    }

    public final Retrofit createRetrofit(){
        return new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl("https://api-test.vendor.example/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ServiceFactory(){
        retrofit = createRetrofit();
    }
}
