/*
 * Gives SplashFragment its only navigation action, to the main screen, carrying no arguments
 * beyond the action ID.
 */
package com.fensaria.vpn.presentation.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fensaria.vpn.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
  }
}
