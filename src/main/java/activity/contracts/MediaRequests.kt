/*
 * Shortcut that runs the builder with a single media type and returns the built request.
 */
package activity.contracts

fun createMediaRequest(
    mediaType: MediaType = MediaType.Default,
): MediaRequest {
    val builder = MediaRequest.MediaRequestBuilder()
        .setMediaType(mediaType)
    val request = builder.build()
    return request
}
