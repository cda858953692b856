/*
 * Bridges strongSwan's VpnStateService to LiveData and reports traffic to the API. It registers as
 * a state listener on creation and unregisters when cleared. Each state change posts the state and
 * the counters, and on reaching CONNECTED it starts a single per-second counter loop, which ends
 * once the state leaves CONNECTED. syncDataIfNeed sends only the bytes not sent before, using
 * counters shared by all instances.
 */
package com.fensaria.vpn.presentation.ui.connect

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.strongswan.android.logic.VpnStateService

/**
 * Follows the VPN engine: its state and its traffic counters (upload, download bytes), both posted
 * at once when created and again at every state change; while connected, the counters each second.
 */
class ConnectViewModel(
    contextApp: Context,
    private val userRepository: UserRepository
) : BaseViewModel(), VpnStateService.VpnStateListener {

    private val _stateLiveData = MutableLiveData<VpnStateService.State>()
    val stateLiveData: LiveData<VpnStateService.State> = _stateLiveData

    private val _trafficLiveData = MutableLiveData<Pair<Long, Long>>()
    val trafficLiveData: LiveData<Pair<Long, Long>> = _trafficLiveData

    private var trafficJob: Job? = null

    init {
        VpnStateService.registerListener(this)
        stateChanged()
    }

    override fun stateChanged() {
        _stateLiveData.value = VpnStateService.getState()
        postTraffic()
        // The isActive check stops a repeated CONNECTED notice from starting a second loop.
        if (VpnStateService.getState() == VpnStateService.State.CONNECTED && trafficJob?.isActive != true) {
            trafficJob = viewModelScope.launch {
                // The state is checked again after each wait, so the loop ends within about a
                // second of leaving CONNECTED; viewModelScope also cancels it when the view model
                // is cleared.
                while (VpnStateService.getState() == VpnStateService.State.CONNECTED) {
                    delay(1000)
                    postTraffic()
                }
            }
        }
    }

    private fun postTraffic() {
        _trafficLiveData.value = Pair(VpnStateService.getBytesSent(), VpnStateService.getBytesReceived())
    }

    /**
     * Sends the traffic the engine counted since the last sync to the API, which adds it to the
     * user's totals; without a user id there is no one to send it for.
     */
    fun syncDataIfNeed(user: User?) {
        val userId = user?.id ?: return
        // Amounts since the last sync: for example, 5000 bytes sent with 3000 already synced gives
        // an upload of 2000 and leaves syncedUpload at 5000.
        val upload = VpnStateService.getBytesSent() - syncedUpload
        val download = VpnStateService.getBytesReceived() - syncedDownload
        // The synced totals move forward before the request is made, so a failed request, which
        // exceptionHandler only logs, is not sent again.
        syncedUpload += upload
        syncedDownload += download
        viewModelScope.launch(exceptionHandler) {
            userRepository.updateTotalUploadDownload(
                mapOf("user_id" to userId, "total_upload" to upload, "total_download" to download)
            )
        }
    }

    override fun onCleared() {
        VpnStateService.unregisterListener(this)
    }

    companion object {
        // Traffic already sent, for the whole process: Connect and OpenConnect each have a model.
        private var syncedUpload = 0L
        private var syncedDownload = 0L
    }
}
