/*
 * Callbacks that switch the main tab by index or pick a server to connect.
 */
package com.fensaria.vpn.presentation.ui

import com.fensaria.vpn.domain.model.Server

interface MainTabUIDelegate {
    fun setCurrentTab(tab: Int)
    fun setServerToConnect(server: Server)
}
