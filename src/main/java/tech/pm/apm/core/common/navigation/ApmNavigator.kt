/*
 * Methods taking an Activity open the host screen from that activity; the others take none. Login
 * and support each have a variant, and support has both.
 */
package tech.pm.apm.core.common.navigation

import android.app.Activity
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.recoveryPassword.ui.VerifyBySmsFromRestoreData

/**
 * The host's screens that the module's screens open.
 */
interface ApmNavigator {

    fun navigateToLogin()

    fun navigateToSignUp(activity: Activity)

    fun navigateToRegister(activity: Activity)

    /**
     * Two support entries, the same screen with and without an activity to start from.
     */
    fun navigateToSupport()

    fun navigateToSupport(activity: Activity)

    fun navigateToWebView(title: String, url: String)

    fun navigateToRestorePassword(activity: Activity, inputType: String, login: String)

    fun navigateToAccountCurse(login: String)

    fun navigateToVerifyBySmsFromLogin(
        activity: Activity,
        authCredentials: AuthCredentials,
        timeLeft: Long,
        blockPhone: String,
        isAutoSendSms: Boolean
    )

    fun navigateToVerifyBySmsFromRestore(
        activity: Activity,
        restoreData: VerifyBySmsFromRestoreData,
        timeLeft: Long,
        phone: String
    )

    /**
     * account may be null.
     */
    fun navigateToSetNewPassword(activity: Activity, smsCode: String, account: String?)
}
