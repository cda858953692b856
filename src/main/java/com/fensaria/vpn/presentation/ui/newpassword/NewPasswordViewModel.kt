/*
 * An empty view model with no state or logic of its own.
 */
package com.fensaria.vpn.presentation.ui.newpassword

import androidx.lifecycle.ViewModel

class NewPasswordViewModel : ViewModel()
