/*
 * Activity-scoped state shared by the main screens: the signed-in user, set by whichever screen
 * obtains it, and the chosen server. execute turns that server into a VPN profile in the data
 * source, saves it as the draft, and posts it. isPremium reads the flag that MainActivity writes
 * after a successful purchase.
 */
package com.fensaria.vpn.presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fensaria.vpn.domain.model.Resource
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnProfileDataSource

/**
 * Shared by the screens of MainActivity: the current user and the server chosen for the VPN.
 */
class ShareViewModel(
    private val dataSource: VpnProfileDataSource,
    userRepos: UserRepository
) : ViewModel() {

    private val _serverLiveData = MutableLiveData<Resource<Server>>()
    val serverLiveData: LiveData<Resource<Server>> = _serverLiveData

    private val _userLiveData = MutableLiveData<User?>()
    val userLiveData: LiveData<User?> = _userLiveData

    fun setUser(user: User?) {
        _userLiveData.value = user
    }

    /**
     * Saves the server as the VPN profile of its uuid (gateway = host), makes it the draft and posts it.
     */
    fun execute(server: Server?) {
        // A null server changes nothing and posts nothing.
        if (server == null) return
        val profile = VpnProfile()
        profile.setUUID(server.uuid)
        profile.setName(server.name)
        profile.setGateway(server.host)
        // The profile is stored under the server's uuid, with its name and with host as gateway,
        // before the draft is saved and the server is posted.
        dataSource.insertProfile(profile)
        server.saveDraft()
        // Setting value directly means execute must be called on the main thread.
        _serverLiveData.value = Resource.success(server)
    }

    fun isPremium(): Boolean {
        return PreferenceUtils.getBooleanSharedPreference(AppConstants.PREMIUM, false)
    }
}
