/*
 * Shows a paged list of general or personal messages, chosen by the navigation argument type.
 * bindMessageList sets the toolbar title and builds one of two presenters. Each presenter gets its
 * paging data from a view-model flow collected in the view lifecycle scope. Its refresh load state
 * goes through updateLoadState to updateEmptyState, which switches between the list, an empty view
 * and a network-error view once hasLoaded is set. A swipe, a tap on the retry view or a
 * network-restored signal all refresh the same presenter.
 */
package com.dorratec.vega.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListPageBinding
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageListFragment : Hilt_MessageListFragment<ListPageBinding>() {
    /**
     * These two keys are the only type values that bind a list; any other value leaves the list
     * without an adapter or title.
     */
    companion object {
        const val GENERAL_MESSAGE_KEY = "GENERAL_MESSAGE"
        const val PERSONAL_MESSAGE_KEY = "PERSONAL_MESSAGE"
    }

    private val viewModel: MessageViewModel by viewModels()
    private val navArgs by navArgs<MessageListFragmentArgs>()

    // Set once a load has started; the empty and network-error views are only shown after that.
    private var hasLoaded = false

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.list_page

    /**
     * initViews sets the layout manager before bindMessageList attaches an adapter and starts
     * collecting pages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindMessageList()
    }

    private fun initViews() = binding.apply {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        messageList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun bindMessageList() {
        // Opening the personal list marks all personal messages read at once, while the general
        // list marks each item read only when it is tapped.
        when (navArgs.type) {
            GENERAL_MESSAGE_KEY -> {
                binding.toolbar.title = getString(AppResources.StringIds.general_message_title)
                initGeneralMessageAdapter()
            }
            PERSONAL_MESSAGE_KEY -> {
                binding.toolbar.title = getString(AppResources.StringIds.personal_message_title)
                initPersonalMessageAdapter()
                viewModel.setMessagesRead(MessageType.PERSONAL)
            }
            else -> Unit
        }
    }

    private fun initPersonalMessageAdapter() {
        val presenter = MessageListPresenter()
        binding.messageList.adapter = presenter

        // A false value from networkRestored is ignored, so only a true value triggers a reload.
        binding.refreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.statusRetryLayout.setOnClickListener { presenter.refresh() }
        viewModel.networkRestored.observe(viewLifecycleOwner) { restored ->
            if (restored) presenter.refresh()
        }

        // itemCount is read when each load state arrives, so a refresh that returns no rows
        // reports zero items.
        presenter.addLoadStateListener { states ->
            updateLoadState(states.refresh, presenter.itemCount)
        }

        // Collection is tied to the view lifecycle, so it stops when the fragment view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.personalMessages.collect { pagingData ->
                presenter.submitData(pagingData)
            }
        }
    }

    private fun initGeneralMessageAdapter() {
        val presenter = MessageFragmentPresenter()
        // The unread flag is cleared on the item before the view model is told, so a second tap on
        // the same item does not report it again. The detail fragment is added into
        // binding.container through the child fragment manager, and no back-stack entry is made.
        presenter.onItemClick = { item ->
            if (item.unread) {
                item.unread = false
                viewModel.setMessageRead(MessageType.GENERAL, item.id, item.messageId)
            }
            childFragmentManager.beginTransaction()
                .add(binding.container.id, MessageDetailFragment.newInstance(item.title, item.content))
                .commit()
        }
        // Apart from the click handler, the wiring is the same as for the personal list.
        binding.messageList.adapter = presenter
        binding.refreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.statusRetryLayout.setOnClickListener { presenter.refresh() }
        viewModel.networkRestored.observe(viewLifecycleOwner) { restored ->
            if (restored) presenter.refresh()
        }

        presenter.addLoadStateListener { states ->
            updateLoadState(states.refresh, presenter.itemCount)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.generalMessages.collect { pagingData ->
                presenter.submitData(pagingData)
            }
        }
    }

    /**
     * Only the refresh state drives the views; a Loading state sets hasLoaded so the first
     * NotLoading that follows can show empty or network-error views. An Error state settles the
     * views the same way as NotLoading.
     */
    private fun updateLoadState(state: LoadState, itemCount: Int) {
        // For example, a first refresh goes Loading, which sets hasLoaded, then NotLoading with 12
        // items, which shows the list.
        when (state) {
            is LoadState.NotLoading -> updateEmptyState(itemCount == 0)
            is LoadState.Loading -> hasLoaded = true
            is LoadState.Error -> updateEmptyState(itemCount == 0)
        }
    }

    /**
     * Example: after a refresh with 0 items, a connected device shows emptyGroup with
     * message_empty, and an offline one shows netErrorGroup with network_unavailable. With any
     * items, both groups are hidden and statusDescription keeps its last text.
     */
    private fun updateEmptyState(empty: Boolean) {
        // Until a Loading state has been seen, the views and the refresh spinner are left
        // untouched.
        if (!hasLoaded) return
        if (empty) {
            if (NetworkUtils.isNetworkConnected(requireContext())) {
                binding.netErrorGroup.visibility = View.GONE
                binding.messageList.visibility = View.GONE
                binding.emptyGroup.visibility = View.VISIBLE
                binding.statusDescription.text = getString(AppResources.StringIds.message_empty)
            } else {
                binding.emptyGroup.visibility = View.GONE
                binding.messageList.visibility = View.GONE
                binding.netErrorGroup.visibility = View.VISIBLE
                binding.statusDescription.text = getString(AppResources.StringIds.network_unavailable)
            }
        } else {
            binding.netErrorGroup.visibility = View.GONE
            binding.emptyGroup.visibility = View.GONE
            binding.messageList.visibility = View.VISIBLE
        }
        // Every settled load state clears the pull-to-refresh spinner, whichever of the three
        // views ends up visible.
        binding.refreshLayout.isRefreshing = false
    }

    private fun onEmptyAction() {
    }

    private fun markLoaded(loaded: Boolean) {
        hasLoaded = true
    }

}
