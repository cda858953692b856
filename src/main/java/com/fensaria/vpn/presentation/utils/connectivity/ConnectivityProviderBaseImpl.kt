/*
 * Reduces each NetworkState to CONNECTED or DISCONNECTED and posts it to the shared
 * NetWorkManger.networkStatus only when it changes. Subclasses register listeners in
 * subscribeListener, then subscribe dispatches the current networkState so observers get a first
 * value.
 */
package com.fensaria.vpn.presentation.utils.connectivity

abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    private fun hasInternet(networkState: ConnectivityProvider.NetworkState): Boolean =
        networkState is ConnectivityProvider.NetworkState.ConnectedState &&
                networkState.hasInternet

    fun dispatchChange(state: ConnectivityProvider.NetworkState) = with(NetWorkManger.networkStatus) {
        // A ConnectedState whose hasInternet is false still maps to DISCONNECTED.
        val hasInternetInt = if (hasInternet(state)) CONNECTED else DISCONNECTED
        val current = value
        // Only post when the status actually changed
        if (current == null || hasInternetInt != current) {
            postValue(hasInternetInt)
        }
    }

    override fun subscribe() {
        subscribeListener()
        dispatchChange(networkState)
    }

    abstract fun subscribeListener()
}
