/*
 * Property delegate that lets a fragment hold a value only while its view exists. On ON_START it
 * attaches one observer to the view lifecycle. That observer's ON_DESTROY drops the value and
 * resets the flag, so the next view is observed in its turn. Reading before any set, or after
 * clearing, throws IllegalStateException.
 */
package com.fensaria.vpn.presentation.utils

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) :
    ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            private var observerRegistered = false
            private val viewObserver = object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    observerRegistered = false
                    _value = null
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // ON_START can fire more than once for one view, so this flag stops duplicate
                // registrations.
                if (!observerRegistered) {
                    fragment.viewLifecycleOwner.lifecycle.addObserver(viewObserver)
                    observerRegistered = true
                }
            }

        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: kotlin.reflect.KProperty<*>
    ): T {
        return _value ?: error("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(
        thisRef: Fragment,
        property: kotlin.reflect.KProperty<*>,
        value: T
    ) {
        _value = value
    }
}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
