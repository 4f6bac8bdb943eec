/*
 * Filter naming which device types a scan targets; ALL when none given.
 */
package com.dorratec.sdk.device.scan

import filter.Filter

class ScanFilter(vararg val type: Type = arrayOf(Type.ALL)) : Filter {
    enum class Type {
        ALL,
        MESH;
    }
}
