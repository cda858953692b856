/*
 * Loads a user's servers from ServerRepository in viewModelScope and exposes them as LiveData,
 * posting a loading Resource before the fetch and a success Resource with the result after it;
 * exceptions go to the inherited exceptionHandler.
 */
package com.fensaria.vpn.presentation.ui.servers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fensaria.vpn.domain.model.Resource
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.ServerRepository
import com.fensaria.vpn.presentation.base.BaseViewModel
import kotlinx.coroutines.launch

class ServersViewModel(
  private val serverRepository: ServerRepository
) : BaseViewModel() {

  private val _serversMutableLiveData = MutableLiveData<Resource<List<Server>>>()
  val servers: LiveData<Resource<List<Server>>> = _serversMutableLiveData

  fun execute(user: User) {
    viewModelScope.launch(exceptionHandler) {
      _serversMutableLiveData.postValue(Resource.loading(null))
      // A null user id throws here, so no success value is posted for that call.
      val content = serverRepository.getServers(mapOf("userId" to user.id!!))
      _serversMutableLiveData.postValue(Resource.success(content))
    }
  }
}
