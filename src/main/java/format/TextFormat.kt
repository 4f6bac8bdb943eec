package format

/** Text of account errors that have no message of their own. */
object TextFormat {

    /** The server's message followed by the error code, e.g. "Unknown error (-2)". */
    @JvmStatic
    fun formatError(errorCode: Int, message: String?): String =
        if (message.isNullOrEmpty()) "($errorCode)" else "$message ($errorCode)"
}
