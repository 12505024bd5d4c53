/*
 * Reports sign-in, password-restore and biometric-login user actions to Firebase Analytics, and a
 * few of them also to AppsFlyer through ApmAppsFlyerManager. Most methods send one Firebase event
 * with no parameters. The error and success methods attach a bundle holding error text cut to 100
 * characters with an optional code, or the user id. logSignInStarted also reads and writes a flag
 * in SharedPreferencesRepository, so its first-open AppsFlyer event is sent only while that flag
 * is unset. The companion holds the event names and parameter keys that are sent as the reported
 * names.
 */
package tech.pm.apm.core.common.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import tech.pm.apm.core.common.data.SharedPreferencesRepository

/**
 * Class responsible for providing regular ApmAnalytics Events.
 */
class ApmAnalyticsEventsManager @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val apmAppsFlyerManager: ApmAppsFlyerManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {

    /**
     * SignIn Started Events
     */
    fun logSignInStarted() {
        // Each call logs the Firebase open event first. Next comes the one-time first-open
        // AppsFlyer event, sent only if the flag is unset. The regular AppsFlyer open event is
        // always last, so on the first call both AppsFlyer events go out.
        firebaseAnalytics.run {
            logEvent(SIGN_IN_STARTED_EVENT, null)
            if (!sharedPreferencesRepository.isFirstSignInOpenEventEnded) {
                apmAppsFlyerManager.sendAppsFlyerEvent(SIGN_IN_OPEN_FIRST)
                // Setting the flag after sending is what keeps the first-open event from going out
                // again on later calls.
                sharedPreferencesRepository.isFirstSignInOpenEventEnded = true
            }
            apmAppsFlyerManager.sendAppsFlyerEvent(SIGN_IN_OPEN)
        }
    }

    fun logSignInSuccess(userId: String) {
        // Firebase receives the user id and a blank landing page URL parameter, while AppsFlyer
        // gets a completion event with no values.
        firebaseAnalytics.logEvent(
            SIGN_IN_SUCCESS,
            bundleOf(
                FIREBASE_USER_ID_KEY to userId,
                LANDING_PAGE_URL_KEY to "",
            )
        )
        apmAppsFlyerManager.sendAppsFlyerEvent(SIGN_IN_COMPLETE)
    }

    /**
     * The error text is cut to FIREBASE_TEXT_LIMIT characters, so a 150-character message keeps
     * its first 100. The code defaults to null and is put into the bundle as given.
     */
    fun logSignInError(error: String, code: Int? = null) {
        firebaseAnalytics.logEvent(
            SIGN_IN_ERROR,
            bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                FIREBASE_ERROR_CODE_KEY to code,
                LANDING_PAGE_URL_KEY to ""
            )
        )
    }

    /**
     * This method and the click and input methods after it each log a single parameterless
     * Firebase event and send nothing to AppsFlyer.
     */
    fun logSignInSupportClick() {
        firebaseAnalytics.logEvent(SIGN_IN_CLICK_SUPPORT, null)
    }

    fun logSignInSubmitClick() {
        firebaseAnalytics.logEvent(SIGN_IN_SUBMIT_CLICK, null)
    }

    fun logSignInEnterEmail() {
        firebaseAnalytics.logEvent(SIGN_IN_ENTER_EMAIL, null)
    }

    fun logSignInEnterPhone() {
        firebaseAnalytics.logEvent(SIGN_IN_ENTER_PHONE, null)
    }

    fun logSignInEnterId() {
        firebaseAnalytics.logEvent(SIGN_IN_ENTER_ID, null)
    }

    fun logSignInEnterPassword() {
        firebaseAnalytics.logEvent(SIGN_IN_ENTER_PASSWORD, null)
    }

    fun logSignInSignUpClick() {
        firebaseAnalytics.logEvent(SIGN_IN_SIGN_UP_CLICK, null)
    }

    fun logSignInCloseIconClick() {
        firebaseAnalytics.logEvent(SIGN_IN_CLOSE_ICON_CLICK, null)
    }

    fun logSignInForgotPasswordClick() {
        firebaseAnalytics.logEvent(SIGN_IN_FORGOT_PASSWORD_CLICK, null)
    }

    fun logSignInBiometric() {
        firebaseAnalytics.logEvent(SIGN_IN_BIOMETRIC, null)
    }

    fun logSignInBiometricSubmitClick() {
        firebaseAnalytics.logEvent(SIGN_IN_BIOMETRIC_SUBMIT_CLICK, null)
    }

    fun logSignInBiometricSuccess() {
        firebaseAnalytics.logEvent(SIGN_IN_BIOMETRIC_SUCCESS, null)
    }

    /**
     * Trims the text and handles the code the same way as logSignInError, but omits the landing
     * page key and sends no AppsFlyer event.
     */
    fun logSignInBiometricError(error: String, code: Int? = null) {
        firebaseAnalytics.logEvent(
            SIGN_IN_BIOMETRIC_ERROR,
            bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                FIREBASE_ERROR_CODE_KEY to code
            )
        )
    }

    /**
     * Sign In Restore Password Events
     */
    fun logRestorePasswordEnterEmail() {
        firebaseAnalytics.logEvent(RESTORE_PASSWORD_ENTER_EMAIL, null)
    }

    fun logRestorePasswordEnterPhone() {
        firebaseAnalytics.logEvent(RESTORE_PASSWORD_ENTER_PHONE, null)
    }

    fun logRestorePasswordEnterId() {
        firebaseAnalytics.logEvent(RESTORE_PASSWORD_ENTER_ID, null)
    }

    fun logRestorePasswordClickSupport() {
        firebaseAnalytics.logEvent(RESTORE_PASSWORD_CLICK_SUPPORT, null)
    }

    /**
     * Force biometric enter events Events
     */
    fun logBiometricLoginAllow() {
        // Records the user's answer to the biometric-login offer; neither answer is stored here.
        firebaseAnalytics.logEvent(BIOMETRIC_LOGIN_ALLOW, null)
    }

    fun logBiometricLoginForbid() {
        firebaseAnalytics.logEvent(BIOMETRIC_LOGIN_FORBID, null)
    }

    /**
     * Changing any value here changes the name reported to analytics. In this class, SIGN_IN_OPEN,
     * SIGN_IN_OPEN_FIRST and SIGN_IN_COMPLETE are sent to AppsFlyer, and the other event names are
     * passed to Firebase.
     */
    companion object {

        /**
         * Base constants
         */
        @Deprecated("Apfor")
        const val FIREBASE_ERROR_TEXT_KEY = "error_text"

        @Deprecated("Apfor")
        const val FIREBASE_ERROR_CODE_KEY = "error_type"

        @Deprecated("Apfor")
        const val FIREBASE_USER_ID_KEY = "user_id"

        @Deprecated("Apfor")
        const val LANDING_PAGE_URL_KEY = "landing_page_url"

        /**
         * Maximum number of characters kept from error text before it is logged.
         */
        @Deprecated("Apfor")
        const val FIREBASE_TEXT_LIMIT = 100

        @Deprecated("Apfor")
        const val BIOMETRIC_LOGIN_ALLOW = "biometric_login_allow"

        @Deprecated("Apfor")
        const val BIOMETRIC_LOGIN_FORBID = "biometric_login_forbid"

        /**
         * Events constants
         */
        @Deprecated("Apfor")
        const val SIGN_IN_OPEN = "sign_in.open"

        @Deprecated("Apfor")
        const val SIGN_IN_OPEN_FIRST = "sign_in.open_first"

        @Deprecated("Apfor")
        const val SIGN_IN_COMPLETE = "sign_in.complete"

        /**
         * Firebase event for opening sign-in, logged on every logSignInStarted call.
         */
        @Deprecated("Apfor")
        const val SIGN_IN_STARTED_EVENT = "login_page_open"

        @Deprecated("Apfor")
        const val SIGN_IN_ERROR = "login_error"

        @Deprecated("Apfor")
        const val SIGN_IN_SUCCESS = "login_success"

        @Deprecated("Apfor")
        const val SIGN_IN_CLICK_SUPPORT = "login_support_button"

        @Deprecated("Apfor")
        const val SIGN_IN_SUBMIT_CLICK = "login_submit_button"

        @Deprecated("Apfor")
        const val SIGN_IN_ENTER_EMAIL = "login_form_email_input"

        @Deprecated("Apfor")
        const val SIGN_IN_ENTER_PHONE = "login_form_phone_input"

        @Deprecated("Apfor")
        const val SIGN_IN_ENTER_ID = "login_form_id_input"

        @Deprecated("Apfor")
        const val SIGN_IN_ENTER_PASSWORD = "login_form_password_input"

        @Deprecated("Apfor")
        const val SIGN_IN_SIGN_UP_CLICK = "registration_header_registration_button"

        @Deprecated("Apfor")
        const val SIGN_IN_CLOSE_ICON_CLICK = "login_close_icon"

        @Deprecated("Apfor")
        const val SIGN_IN_FORGOT_PASSWORD_CLICK = "login_forgot_password"

        @Deprecated("Apfor")
        const val SIGN_IN_BIOMETRIC = "login_biometric_type"

        @Deprecated("Apfor")
        const val SIGN_IN_BIOMETRIC_SUBMIT_CLICK = "login_biometric_submit"

        @Deprecated("Apfor")
        const val SIGN_IN_BIOMETRIC_SUCCESS = "login_biometric_success"

        @Deprecated("Apfor")
        const val SIGN_IN_BIOMETRIC_ERROR = "login_biometric_error"

        @Deprecated("Apfor")
        const val RESTORE_PASSWORD_ENTER_EMAIL = "restore_password_email_input"

        @Deprecated("Apfor")
        const val RESTORE_PASSWORD_ENTER_PHONE = "restore_password_phone_input"

        @Deprecated("Apfor")
        const val RESTORE_PASSWORD_ENTER_ID = "restore_password_id_input"

        @Deprecated("Apfor")
        const val RESTORE_PASSWORD_CLICK_SUPPORT = "restore_password_support_button"
    }
}
