/*
 * Declares a Retrofit call that fetches service terms from a full URL given per request.
 */
package com.dorratec.terms;

import com.dorratec.net.RetrofitService;
import com.dorratec.vega.privacy.ServiceTerms;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

interface ServiceTermsApi {

    /**
     * Created once, when the interface is initialized.
     */
    ServiceTermsApi service = RetrofitService.create(ServiceTermsApi.class);

    @Headers(value = {"static:host"})
    @GET
    Call<ServiceTerms> fetchTerms(@Url String url);
}
