/*
 * Builds the password-change link from the base URL stored in shared preferences.
 */
package com.tordedor.data.profile.authenticated.dto

import com.tordedor.app.AndroidApplication
import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class RedirectUrlCreator {

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    /**
     * Injection runs in the constructor, so the application component must exist before any
     * instance is created, including the ones made by the RequestData default.
     */
    init {
        AndroidApplication.getApplicationComponent().inject(this)
    }

    fun getRedirectUrl(): String{
        // The base URL is read on each call, so a changed base URL is picked up.
        return "${sharedPreferencesRepository.getBaseUrl()}/restore-password/change-password/"
    }

}
