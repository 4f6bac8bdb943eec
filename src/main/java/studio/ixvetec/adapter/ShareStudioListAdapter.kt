/*
 * Shows shared studios as a paged list of cards and keeps each card's share countdown ticking.
 * onBindViewHolder fills a card and records its binding in holderStudioMap, and onViewRecycled
 * drops it, so the map holds only cards that are currently bound. startTimer launches a loop that
 * calls refreshExpiryLabels on the main thread about once a second over that map, until stopTimer
 * runs or selection mode is entered. Switching selectionMode rebinds every row so the team and
 * temporary tags hide or reappear. Taps on a card or its menu icon reach the listener only when
 * the row has a loaded Studio.
 */
package studio.ixvetec.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.team.adapter.TeamViewHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Studio
import app.databinding.StudioCardBinding as ItemShareStudioBinding
import com.dorratec.vega.preset.resolveString
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.util.formatHourMinuteSecond
import com.dorratec.vega.util.formatIsoDate
import com.dorratec.vega.util.parseIsoTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareStudioListAdapter :
    PagingDataAdapter<Studio, TeamViewHolder>(StudioDiffCallback()) {

    // 提供更新倒计时时间的标志位
    private var timerRunning: Boolean = true
    /**
     * Handle of the running countdown loop; each startTimer call replaces it, and stopTimer or
     * entering selection mode cancels it.
     */
    var repeatJob: Job? = null

    // 标志位：是否处于选择模式，选择模式下不显示团队与临时分享标签
    private var inSelectionMode = false

    // 分享有效时长（毫秒）
    val expireDurationMs = 7199000L
    /**
     * Keyed by binding rather than position, so rebinding a view overwrites its old Studio and the
     * timer touches only cards that are still bound.
     */
    var holderStudioMap: MutableMap<ItemShareStudioBinding, Studio> = mutableMapOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TeamViewHolder {

        val binding =
            ItemShareStudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TeamViewHolder(binding)
    }

    // 条目视图被回收时触发
    override fun onViewRecycled(holder: TeamViewHolder) {
        holderStudioMap.remove(holder.binding)
    }

    /**
     * Callbacks for a card tap and a menu icon tap; both receive the row's Studio and are never
     * called for a placeholder row.
     */
    interface OnStudioActionListener {
        fun onShare(studio: Studio)
        fun onItemClick(studio: Studio)
    }

    var listener: OnStudioActionListener? = null

    /**
     * Turns off all item animations on the RecyclerView this adapter is attached to.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val binding: ItemShareStudioBinding = holder.binding as ItemShareStudioBinding
        // getItem returns null for a placeholder row that paging has not loaded yet; such a row
        // keeps the text its view last held, and its click listeners do nothing.
        val item = getItem(position)
        if (item != null) {
            holderStudioMap.put(binding, item)
            binding.studioNameText.text = item.sceneName
            binding.createTimeText.text = formatIsoDate(item.updateAt)
            binding.fromText.text =
                binding.fromText.context.resolveString(R.string.come_from_prefix) + item.comeFrom

            val tagColor = item.tag.color
            binding.tagView.setBgColor(tagColor.toColor())

            binding.deviceCountText.text = item.deviceLen.toString()
            binding.groupCountText.text = item.groupLen.toString()
            val now = System.currentTimeMillis()
            // Milliseconds elapsed since the share started, parsed from the ISO shareTime string.
            val diff = now - parseIsoTime(item.shareTime)

            binding.expiredText.visibility =
                if (item.isUnavailable) View.VISIBLE else View.GONE
            binding.teamText.visibility = if (
                item.teamCnt > 0 && !inSelectionMode
            ) View.VISIBLE else View.GONE

            // Three cases for temporary shares: a valid share shows the countdown layout, an
            // unavailable one shows the plain temporary label, and no temporary share or selection
            // mode hides both.
            if (item.tmpCnt > 0 && !inSelectionMode) {
                if (!item.isUnavailable) {
                    binding.temporaryText.visibility = View.GONE
                    binding.temporaryLayout.visibility = View.VISIBLE
                    // Remaining time: shared 1,000,000 ms ago gives 7,199,000 - 1,000,000 =
                    // 6,199,000 ms, which formatHourMinuteSecond turns into the label;
                    // refreshExpiryLabels keeps it current afterwards.
                    val diff = expireDurationMs - diff
                    binding.countdownText.text = formatHourMinuteSecond(diff)
                } else {
                    binding.temporaryLayout.visibility = View.GONE
                    binding.temporaryText.visibility = View.VISIBLE
                }
            } else {
                binding.temporaryText.visibility = View.GONE
                binding.temporaryLayout.visibility = View.GONE
            }

            if (inSelectionMode) {
                ConstraintProperties(binding.expiredText).margin(
                    ConstraintSet.START,
                    if (inSelectionMode) 0 else binding.root.dipToPx(5)
                )
            }

        }
        // Listeners are set on every bind so they capture this row's item rather than one from an
        // earlier bind of the same view.
        binding.root.setOnClickListener { view -> onItemClicked(item, view) }
        binding.menuIcon.setOnClickListener { view -> onShareButtonClick(item, view) }
    }


    /**
     * Called on the main thread by the timer loop. A card's countdown is hidden once its share is
     * older than expireDurationMs or its shareCode is 0, otherwise it shows the remaining time;
     * for example, 7,200,000 ms elapsed exceeds 7,199,000 and hides it. Only countdownText changes
     * here; which tag layout is shown stays as the last bind set it.
     */
    fun refreshExpiryLabels() {
        holderStudioMap.forEach { mapItem ->
            var item = mapItem.value
            val binding = mapItem.key
            val now = System.currentTimeMillis()
            val diff = now - parseIsoTime(item.shareTime)
            if (item.shareCode == 0 || diff > expireDurationMs) {
                binding.countdownText.visibility = View.GONE
            } else {
                binding.countdownText.visibility = View.VISIBLE
                val diff = expireDurationMs - diff
                binding.countdownText.text = formatHourMinuteSecond(diff)
            }
        }
    }

    private fun onItemClicked(
        item: Studio?,
        view: View,
    ) {
        if (item != null) {
            listener?.onItemClick(item)
        }
    }

    fun onShareButtonClick(item: Studio?, it: View) {
        if (item != null) {
            listener?.onShare(item)
        }
    }

    /**
     * Setting the current value again does nothing.
     */
    var selectionMode: Boolean
        get() = inSelectionMode
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (value != inSelectionMode) {
                inSelectionMode = value
                // 主动刷新 UI
                if (value && timerRunning) {
                    // Entering selection mode cancels the loop but leaves timerRunning true, so
                    // leaving the mode restarts it; after stopTimer neither branch runs.
                    repeatJob?.cancel()
                } else if (!value && timerRunning) {
                    startTimer()
                }
                // Rebinds every row so the team and temporary tags follow the new mode.
                notifyDataSetChanged()
            }
        }

    /**
     * timerRunning is set before launching so that the new loop's while check passes.
     */
    fun startTimer() {
        timerRunning = true
        repeatJob = startRepeatingJob {
            // 在这里处理定时任务的操作
            refreshExpiryLabels()
        }
    }

    /**
     * Clearing the flag also makes a loop that is still running leave its while check after the
     * current delay.
     */
    fun stopTimer() {
        timerRunning = false
        repeatJob?.cancel()
    }

    /**
     * Launches in a new scope on Dispatchers.Default that is tied to no lifecycle, so the loop
     * runs until timerRunning is false or the returned Job is cancelled. Each pass runs func on
     * the main thread because it writes to views, then waits repeatInterval ms, so the first call
     * happens at once.
     */
    fun startRepeatingJob(
        repeatInterval: Long = 1000L,
        func: () -> Unit,
    ): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            while (timerRunning) {
                withContext(Dispatchers.Main) { // switch to main thread
                    func()
                }
                delay(repeatInterval)
            }
        }
    }

    /**
     * Paging diffs match rows by id and rebind a row only when equals reports a change.
     */
    class StudioDiffCallback : DiffUtil.ItemCallback<Studio>() {
        override fun areItemsTheSame(oldItem: Studio, newItem: Studio): Boolean {
            return oldItem.id == newItem.id // 根据唯一ID判断是否是同一项
        }

        override fun areContentsTheSame(oldItem: Studio, newItem: Studio): Boolean {
            return oldItem.equals(newItem)// 使用Studio类的equals方法判断内容是否相同
        }
    }
}
