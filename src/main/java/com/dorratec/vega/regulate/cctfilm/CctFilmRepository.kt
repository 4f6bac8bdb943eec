/*
 * Lists the CTB and CTO levels whose color temperature lies inside the connected device's standard
 * CCT range. It falls back to notNullIntRange when no device or config is resolved.
 */
package com.dorratec.vega.regulate.cctfilm

import app.regulate.RegulateRepository
import com.dorratec.vega.data.device.bean.notNullIntRange
import com.dorratec.vega.data.studio.DeviceManagerRepository
import javax.inject.Inject

class CctFilmRepository @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) {
    private val ctbLevels: List<Ctb> = emptyList()
    private val ctoLevels = emptyList<Cto>()

    fun getCtbLevels(): List<Ctb> {
        // ctbLevels is an empty val, so the filter runs on every call and resolves the device once
        // per entry. With a range of 3200..5600, LEVEL2 (6500) is dropped and the other five
        // remain.
        return ctbLevels.ifEmpty {
            Ctb.entries.filter { level ->
                val range = regulateRepository.resolveDevice()?.config?.cctStdRange
                    ?: notNullIntRange
                level.cct in range.first..range.last
            }
        }
    }

    fun getCtoLevels(): List<Cto> {
        return ctoLevels.ifEmpty {
            Cto.entries.filter { level ->
                val range = regulateRepository.resolveDevice()?.config?.cctStdRange
                    ?: notNullIntRange
                level.cct in range.first..range.last
            }
        }
    }
}
