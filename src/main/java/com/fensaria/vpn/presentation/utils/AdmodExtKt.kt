@file:JvmName("AdmodExtKt")

package com.fensaria.vpn.presentation.utils

import e.f.b.b.a.a0.a
import e.f.b.b.a.f_2
import e.f.b.b.a.i_2

// Loads a default ad request into the view
fun i_2.setup() =
    a(f_2(f_2.a()))

/**
 * Defaults let callers pass only the ad unit id.
 */
fun a.setup(adUnitId: String, isTestDevice: Boolean = false, isPurchased: Boolean = false) =
    Unit

fun a.showIfNeeded() {

}
