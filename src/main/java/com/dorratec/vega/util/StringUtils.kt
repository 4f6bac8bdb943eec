/*
 * Formats and parses times, hashes and measures text, checks e-mail syntax, and converts JSON
 * through Gson. The ISO helpers share one pattern, and the hour-window checks build on
 * parseIsoTime, so its 0 on failure shapes their answers.
 */
package com.dorratec.vega.util

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

@SuppressLint("SimpleDateFormat")
fun formatHourMinuteSecond(duration: Long): String? {
	val date = Date(duration)
	val fmt = SimpleDateFormat("HH:mm:ss")
	// In GMT a duration reads as clock time: 3,725,000 ms gives 01:02:05, and 24 hours or more
	// wraps past 00.
	fmt.timeZone = TimeZone.getTimeZone("GMT+00:00")
	return fmt.format(date)
}

@SuppressLint("SimpleDateFormat")
fun formatMinuteSecond(duration: Long): String? {
	val date = Date(duration)
	// Hours are dropped, so 3,725,000 ms gives 02:05.
	val fmt = SimpleDateFormat("mm:ss")
	fmt.timeZone = TimeZone.getTimeZone("GMT+00:00")
	return fmt.format(date)
}

//md5加密方法
fun String.md5(): String { // 计算MD5摘要
	val md5Digest = MessageDigest.getInstance("MD5")
	val md5ByteArray = md5Digest.digest(toByteArray())

	// toHexString writes uppercase pairs, which are lowercased here; the digest is also logged.
	val md5 = md5ByteArray.toHexString().lowercase()
	timber.log.Timber.d("转换成md5为："+md5)
	return md5
}

//数组转十六进制
@Throws(IOException::class)
fun ByteArray.toHexString(): String {
	return joinToString("") { byteToHex(it) }
}

//十进制转十六进制
fun byteToHex(value: Byte): CharSequence {
	// %02X treats a negative byte as unsigned, so -1 gives FF and 10 gives 0A.
	return String.format("%02X", value)
}

/**
 * 获取text实际占位长度
 * @return 实际占位长度
 */
fun CharSequence.getDisplayWidth(): Int {
	if (TextUtils.isEmpty(this)) return 0
	var displayWidth = 0
	val ch = toString().toCharArray()
	for (n in ch.indices.reversed()) {
		displayWidth += charByteLength(ch[n])
	}
	return displayWidth
}

fun charByteLength(ch: Char): Int {
	// A char whose UTF-8 form needs more than two bytes, such as a CJK character, counts as 2 and
	// others count as 1, so "ab中" measures 4.
	return if (ch.toString().toByteArray().size > 2) 2 else 1
}

fun isValidEmail(mail: String): Boolean {
	val expression =
		"^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
	val inputStr: CharSequence = mail
	val pattern: Pattern = Pattern.compile(expression)
	val matcher: Matcher = pattern.matcher(inputStr)
	return matcher.matches()
}

/**
 * 将ISO 8601日期字符串转换为yyyy.MM.dd格式
 * @param isoDateStr  ISO 8601格式的日期字符串
 * @return 返回格式为 yyyy.MM.dd 的日期字符串
 */
@SuppressLint("SimpleDateFormat")
fun formatIsoDate(isoDateStr: String?): String? {
	val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
	val date = try {
		isoDateStr?.let { isoFormat.parse(it) }
	} catch (e: Exception) {
		return ""
	}
	// A null input or a parse error gives "". The output uses the device time zone, so
	// 2021-03-30T21:18:32+08:00 reads 2021.03.30 on a UTC+8 device.
	return date?.let { SimpleDateFormat("yyyy.MM.dd").format(it) } ?: ""
}

/**
 * 将时间戳(毫秒)转换为UTC的ISO时间字符串
 *
 * @param timestamp 时间戳(毫秒)
 * @return 格式为 "yyyy-MM-dd'T'HH:mm:ssXXX" 的ISO时间字符串
 */
@SuppressLint("SimpleDateFormat")
fun formatIsoTime(timestamp: Long): String {
	val date = Date(timestamp)
	val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
	// In UTC the XXX offset prints as Z, so 0 gives 1970-01-01T00:00:00Z.
	isoFormat.timeZone = TimeZone.getTimeZone("UTC")
	return isoFormat.format(date)
}

/**
 * 将ISO时间字符串转换为时间戳(毫秒)
 *
 * @param isoTime ISO时间字符串，即: 2021-03-30T21:18:32+08:00"
 * @return 时间戳(毫秒)
 */
@SuppressLint("SimpleDateFormat")
fun parseIsoTime(isoTime: String?): Long {
	val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
	return try {
		val date = isoTime?.let { isoFormat.parse(it) }
		// Null or unparseable input gives 0; 2021-03-30T21:18:32+08:00 gives 1617110312000.
		date?.time ?: 0L
	} catch (e: Exception) {
		0L
	}
}

/**
 * 字符串是否是两小时内
 *
 * @param time
 */
fun isWithinTwoHours(time: String?): Boolean {
	// A bad string parses to 0, which makes the difference span decades, so the result is false. A
	// future time gives a negative difference, so the result is true.
	val twoHoursInMillis = 2 * 60 * 60 * 1000
	val currentTimeMillis = System.currentTimeMillis()
	val parsedTimestamp = time?.let { parseIsoTime(it) }
	val timeDifference = parsedTimestamp?.let { currentTimeMillis - it }
	return timeDifference?.let { it < twoHoursInMillis } ?: false
}

/**
 * 字符串是否是一小时内
 *
 * @param time
 */
fun isWithinOneHour(time: String?): Boolean {
	val twoHoursInMillis = 1 * 60 * 60 * 1000
	val currentTimeMillis = System.currentTimeMillis()
	val parsedTimestamp = time?.let { parseIsoTime(it) }
	val timeDifference = parsedTimestamp?.let { currentTimeMillis - it }
	return timeDifference?.let { it < twoHoursInMillis } ?: false
}

/**
 * 将JSON字符串解析为[T]
 */
inline fun <reified T> fromJson(json: String): T {
	// The anonymous TypeToken subclass keeps T's type arguments, so List<Item> parses into Item
	// objects.
	val type = object : TypeToken<T>() {}.type
	return Gson().fromJson(json, type)
}

inline fun <reified T> readJsonFile(jsonFilePath: String): T? {
	var reader: Reader? = null
	try {
		reader = FileReader(File(jsonFilePath))
		val gson = Gson()
		// T::class.java drops type arguments. Any read or parse exception is printed and the
		// function returns null, and the reader is closed in finally.
		return gson.fromJson(reader, T::class.java)
	} catch (e: Exception) {
		e.printStackTrace()
	} finally {
		reader?.close()
	}
	return null
}

fun <T> toJson(value: T): String {
	val gson = Gson()
	return gson.toJson(value)
}

/**
 * The functions above under the name that bindings and screens call them by.
 */
object StringUtils {
	@JvmStatic
	fun getDisplayWidth(text: CharSequence?): Int = text?.getDisplayWidth() ?: 0

	@JvmStatic
	fun parseIsoTime(isoTime: String?): Long = com.dorratec.vega.util.parseIsoTime(isoTime)

	@JvmStatic
	fun formatIsoDate(isoDateStr: String?): String? = com.dorratec.vega.util.formatIsoDate(isoDateStr)

	@JvmStatic
	fun formatMinuteSecond(duration: Long): String? = com.dorratec.vega.util.formatMinuteSecond(duration)

	@JvmStatic
	fun isWithinOneHour(time: String?): Boolean = com.dorratec.vega.util.isWithinOneHour(time)
}
