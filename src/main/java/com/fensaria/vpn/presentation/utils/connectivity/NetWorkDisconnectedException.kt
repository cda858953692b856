/*
 * A bare Throwable subclass with no message, cause or extra fields.
 */
package com.fensaria.vpn.presentation.utils.connectivity

class NetWorkDisconnectedException: Throwable()
