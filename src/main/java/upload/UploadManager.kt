/*
 * Turns a list of events into one JSON body and posts it on the IO scheduler, logging the server's
 * errcode or the failure. submit returns at once and nothing is retried; the eagerly built
 * instance is the only one.
 */
package upload

import app.event.EventApi
import com.dorratec.statistics.entity.EventEntity
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends statistics events to the event host (EventApi: POST event, the events as one JSON array).
 */
class UploadManager private constructor() {

    fun submit(list: List<EventEntity>) {
        // An empty list sends no request.
        if (list.isEmpty()) return
        val body = EventEntity.toJson(list).toRequestBody("application/json".toMediaType())
        EventApi.service.postEvent(body)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { AppLogger.d("事件上传结果 errcode=%d, %d条", it.errcode, list.size) },
                { AppLogger.e(it, "事件上传失败") }
            )
    }

    companion object {
        @JvmStatic
        val instance: UploadManager = UploadManager()
    }
}
