/*
 * Builds argument-free navigation directions for the two actions that leave the main fragment.
 */
package com.fensaria.vpn.presentation.ui

import com.fensaria.vpn.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instances exist; callers use only the companion functions.
 */
class MainTabFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections holding just the action id, so it carries an
     * empty argument bundle.
     */
    fun actionMainFragmentToOTPFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_OTPFragment)

    fun actionMainFragmentToSplashFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_splashFragment)
  }
}
