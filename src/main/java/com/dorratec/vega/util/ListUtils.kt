/*
 * Moves one list element to a new index and shifts the elements between. Both functions give the
 * same order: in [a,b,c,d], moving 0 to 2 yields [b,c,a,d].
 */
package com.dorratec.vega.util

import java.util.Collections

/**
 * 移动项目
 * 不能用 Collections.swap, 相当于执行多次交换
 */
fun <T> MutableList<T>.moveItem(fromPosition: Int, toPosition: Int) {
	add(toPosition, removeAt(fromPosition))
}

fun <T> MutableList<T>.moveItemBySwap(fromPosition: Int, toPosition: Int) {
	if (fromPosition < toPosition) {
		var i = fromPosition
		while (i < toPosition) {
			Collections.swap(this, i, i + 1)
			i++
		}
	} else {
		var i = fromPosition
		while (i > toPosition) {
			Collections.swap(this, i, i - 1)
			i--
		}
	}
}
