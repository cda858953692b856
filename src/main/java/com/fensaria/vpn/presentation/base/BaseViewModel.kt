package com.fensaria.vpn.presentation.base

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {

    /**
     * Logs a failure of a coroutine launched with it; nothing is posted to the screen.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(javaClass.simpleName, "Coroutine failed", throwable)
    }
}
