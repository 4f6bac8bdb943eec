/*
 * Creates random version-4 UUIDs in their 36-character hyphenated string form.
 */
package com.dorratec.vega.preset

inline fun generateUuid() = java.util.UUID.randomUUID().toString()
