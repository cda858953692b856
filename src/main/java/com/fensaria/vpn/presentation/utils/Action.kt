/*
 * Two string constants, each holding exactly its own name.
 */
package com.fensaria.vpn.presentation.utils

object Action {
    const val ACTION_REMOVE_SERVER_LIST_FRAGMENT = "ACTION_REMOVE_SERVER_LIST_FRAGMENT"
    const val ACTION_SHOULD_SHOW_BANNER = "ACTION_SHOULD_SHOW_BANNER"
}
