/*
 * Profile view model that adds nothing to BaseViewModel.
 */
package com.fensaria.vpn.presentation.ui.profile

import com.fensaria.vpn.presentation.base.BaseViewModel

class ProfileViewModel : BaseViewModel() {}
