package statistics

import com.dorratec.statistics.entity.EventEntity
import upload.UploadManager

/**
 * Reports one statistics event as the user acts (sharing a studio, resetting one), through the
 * upload manager.
 */
class StatisticsManager private constructor() {

    fun report(eventEntity: EventEntity) {
        UploadManager.instance.submit(listOf(eventEntity))
    }

    companion object {
        private val INSTANCE = StatisticsManager()

        @JvmStatic
        fun getInstance(): StatisticsManager = INSTANCE
    }
}
