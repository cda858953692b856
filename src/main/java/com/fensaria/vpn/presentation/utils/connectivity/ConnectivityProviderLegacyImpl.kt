/*
 * Gives the same contract as the callback-based provider on older Android. networkState reads
 * cm.activeNetworkInfo on each access. Every CONNECTIVITY_ACTION broadcast after subscribeListener
 * triggers a fresh read, and that result goes to dispatchChange. The receiver is registered on the
 * context passed in.
 */
package com.fensaria.vpn.presentation.utils.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.fensaria.vpn.presentation.utils.connectivity.ConnectivityProvider.NetworkState

/**
 * Follows the active network through the connectivity broadcast (before Android N).
 */
@Suppress("DEPRECATION")
class ConnectivityProviderLegacyImpl(
    private val context: Context,
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    private val receiver = ConnectivityReceiver()

    override val networkState: NetworkState
        get() {
            val activeNetworkInfo = cm.activeNetworkInfo
            // Any non-null NetworkInfo is reported as ConnectedLegacy; its own connection flags
            // are not consulted here.
            return if (activeNetworkInfo != null) {
                NetworkState.ConnectedState.ConnectedLegacy(activeNetworkInfo)
            } else {
                NetworkState.NotConnectedState
            }
        }

    override fun subscribeListener() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's extras are not read; the state is taken from ConnectivityManager at
            // delivery time.
            dispatchChange(networkState)
        }
    }
}
