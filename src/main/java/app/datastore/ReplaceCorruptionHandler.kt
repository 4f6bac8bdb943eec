package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * 读取数据存储遇到 CorruptionException 时使用的处理器，返回由 [produceNewData] 生成的数据。
 *
 * @constructor 创建一个 ReplaceCorruptionHandler，传入一个生成默认数据的 lambda。
 * @property produceNewData 一个 Lambda，当遇到 CorruptionException 时用于创建默认值。
 */
class ReplaceCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    /**
     * The handler does not rethrow, so the store continues with whatever value produceNewData
     * returns in place of the unreadable data.
     */
    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
