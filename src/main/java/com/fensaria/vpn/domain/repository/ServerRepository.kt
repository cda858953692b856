/*
 * Loads the server list, taking the request body as a raw map.
 */
package com.fensaria.vpn.domain.repository

import com.fensaria.vpn.domain.model.Server

interface ServerRepository {
    suspend fun getServers(body: Map<String, Any>): List<Server>
}
