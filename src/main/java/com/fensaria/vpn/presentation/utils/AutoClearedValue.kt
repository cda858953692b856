package com.fensaria.vpn.presentation.utils

import androidx.fragment.app.Fragment

import d.r.h_2
import d.r.m_2
import d.r.y

import kotlin.properties.ReadWriteProperty

/**
 * Property delegate whose value lives only as long as the fragment's view. Reading it before it is
 * set, or after the view is destroyed, throws.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) :
    ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.a(object : m_2 {
            private var observerRegistered = false
            private val viewObserver = object : m_2 {
                @y(h_2.a.ON_DESTROY)
                fun onDestroyView() {
                    // Reset so the next start registers on the new view's lifecycle.
                    observerRegistered = false
                    _value = null
                }

            }

            @y(h_2.a.ON_START)
            fun onStart() {
                // The flag stops the view observer being added again on every start.
                if (!observerRegistered) {
                    fragment.viewLifecycleOwner.lifecycle.a(viewObserver)
                    observerRegistered = true
                }
            }

        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: i.p.h_2<*>
    ): T {
        return _value ?: error("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(
        thisRef: Fragment,
        property: i.p.h_2<*>,
        value: T
    ) {
        _value = value
    }
}
