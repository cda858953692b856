package com.fensaria.vpn.presentation.utils.connectivity

import androidx.lifecycle.MutableLiveData

/**
 * Holds the current network connection status ([CONNECTED] or [DISCONNECTED]).
 */

object NetWorkManger {
    val networkStatus: MutableLiveData<Int> = MutableLiveData()

    /**
     * False while no status has been posted, since value is then null.
     */
    fun isDisconnected() = networkStatus.value == DISCONNECTED
}

/**
 * dispatchChange posts only these two values into NetWorkManger.networkStatus.
 */
const val CONNECTED = 1
const val DISCONNECTED = 0
