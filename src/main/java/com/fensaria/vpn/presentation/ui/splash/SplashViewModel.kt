/*
 * Fetches the anonymous user each time execute() is called. createAnonymousUser receives the
 * device id from Util.anonymousId, and the returned user is posted to userLiveData as a success. A
 * thrown failure goes to errorHandler with the same live data. Unlike the sign-in view model, no
 * loading value is posted before the call.
 */
package com.fensaria.vpn.presentation.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fensaria.vpn.domain.model.Resource
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.base.BaseViewModel
import com.fensaria.vpn.presentation.utils.Util
import kotlinx.coroutines.launch

class SplashViewModel(
    appContext: Context,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _userMutableLiveData = MutableLiveData<Resource<User>>()
    val userLiveData: LiveData<Resource<User>> = _userMutableLiveData

    // Gets the anonymous user of this device from the API.
    fun execute() {
        viewModelScope.launch(errorHandler(_userMutableLiveData)) {
            val user = userRepository.createAnonymousUser(mapOf("device_id" to Util.anonymousId))
            _userMutableLiveData.postValue(Resource.success(user))
        }
    }
}
