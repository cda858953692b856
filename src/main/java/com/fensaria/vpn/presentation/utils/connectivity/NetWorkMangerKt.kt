package com.fensaria.vpn.presentation.utils.connectivity

/**
 * dispatchChange posts only these two values into NetWorkManger.networkStatus.
 */
const val CONNECTED = 1
const val DISCONNECTED = 0
