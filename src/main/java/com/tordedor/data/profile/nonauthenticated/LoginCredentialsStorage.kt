/*
 * Keeps what quick fingerprint login needs: the last login and its type through PrefUtils, and the
 * password encrypted by CryptographyManager in SharedPreferencesRepository, next to an enabled
 * flag. savePassword encrypts in the background, and decoding needs a Cipher from the caller.
 * clearPassword wipes the stored value and switches the flag off.
 */
package com.tordedor.data.profile.nonauthenticated

import android.content.Context
import android.os.Build

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.PrefUtils

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.crypto.Cipher
import javax.inject.Inject
import tech.pm.apm.core.auth.biometric.CryptographyManager

/**
 * Класс LoginCredentialsStorage - класс для сохранения данных, необходимых для быстрого входа по fingerprint
 */
class LoginCredentialsStorage @Inject constructor(
    private val context: Context,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val analyticsEventsManager: AnalyticsEventsManager
) {
    companion object {
        private const val TAG = "LoginCredentialsStorage"
    }

    fun clearPassword() {
        sharedPreferencesRepository.fingerprintPassword = ""
        sharedPreferencesRepository.isFingerprintLoginEnabled = false
    }

    /**
     * Returns whatever decode yields for the stored text with the given Cipher, null included;
     * nothing here checks isFingerprintLoginEnabled.
     */
    fun getDecodedPassword(cipher: Cipher): String? {
        return CryptographyManager().decode(sharedPreferencesRepository.fingerprintPassword, cipher)
    }

    fun getPreviousLogin(): SavedLoginModel {
        val login: String = PrefUtils.getLogin(context)
        val loginType = PrefUtils.getLoginType(context)
        return SavedLoginModel(login, loginType)
    }

    /**
     * Fire-and-forget on the computation scheduler, so it returns before saving ends. Any failure,
     * such as an empty password or a null from encode, only turns isFingerprintLoginEnabled off
     * and logs, leaving the previously stored value in place.
     */
    fun savePassword(password: String) {
        Completable
            .create { emitter ->
                if (password.isEmpty()) {
                    emitter.onError(Throwable("Password is empty."))
                    return@create
                }
                // Below API 23 the block emits nothing, so neither subscriber callback runs and
                // nothing is stored or changed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val encodedPassword = CryptographyManager().encode(password)
                    if (encodedPassword == null) {
                        emitter.onError(Throwable("Password encoding failed."))
                        return@create
                    }
                    sharedPreferencesRepository.fingerprintPassword = encodedPassword
                    emitter.onComplete()
                }
            }
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { LogWrapper.d(TAG, "Password successfully encoded and saved.") },
                { throwable ->
                    sharedPreferencesRepository.isFingerprintLoginEnabled = false
                    LogWrapper.d(TAG, "Error: " + throwable.message)
                })
    }

    fun saveLogin(login: String, loginType: Int) {
        PrefUtils.setLogin(context, login)
        PrefUtils.setLoginType(context, loginType)
    }

    data class SavedLoginModel(
        var login: String,
        var loginType: Int,
    )
}
