package com.dorratec.vega.message

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of MessageListFragment: the list "type" (GENERAL_MESSAGE or
 * PERSONAL_MESSAGE), as MessageFragment puts it in the bundle.
 */
data class MessageListFragmentArgs(
    val type: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageListFragmentArgs {
            bundle.classLoader = MessageListFragmentArgs::class.java.classLoader
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            val type = requireNotNull(bundle.getString("type")) { "Argument \"type\" is marked as non-null but was passed a null value." }
            return MessageListFragmentArgs(type)
        }
    }
}
