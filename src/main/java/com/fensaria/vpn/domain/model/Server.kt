/*
 * A VPN server as the API lists it, plus the single chosen draft. saveDraft stores the draft both
 * in a companion field and as Gson JSON in the default preferences, and getDraft reads it back
 * from there, so the choice survives a restart.
 */
package com.fensaria.vpn.domain.model

import android.preference.PreferenceManager
import com.fensaria.vpn.presentation.MyApp
import com.fensaria.vpn.presentation.utils.SharePrefs
import com.google.gson.Gson

data class Server(
    val id: String? = null,
    val uuid: String = "",
    val name: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val state: String? = null,
    val premium: Boolean? = null,
    val recommend: Boolean? = null,
    val host: String? = null
) {
    // Keeps this server as the draft, in memory and in the default preferences.
    fun saveDraft() {
        draft = this
        PreferenceManager.getDefaultSharedPreferences(MyApp.self).edit()
            .putString(SharePrefs.KEY_SERVER, Gson().toJson(this)).apply()
    }

    companion object {
        @JvmField
        var draft: Server? = null

        /**
         * Always rereads the preferences and overwrites the field, so draft becomes null when
         * nothing was saved; it needs MyApp.self, which MyApp sets in onCreate.
         */
        fun getDraft(): Server? {
            val json = PreferenceManager.getDefaultSharedPreferences(MyApp.self)
                .getString(SharePrefs.KEY_SERVER, null)
            draft = json?.let { Gson().fromJson(it, Server::class.java) }
            return draft
        }

        fun fromObject(any: Any?): Server = fromApiObject(any)
    }
}
