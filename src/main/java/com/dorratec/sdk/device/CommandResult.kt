package com.dorratec.sdk.device

/**
 * 指令返回值
 *
 * @property deviceId 执行该指令的设备ID
 * @property errorCode 错误码 (0:未返回, 1:成功, 2:失败, 3:超时, -1:未记录)
 * @property value 返回值
 */
public data class CommandResult<T>(
    val deviceId: Int,
    val errorCode: Int,
    val value: T
) {

    /**
     * 是否响应成功
     */
    public val isSuccess: Boolean
        @JvmName("isSuccess") get() = errorCode == CODE_SUCCESS

    /**
     * 是否需要等待响应数据
     */
    public val isPending: Boolean
        @JvmName("isPending") get() = errorCode == CODE_NONE

    override fun toString(): String {
        return "Result(deviceId=$deviceId, errorCode=$errorCode, value=$value)"
    }

    public companion object {

        /**
         * 未记录
         */
        public const val CODE_UNKNOWN: Int = -1

        /**
         * 未响应
         */
        public const val CODE_NONE: Int = 0

        /**
         * 成功
         */
        public const val CODE_SUCCESS: Int = 1

        /**
         * 失败
         */
        public const val CODE_ERROR: Int = 2

        /**
         * 超时
         */
        public const val CODE_TIMEOUT: Int = 3
    }
}
