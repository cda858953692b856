/*
 * Declares one callback for reacting to a tapped server, which may be null.
 */
package com.fensaria.vpn.presentation.ui.servers

import com.fensaria.vpn.domain.model.Server

interface ServersUIDelegate {
  fun handleServerClicked(server: Server?)
}
