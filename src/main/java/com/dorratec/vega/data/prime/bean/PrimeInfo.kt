/*
 * Holds one user's membership record, with Gson mapping snake_case JSON keys onto the fields, and
 * derives the union membership state from unionStatus and unionEndTime. The date check asks
 * TimeUtil for the deadline text of unionEndTime, using the application context from
 * AppContextHolder, and treats any non-empty result as still valid. isUnion, isExpireUnion and
 * isInvalidUnion build on that check and the status code. toUnionState runs them in a fixed order
 * to pick one PrimeState.
 */
package com.dorratec.vega.data.prime.bean

import android.content.Context
import app.core.AppContextHolder
import com.dorratec.common.util.TimeUtil
import com.dorratec.common.util.TimeUtil as Times
import com.dorratec.net.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * 会员信息
 */
data class PrimeInfo(
    val id: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,           // 用户
    @SerializedName("device_id")
    val deviceId: Int? = null,     // 设备
    @SerializedName("period_time")
    val periodTime: Int? = null,   // 会员时长
    @SerializedName("active_time")
    val activeTime: String? = null,  // 激活时间
    @SerializedName("start_time")
    val startTime: String? = null,   // 会员有效期开始时间
    @SerializedName("end_time")
    val endTime: String? = null,     // 会员有效期结束时间
    @SerializedName("has_renew")
    val hasRenew: Int? = null,       // 是否续费
    private val status: Int? = null, // 会员状态
    @SerializedName("get_way")
    val getWay: Int? = null,         // 会员获取方式
    val createAt: String? = null,
    val updateAt: String? = null,
    val inactive: Int? = null,
    @SerializedName("overdue_time")
    val overdueDay: Int? = null,     // 过期时间多少天
    @SerializedName("union_status")
    val unionStatus: Int = 0,        // 联合会员状态
    @SerializedName("union_start")
    val unionStartTime: String? = null,// 联合会员开始时间
    @SerializedName("union_end")
    val unionEndTime: String? = null, // 联合会员结束时间
    @SerializedName("union_prime")
    val unionPrime: Int = 0,          // 是否赠送联合会员
    @SerializedName("overdue_union_time")
    val unionOverdueDay: Int? = null,  //联合会员剩余多少天
    @SerializedName("end_of_union")
    val lastTimeIsUnion: Int = 0,  //最新一条是否联合会员
    @SerializedName("once_union")
    val formerlyUnion: Int = 0,  //一个会员账户下曾经是否有联合会员

    ) : BaseEntity() {


    /**
     * 联合会员有效期
     */
    val formatUnionEndTime: String
        get() = Times.getTimeZoneDescribe(
            unionEndTime
        )

    //是否为有效联合会员
    private fun isUnionForDate(): Boolean {
        // Valid means TimeUtil returned any non-empty deadline text for the union end time.
        return "" != getUnionRemainderTime(AppContextHolder.getInstance().application)
    }

    fun getUnionRemainderTime(context: Context): String {
        // A null unionEndTime is passed on as an empty string, so TimeUtil alone decides what that
        // yields.
        return TimeUtil.getTimeZoneDeadline(context, unionEndTime ?: "");
    }

    //是否过期联合会员
    fun isExpireUnion(): Boolean {
        // Since && binds tighter than ||, this is true for status 2, or for status 1 whose date
        // check fails.
        return unionStatus == 2 || unionStatus == 1 && !isUnionForDate()
    }

    fun isInvalidUnion(): Boolean {
        return unionStatus == 4
    }

    //是否是联合会员
    fun isUnion(): Boolean {
        return unionStatus == 1 && isUnionForDate()
    }

    /**
     * 联合会员是否即将过期
     * @param millisDiv 相差多少毫秒之内
     */
    fun isUnionWillExpire(millisDiv: Long): Boolean {
        // A missing end time becomes 0, which the check below treats as not expiring.
        val endMillis = unionEndTime?.let { TimeUtil.toMillis(it) } ?: 0L
        if (endMillis > 0L) {
            val nowMills = System.currentTimeMillis()
            if (nowMills < endMillis) {
                // Example: end 10,000 ms, now 4,000, millisDiv 7,000 gives 11,000 > 10,000, so
                // true; millisDiv 5,000 gives 9,000, so false. An end already past returns false.
                return nowMills + millisDiv > endMillis
            }
        }
        return false
    }

    fun toUnionState(): PrimeState {
        // Order matters: status 1 within its date is SUBSCRIBE, status 1 past it falls to EXPIRE,
        // 4 is INVALID, and any other code, such as 0 or 3, is UNSUBSCRIBE.
        return if (isUnion()) {
            PrimeState.SUBSCRIBE
        } else if (isExpireUnion()) {
            PrimeState.EXPIRE
        } else if (isInvalidUnion()) {
            PrimeState.INVALID
        } else {
            PrimeState.UNSUBSCRIBE
        }
    }

}
