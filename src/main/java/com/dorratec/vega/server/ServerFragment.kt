/*
 * Screen that lists servers and lets the user pick one. On view creation it sets up the toolbar's
 * up button and a vertical list, then asks the view model to load. It then observes the view
 * model's server list and placeholder. Each new server list builds a fresh ServerAdapter, and that
 * adapter's clicks are passed on to the view model's select.
 */
package com.dorratec.vega.server

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ServerListBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.server.ServerResponse.Server
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServerFragment : Hilt_ServerFragment<ServerListBinding>() {
    private val viewModel by viewModels<ServerViewModel>()

    override fun getLayoutId(): Int = AppResources.LayoutIds.serverList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)
        binding.serverList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // load runs on every view creation, including when the view is recreated; both observers
        // are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.load()
        viewModel.servers.observe(viewLifecycleOwner, ::onServerListChanged)
        viewModel.placeholder.observe(viewLifecycleOwner, ::onPlaceholderChanged)
    }

    private fun onNavigateUpClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onServerListChanged(serverList: List<ServerInfo>) {
        // A new adapter per emission resets its selection from the selected flags in the emitted
        // list.
        val adapter = ServerAdapter(serverList)
        adapter.setOnItemClickListener(::onServerSelected)
        binding.serverList.adapter = adapter
    }

    // Any emission shows the placeholder; the value itself is not inspected.
    private fun onPlaceholderChanged(holder: Boolean) {
        binding.errorText.visibility = View.VISIBLE
    }

    private fun onServerSelected(server: Server) {
        viewModel.select(server)
    }
}
