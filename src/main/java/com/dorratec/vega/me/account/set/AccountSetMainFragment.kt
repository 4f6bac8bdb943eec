/*
 * Hosts the account settings screen with a fragment-scoped AccountSetViewModel and leaves the
 * screen once that ViewModel reports a successful logout.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.account.AccountSetViewModel
import app.databinding.AccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSetMainFragment : AccountSetMainHiltBaseFragment<AccountBinding>() {
    override fun getLayoutId(): Int = AppResources.LayoutIds.fragmentAccountSetMain

    private val viewModel by viewModels<AccountSetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, and false results are ignored, so only a
        // true value pops this fragment.
        viewModel.logoutSuccess.observe(viewLifecycleOwner) { result ->
            if (result) {
                findNavController().popBackStack()
            }
        }
    }
}
