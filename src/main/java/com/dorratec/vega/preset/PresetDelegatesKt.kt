/*
 * Lets any Lazy back a `by` delegated property.
 */
package com.dorratec.vega.preset

import kotlin.reflect.KProperty

/**
 * Each property read returns the Lazy's value.
 */
public inline operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value
