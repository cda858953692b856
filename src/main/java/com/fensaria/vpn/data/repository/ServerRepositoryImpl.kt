/*
 * Fetches servers by passing the request body unchanged to the remote API and converting each
 * returned entry, in order, into a Server.
 */
package com.fensaria.vpn.data.repository

import com.fensaria.vpn.data.remote.ApiService
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.domain.repository.ServerRepository

class ServerRepositoryImpl : ServerRepository {
    lateinit var apiService: ApiService

    override suspend fun getServers(body: Map<String, Any>): List<Server> {
        return apiService.getServers(body).data.map { Server.fromObject(it) }
    }

}
