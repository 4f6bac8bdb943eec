/*
 * Shows the message centre and opens the message list for the kind tapped: the layout's presenter
 * binding calls NavigationHandler, and each handler navigates with the list type in the "type"
 * argument.
 */
package com.dorratec.vega.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding.MessageListBinding
import com.dorratec.vega.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The message centre: general notices and personal messages, each opening its list
 * (MessageListFragment, argument "type").
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment<MessageListBinding>() {

    override fun getLayoutId(): Int = R.layout.message_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's click handlers need this presenter set before any tap; NavigationHandler
        // is inner so it can reach the fragment's findNavController.
        binding.presenter = NavigationHandler()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    inner class NavigationHandler {
        fun onGeneralMessageClick() = openList(MessageListFragment.GENERAL_MESSAGE_KEY)

        fun onPersonalMessageClick() = openList(MessageListFragment.PERSONAL_MESSAGE_KEY)
    }

    private fun openList(type: String) {
        findNavController().navigate(R.id.messageListFragment, bundleOf("type" to type))
    }
}
