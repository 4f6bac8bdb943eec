package com.dorratec.sdk.device

public data class LogOptions(
    val level: Int? = null,
    val shouldLogAttributeValues: Boolean? = null,
    val shouldLogSdkLogging: Boolean? = null,
    val logger: Logger? = null
) {

    /**
     * 日志接口
     */
    public interface Logger {

        /**
         * @param level The log level.
         * @param tag The target component tag for this log.
         * @param message The message to log.
         */
        public fun log(level: Int?, tag: String?, message: String)
    }
}
