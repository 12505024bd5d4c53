/*
 * Gathers the login form data, a fresh Firebase installation token and the password, then saves
 * the login and sends the SMS verification event with the time left.
 */
package tech.pm.apm.core.auth.login.ui

import com.google.firebase.installations.FirebaseInstallations
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tech.pm.apm.core.auth.common.data.AuthCredentials

internal suspend fun LoginViewModel.on16ErrorCode(timeLeft: Int, phoneNumber: String) {
    val form = formsManager.getLoginFieldData()

    // Suspends until the success listener runs. getToken(true) forces a new token.
    val fcmToken = suspendCoroutine<String>{
        FirebaseInstallations.getInstance().getToken(true)
            .addOnSuccessListener { token ->
                it.resume(token.token)
            }
    }
    // A missing login becomes an empty string in the credentials.
    val authCredentials = AuthCredentials(form?.login.orEmpty(), formsManager.getPasswordFieldData(), fcmToken)
    // The login and auth type are saved only when form data exists.
    form?.let {
        saveLogin(it.login, it.authType)
    }

    eventsChannel.send(LoginEvent.OpenVerifyBySmsForLogin16Error(authCredentials, timeLeft.toLong(), phoneNumber))
}
