/*
 * Base view model offering two coroutine exception handlers: one that only logs, and one per
 * LiveData that logs and then posts the failure as an error Resource.
 */
package com.fensaria.vpn.presentation.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fensaria.vpn.domain.model.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * Logs a failure of a coroutine launched with it; nothing is posted to the screen.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(javaClass.simpleName, "Coroutine failed", throwable)
    }

    /**
     * Logs the failure through exceptionHandler and posts it to liveData as an error; a refusal of
     * the server carries its message as the HTTP message (ApiExceptionInterceptor).
     */
    protected fun <T> errorHandler(liveData: MutableLiveData<Resource<T>>) =
        CoroutineExceptionHandler { context, throwable ->
            exceptionHandler.handleException(context, throwable)
            // For Retrofit's HttpException, message() is the bare HTTP status message, while
            // message would prefix "HTTP" and the code. For any other exception, message may be
            // null, and ConfirmOTPFragment then shows its own text.
            val message = if (throwable is HttpException) throwable.message() else throwable.message
            // postValue, because the handler may run on any thread.
            liveData.postValue(Resource.error(message, null))
        }
}
