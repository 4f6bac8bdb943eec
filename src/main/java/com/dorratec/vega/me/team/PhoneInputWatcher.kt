package com.dorratec.vega.me.team

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.TeamInviteBinding2

/**
 * Watches the phone/e-mail field of the add-member screen: the clear icon shows and the invite
 * button is enabled only while the field holds text.
 */
class PhoneInputWatcher(private val binding: TeamInviteBinding2) : TextWatcher {

    init {
        update(binding.phoneMailInput.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        update(s)
    }

    private fun update(text: CharSequence?) {
        val hasText = !text.isNullOrBlank()
        binding.clearIcon.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
        binding.inviteButton.isEnabled = hasText
    }
}
