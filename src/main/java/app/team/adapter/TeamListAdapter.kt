/*
 * Binds paged teams into rows that show the creator, member avatars, a share countdown and click
 * actions, and refreshes those countdowns once a second. onBindViewHolder records each row's
 * binding and team in boundHolders, and attaching or detaching a view adds or removes its entry.
 * resume starts a loop that recomputes each recorded row's remaining share time on the main
 * thread, and pause stops it, so callers pair the two. Clicks go to teamActionListener, and
 * assigning maxCount rebinds every row.
 */
package app.team.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeamItemBinding as ItemTeamBinding
import binding.bindClickAction
import coil.load
import com.dorratec.vega.R
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.util.SpannableTextUtils
import com.dorratec.vega.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamListAdapter : PagingDataAdapter<Team, TeamViewHolder>(TeamListDiffCallback()) {

    var teamActionListener: OnTeamActionListener? = null
    /**
     * Rows whose cnt exceeds this get a highlighted count, and assigning it rebinds every row so
     * the new limit shows at once.
     */
    var maxCount = Int.MAX_VALUE
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Share window in milliseconds, 59 minutes 59 seconds; countdowns run down from it and rows
     * past it hide the share block.
     */
    private val refreshIntervalMs: Long = 3599000
    /**
     * Keyed by binding, so a recycled view that is rebound replaces its old team instead of adding
     * a second entry.
     */
    private val boundHolders: MutableMap<ItemTeamBinding, Team> = mutableMapOf()

    /**
     * Loop guard read before each tick; pause clears it as well as cancelling the job.
     */
    private var refresh = true
    private var refreshJob: Job? = null

    /**
     * Runs task, then waits one second, for as long as refresh stays true; the coroutine starts on
     * Dispatchers.IO and switches to Main only for the task.
     */
    fun startRepeatingJob(task: () -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            while (refresh) {
                // Views are touched by the task, so it runs on the main thread
                withContext(Dispatchers.Main) { task() }
                // Cancelling the job ends the loop at this suspension point or at withContext.
                delay(1000L)
            }
        }
    }

    fun resume() {
        refresh = true
        refreshJob = startRepeatingJob {
            boundHolders.forEach { (binding, team) ->
                val elapsedTime = System.currentTimeMillis() - StringUtils.parseIsoTime(team.shareTime)
                // Hides the block for unowned teams, a zero share code, an expired window or a
                // locked team; e.g. shareTime 10 minutes ago gives elapsedTime 600000 and 2999000
                // ms passed to formatMinuteSecond.
                if (team.own == 0 || team.shareCode == 0 || elapsedTime > refreshIntervalMs || team.locked == true) {
                    binding.clTeam.visibility = View.GONE
                } else {
                    binding.clTeam.visibility = View.VISIBLE
                    binding.tvCountdown.text = StringUtils.formatMinuteSecond(refreshIntervalMs - elapsedTime)
                }

            }
        }
    }

    /**
     * Rows keep their last countdown text until they are rebound or resume ticks again.
     */
    fun pause() {
        refresh = false
        refreshJob?.cancel()
    }

    /**
     * Turns off item animations for this list, so full rebinds such as a maxCount change redraw
     * without animating.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val binding = holder.binding as ItemTeamBinding
        val item = getItem(position)
        if (item != null) {
            val context = binding.root.context

            // Registers this row for the one-second refresh; a recycled binding overwrites the
            // team it held before.
            boundHolders[binding] = item

            binding.team = item

            // Milliseconds since the team was shared, parsed from the ISO shareTime string.
            val elapsedTime = System.currentTimeMillis() - StringUtils.parseIsoTime(item.shareTime)

            // The share block shows only for owned teams with a nonzero share code that are still
            // inside the window.
            if (item.own == 0 || item.shareCode == 0 || elapsedTime > refreshIntervalMs) {
                binding.clTeam.visibility = View.GONE
            } else {
                binding.clTeam.visibility = View.VISIBLE
            }

            val countText = context.getString(R.string.ue, item.cnt)
            if (!item.locked) {
                // Over the limit, the count digits inside the text become a clickable span
                // coloured R.color.l0; e.g. maxCount 5 and cnt 8 highlights the 8.
                if (item.cnt > maxCount) {
                    val countSpan = SpannableTextUtils.addClickableSpan(
                        null, countText, item.cnt.toString(),
                        context.getColor(R.color.l0), true, null
                    )
                    binding.tvMemberCnt.text = countSpan
                } else {
                    binding.tvMemberCnt.text = countText
                }
                binding.ivMenu.bindClickAction {
                    teamActionListener?.onMenuClick(item)
                }
            } else {
                // Locked teams lose any menu click left by an earlier bind of this recycled view.
                binding.ivMenu.setOnClickListener(null)
                binding.tvMemberCnt.text = countText
            }

            binding.root.bindClickAction {
                teamActionListener?.onItemClick(item)
            }

            // Gives the row a countdown before the first refresh tick, whether or not the block is
            // visible.
            binding.tvCountdown.text = StringUtils.formatMinuteSecond(refreshIntervalMs - elapsedTime)

            // The first member is shown as the creator; TeamMemberAdapter leaves that member out
            // of its list.
            binding.tvCreatorName.text = item.members.firstOrNull()?.nickname
            binding.rciAvatar.load(item.members.firstOrNull()?.avatar)
            // The separator appears only when the team has more than one member.
            binding.vLineSeparate.visibility = if (item.cnt > 1) View.VISIBLE else View.GONE
            // A new member adapter is built on each bind, and a click on any member row reports
            // the whole team through onMembersClick.
            val adapter = TeamMemberAdapter()
            binding.rvTeamMembers.run {
                adapter.submitList(item.members)
                adapter.memberClickListener = object : TeamMemberAdapter.OnMemberClickListener {
                    override fun onClick() {
                        teamActionListener?.onMembersClick(item)
                    }
                }
                setAdapter(adapter)
            }
        }

        // Applies pending binding values at once, including when the item is null.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding = ItemTeamBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: TeamViewHolder) {
        // Detached rows stop receiving countdown updates; rebinding or reattaching adds them again.
        boundHolders.remove(holder.binding)
    }

    /**
     * Re-adds a row that was detached without being rebound, using the team last set on its
     * binding; rows with no team are skipped.
     */
    override fun onViewAttachedToWindow(holder: TeamViewHolder) {
        val binding = holder.binding as ItemTeamBinding
        binding.team?.let { boundHolders[binding] = it }
    }

    interface OnTeamActionListener {
        fun onItemClick(team: Team)
        fun onMenuClick(team: Team)
        fun onMembersClick(team: Team)
    }

    class TeamListDiffCallback : DiffUtil.ItemCallback<Team>() {
        override fun areContentsTheSame(
            oldItem: Team,
            newItem: Team
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: Team,
            newItem: Team
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
