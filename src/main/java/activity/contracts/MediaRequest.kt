/*
 * Holds the media type for a request. The nested builder collects the type, defaulting to
 * MediaType.Default, and build copies it into a new MediaRequest.
 */
package activity.contracts

class MediaRequest {
    // 媒体类型（通过内部 Builder 定义）
    var mediaType: MediaType = MediaType.Default

    class MediaRequestBuilder {
        private var mediaType: MediaType = MediaType.Default

        fun setMediaType(mediaType: MediaType): MediaRequestBuilder {
            this.mediaType = mediaType
            return this
        }

        fun build(): MediaRequest {
            return MediaRequest().apply {
                this.mediaType = this@MediaRequestBuilder.mediaType
            }
        }
    }
}
