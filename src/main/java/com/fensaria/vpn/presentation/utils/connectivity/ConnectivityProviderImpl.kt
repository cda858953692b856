/*
 * Reports the state of the default network. networkState asks ConnectivityManager for the
 * capabilities of activeNetwork on every read. After subscribeListener, the callback pushes
 * changes through the base class's dispatchChange. A network with any capabilities counts as
 * connected; no capabilities means not connected.
 */
package com.fensaria.vpn.presentation.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.fensaria.vpn.presentation.utils.connectivity.ConnectivityProvider.NetworkState

/**
 * Follows the default network through a network callback (Android N and later).
 */
@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityProviderImpl(private val cm: ConnectivityManager) : ConnectivityProviderBaseImpl() {

    private val networkCallback = ConnectivityCallback()

    override val networkState: NetworkState
        get() {
            // When activeNetwork is null, getNetworkCapabilities returns null, which maps to
            // NotConnectedState.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            return if (capabilities != null) {
                NetworkState.ConnectedState.Connected(capabilities)
            } else {
                NetworkState.NotConnectedState
            }
        }

    override fun subscribeListener() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // This fires for every capability change of the default network, so listeners can
            // receive several Connected states in a row.
            dispatchChange(NetworkState.ConnectedState.Connected(capabilities))
        }

        override fun onLost(network: Network) {
            // Only losing the default network yields NotConnectedState through the callback.
            dispatchChange(NetworkState.NotConnectedState)
        }
    }
}
