package com.fensaria.vpn.presentation.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

/**
 * An interface responsible for handling state changes
 */
interface ConnectivityProvider {

    val networkState: NetworkState

    fun subscribe()

    /**
     * A wrapper class which hold the network state that the [ConnectivityProvider]'s implementation has
     */
    sealed class NetworkState {
        // hasInternet is fixed when the state is built: Connected requires the INTERNET
        // capability, while ConnectedLegacy also counts a network that is still connecting.
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            data class Connected(
                val capabilities: NetworkCapabilities
            ) : ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

            data class ConnectedLegacy(val networkInfo: NetworkInfo) :
                ConnectedState(networkInfo.isConnectedOrConnecting)
        }

        object NotConnectedState : NetworkState()
    }

    companion object {
        /**
         * Factory method to provide an instance of [ConnectivityProvider] that best satisfies for the current
         * android version.
         */
        fun createProvider(context: Context): ConnectivityProvider {
            val
                    connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            // Android N (API 24) and later get ConnectivityProviderImpl; older versions get the
            // legacy implementation, which also needs the context.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ConnectivityProviderImpl(connectivityManager)
            else
                ConnectivityProviderLegacyImpl(context, connectivityManager)
        }
    }
}
