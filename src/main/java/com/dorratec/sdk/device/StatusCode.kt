/*
 * Maps integer status codes to singleton objects for -2, -1 and 1 through 12. fromCode is the
 * single lookup. Any other value, including 0, gets a new UnknownStatus that carries the raw code.
 */
package com.dorratec.sdk.device

/**
 * 状态码
 */
sealed class StatusCode(val code: Int) {

    object StatusOne : StatusCode(1)

    object StatusTwo : StatusCode(2)

    object StatusMinusOne : StatusCode(-1)

    object StatusMinusTwo : StatusCode(-2)

    object StatusSeven : StatusCode(7)

    object StatusFive : StatusCode(5)

    object StatusSix : StatusCode(6)

    object StatusEight : StatusCode(8)

    object StatusNine : StatusCode(9)

    object StatusTen : StatusCode(10)

    object StatusEleven : StatusCode(11)

    object StatusTwelve : StatusCode(12)

    object StatusThree : StatusCode(3)

    object StatusFour : StatusCode(4)

    /**
     * unknown status
     */
    class UnknownStatus(code: Int) : StatusCode(code)

    companion object {
        /**
         * For example, fromCode(7) returns StatusSeven and fromCode(13) returns UnknownStatus with
         * code 13. UnknownStatus is a plain class, so two calls with the same code give unequal
         * instances; compare by code.
         */
        fun fromCode(code: Int): StatusCode {
            return when (code) {
                1 -> StatusOne
                2 -> StatusTwo
                -1 -> StatusMinusOne
                -2 -> StatusMinusTwo
                7 -> StatusSeven
                5 -> StatusFive
                6 -> StatusSix
                8 -> StatusEight
                9 -> StatusNine
                10 -> StatusTen
                11 -> StatusEleven
                12 -> StatusTwelve
                3 -> StatusThree
                4 -> StatusFour
                else -> UnknownStatus(code)
            }
        }
    }
}
