/*
 * Finds the nearest host of a fragment that is an instance of the given type, checking the parent
 * fragment before the activity.
 */
package com.fensaria.vpn.presentation.utils

import androidx.fragment.app.Fragment

object FragmentUtils {

    fun <T> getParent(fragment: Fragment, callbackInterface: Class<T>): T? {
        val parentFragment = fragment.parentFragment
        val activity = fragment.activity

        // Example: if the parent is not an instance but the activity is, the activity is returned;
        // if neither is, or both are null, the result is null.
        return when {
            parentFragment == null && activity == null -> null
            parentFragment == null || !callbackInterface.isInstance(parentFragment) ->
                activity?.let {
                    if (callbackInterface.isInstance(it)) {
                        it
                    } else {
                        null
                    }
                }
            else -> parentFragment
        }?.let(callbackInterface::cast)
    }
}
