/*
 * A fragment that shows a title in its toolbar and a body text, both read from the arguments that
 * newInstance sets. After the view is created, it wires the toolbar navigation button and the
 * system back press, and both remove this fragment from its parent manager.
 */
package com.dorratec.vega.message

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import base.BaseFragment
import com.dorratec.vega.R
import app.databinding.ScrollToolbarBinding

class MessageDetailFragment : BaseFragment<ScrollToolbarBinding>() {
    override fun getLayoutId(): Int =
        R.layout.scroll_toolbar

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeBackPress()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // Without arguments, the toolbar title and the text keep whatever the layout gives them.
        arguments?.let { bundle ->
            binding.toolbar.title = bundle.getString(ARG_TITLE)
            binding.contentText.text = bundle.getString(ARG_CONTENT)
        }
    }

    private fun observeBackPress() {
        // The callback is bound to the view lifecycle, so it is dropped when the view is destroyed
        // and does not build up across recreations.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    private fun onNavigationClick(view: View) = popBackStack()

    private fun onBackPressed() = popBackStack()

    private fun onCloseClick(view: View) = popBackStack()

    private fun popBackStack() {
        // This is a plain remove that is not added to the back stack, so the fragment leaves its
        // container without popping any back-stack entry.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        const val ARG_TITLE = "EXTRA_TITLE"
        const val ARG_CONTENT = "EXTRA_CONTENT"

        fun newInstance(title: String, content: String) = MessageDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, content)
            }
        }
    }
}
