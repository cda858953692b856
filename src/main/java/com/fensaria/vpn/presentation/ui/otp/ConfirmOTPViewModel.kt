/*
 * Drives the second sign-in step through one repository method, otp, called twice: with only the
 * e-mail to start a code, and with e-mail and code to finish. Each call runs in viewModelScope and
 * posts loading, then success, to its own live data, so observers can tell a mailing result from a
 * sign-in. A failure thrown by either call goes to errorHandler, which is given the live data that
 * call posts to.
 */
package com.fensaria.vpn.presentation.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fensaria.vpn.domain.model.Resource
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.base.BaseViewModel
import kotlinx.coroutines.launch

class ConfirmOTPViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _sendCodeLiveData = MutableLiveData<Resource<User>>()
    val sendCodeLiveData: LiveData<Resource<User>> = _sendCodeLiveData

    private val _userLiveData = MutableLiveData<Resource<User>>()
    val userLiveData: LiveData<Resource<User>> = _userLiveData

    /**
     * Asks the server to mail a code to this address.
     */
    fun sendCode(email: String) {
        viewModelScope.launch(errorHandler(_sendCodeLiveData)) {
            // If success is posted before the main thread runs, observers see only success,
            // because postValue keeps just the latest pending value.
            _sendCodeLiveData.postValue(Resource.loading(null))
            val content = userRepository.otp(mapOf("email" to email))
            _sendCodeLiveData.postValue(Resource.success(content))
        }
    }

    /**
     * Sends the code back; the server answers with the signed-in user.
     */
    fun confirm(email: String, code: String) {
        viewModelScope.launch(errorHandler(_userLiveData)) {
            _userLiveData.postValue(Resource.loading(null))
            // This is the same otp call as in sendCode; the added code key is all that tells the
            // two steps apart.
            val content = userRepository.otp(mapOf("email" to email, "code" to code))
            _userLiveData.postValue(Resource.success(content))
        }
    }
}
