/*
 * Lets the user reorder teams by dragging vertically, and turns each step of a drag into a new
 * sort value for the moved team. On the first move it copies the adapter's snapshot into a local
 * list. For each move it computes the sort from the neighbours at the target, reports the team to
 * the listener, moves the row and swaps the local list to match. Selected rows get a drag
 * background, which clearView puts back to the normal card.
 */
package app.team.adapter

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.util.performHaptic
import java.util.Collections

class TeamSortCallback(
    private val teamListSortAdapter: TeamListSortAdapter,
    private val moveListener: TeamSortListener
) : ItemTouchHelper.Callback() {

    /**
     * Source and target adapter positions of the latest single-step move.
     */
    private var fromPosition = 0
    private var toPosition = 0

    // Local copy of the adapter's teams, kept in the current drag order
    private val teams = arrayListOf<Team>()

    interface TeamSortListener {
        fun onTeamMoved(team: Team)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the default translation and elevation effects before the normal card background
        // is restored.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView)
        val itemView = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.item_layout)
        itemView?.background = viewHolder.itemView.context.getDrawable(R.drawable.src_round_bg_card)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags are 0, so rows only drag up or down and are never swiped away.
        return makeMovementFlags(dragFlag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Keeps the parent from taking over the touch stream while a drag is in progress.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        fromPosition = viewHolder.absoluteAdapterPosition
        toPosition = target.absoluteAdapterPosition
        // The copy is filled only when it is empty, so later moves keep using the list as already
        // reordered.
        if (teams.isEmpty()) {
            for (i in 0 until teamListSortAdapter.snapshot().items.count()) {
                teams.add(teamListSortAdapter.snapshot().items.get(i))
            }
        }
        val dragTeam = this.teams.elementAt(fromPosition)
        return if (teams.isNotEmpty()) {
            // Example: if the first team has sort 5.0, a team dropped at index 0 gets 4.0.
            when (toPosition) {
                0 -> {
                    // Moved to the top: sort just before the current first team
                    val first = this.teams[0]
                    dragTeam.let {
                        if (first != null) {
                            it.sort = first.sort.minus(1.0)
                        }
                        moveListener.onTeamMoved(it)
                    }
                }
                teamListSortAdapter.snapshot().items.count() - 1 -> {
                    // Moved to the bottom: sort just after the current last team
                    val last = this.teams[teamListSortAdapter.snapshot().items.count() - 1]
                    dragTeam.let {
                        if (last != null) {
                            it.sort = last.sort.plus(1.0)
                        }
                        moveListener.onTeamMoved(it)
                    }
                }
                else -> {
                    // Moved between two teams: sort halfway between their values
                    val prevIndex: Team
                    val nextIndex: Team
                    // When moving down, the local list is not yet swapped, so the team now at
                    // toPosition ends up above the dragged one. Dragging A from 0 to 1 in A B C D
                    // places it between B and C, and with sorts 2.0 and 3.0 it gets 2.5.
                    if (toPosition > fromPosition) {
                        prevIndex = this.teams.elementAt(toPosition)
                        nextIndex = this.teams.elementAt(toPosition + 1)
                    } else {
                        prevIndex = this.teams.elementAt(toPosition - 1)
                        nextIndex = this.teams.elementAt(toPosition)
                    }
                    dragTeam.let {
                        if (prevIndex != null && nextIndex != null) {
                            it.sort = (prevIndex.sort + nextIndex.sort) / 2
                        }
                        moveListener.onTeamMoved(it)
                    }
                }
            }
            // Swapping one step at a time shifts the items in between, which keeps the local list
            // in the same order as the rows shown.
            teamListSortAdapter.notifyItemMoved(fromPosition, toPosition)
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(teams, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(teams, i, i - 1)
                }
            }
            recyclerView.performHaptic()
            true
        } else {
            false
        }

    }

    /**
     * Left empty because getMovementFlags gives no swipe directions.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The start of a drag gets the drag background and a haptic tick; the return to idle is
        // handled by clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val itemView = viewHolder?.itemView
            itemView?.let {
                val targetView = it.findViewById<ConstraintLayout>(R.id.item_layout)
                targetView?.background =
                    it.context.getDrawable(R.drawable.src_round_bg_card_drag)
                it.performHaptic()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
