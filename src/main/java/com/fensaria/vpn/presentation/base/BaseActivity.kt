/*
 * Base activity that holds a view binding of type VB for its subclasses.
 */
package com.fensaria.vpn.presentation.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The subclass sets binding in its onCreate.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
}
