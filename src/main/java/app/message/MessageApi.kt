package app.message

import com.dorratec.vega.message.api.GeneralMessageResponse
import com.dorratec.vega.message.api.PersonalMessageResponse
import com.dorratec.net.BaseEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息Api (path inferred from PersonalMessageRemoteMediator; notices take the same call with their type)
 */
interface MessageApi {
    @Headers("base_url:light")
    @GET("message/list")
    suspend fun fetchPersonalMessages(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("token") token: String?,
        @Query("lang") lang: String
    ): PersonalMessageResponse

    @Headers("base_url:light")
    @GET("message/list")
    suspend fun fetchGeneralMessages(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("token") token: String?,
        @Query("lang") lang: String
    ): GeneralMessageResponse

    /** The message (server id) of the type is read: the next list page comes with isRead 1. */
    @Headers("base_url:light")
    @POST("message/read")
    suspend fun setMessageRead(
        @Query("type") type: String,
        @Query("id") id: Long,
        @Query("token") token: String?
    ): BaseEntity
}
