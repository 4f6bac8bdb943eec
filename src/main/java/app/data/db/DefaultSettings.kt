package app.data.db

import com.dorratec.vega.data.base.ContentDeserializer
import com.dorratec.vega.data.device.bean.Content
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's shared Gson for device data (device entities, configuration assets): a light model's
 * Content goes through ContentDeserializer. Built once, on first use, by DefaultInstanceProvider.
 */
class DefaultSettings(private val gson: Gson) {

    fun gson(): Gson = gson

    companion object {
        @JvmStatic
        fun createDefault(): DefaultSettings =
            DefaultSettings(GsonBuilder().registerTypeAdapter(Content::class.java, ContentDeserializer()).create())

        @Suppress("UNCHECKED_CAST")
        val gsonHolder: DefaultSettings by lazy(DefaultInstanceProvider() as () -> DefaultSettings)

        fun gson(): Gson = gsonHolder.gson()
    }
}
