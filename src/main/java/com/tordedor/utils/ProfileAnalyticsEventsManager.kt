/*
 * Reports user actions from the sign-in, password restore, sign-up, verification, responsible
 * gaming, phone confirmation and profile screens as analytics events. Most methods send one fixed
 * Firebase event name through FirebaseAnalyticsRepository, with a Bundle when there are
 * parameters. Some also send AppsFlyer events through sendAppsFlyerEvent, and a few forward to
 * AnalyticEvents. One-time "first" events are guarded by boolean flags in
 * SharedPreferencesRepository: each flag is read, the event is sent, then the flag is set.
 * AccountManager supplies the account number and the bonus value at the moment each event is
 * logged.
 */
package com.tordedor.utils

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.tordedor.data.analytics.AnalyticEvents
import com.tordedor.data.analytics.appsflyer.sendAppsFlyerEvent
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.profile.AccountManager
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds no mutable state of its own. Each one-time behaviour depends on a flag in
 * sharedPreferencesRepository, and user data is read from accountManager on every call, so each
 * event reflects the session as it is at that moment. The injected context is only passed on to
 * sendAppsFlyerEvent.
 */
class ProfileAnalyticsEventsManager @Inject constructor(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val accountManager: AccountManager,
    private val context: Context,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    /**
     * Every call sends the Firebase open event and the AppsFlyer "sign_in.open" event. While the
     * stored flag is still false, it also sends "sign_in.open_first" before that, so the very
     * first call sends both AppsFlyer events. The flag is written only after the first-time send,
     * so if sendAppsFlyerEvent throws, the flag stays false and the first-time event is tried
     * again on the next call.
     */
    fun logSignInStarted() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_STARTED_EVENT)
        if (!sharedPreferencesRepository.isFirstSignInOpenEventEnded()) {
            sendAppsFlyerEvent(context, "sign_in.open_first")
            sharedPreferencesRepository.setFirstSignInOpenEventEnded(true)
        }
        sendAppsFlyerEvent(context, "sign_in.open")
    }

    /**
     * The simple methods from here on each send one fixed Firebase event name from the companion
     * object with no parameters, so the event depends only on which method the screen calls.
     */
    fun logSignInEnterId() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_ENTER_ID)
    }

    fun logSignInEnterPhone() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_ENTER_PHONE)
    }

    fun logSignInEnterEmail() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_ENTER_EMAIL)
    }

    fun logSignInEnterPassword() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_ENTER_PASSWORD)
    }

    fun logSignInBiometric() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_BIOMETRIC)
    }

    fun logSignInBiometricSuccess() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_BIOMETRIC_SUCCESS)
    }

    /**
     * The error text is cut to FIREBASE_TEXT_LIMIT characters with take: a 250-character message
     * is sent as its first 100 characters, and a shorter one is sent unchanged. code defaults to
     * null, and bundleOf still stores the error_type key with a null value in that case.
     */
    fun logSignInBiometricError(error: String, code: Int? = null) {
        firebaseAnalyticsRepository.logEvent(
            SIGN_IN_BIOMETRIC_ERROR, bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                FIREBASE_ERROR_CODE_KEY to code
            )
        )
    }

    fun logSignInBiometricSubmitClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_BIOMETRIC_SUBMIT_CLICK)
    }

    fun logSignInForgotPasswordClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_FORGOT_PASSWORD_CLICK)
    }

    fun logSignInSignUpClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_SIGN_UP_CLICK)
    }

    fun logSignInCloseIconClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_CLOSE_ICON_CLICK)
    }

    fun logSignInSubmitClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_SUBMIT_CLICK)
    }

    fun logSignInFromProfile() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_PROFILE_BUTTON)
    }

    fun logSignMyBetsLoginClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_MY_BETS_LOGIN_CLICK)
    }

    /**
     * user_id comes from getAccountNumber, so it holds the session number only if the user is
     * already authenticated when this runs. If it is called before the session is set, the id is
     * empty. The AppsFlyer "sign_in.complete" event carries no parameters.
     */
    fun logSignInSuccess() {
        val bundle = bundleOf(
            FIREBASE_USER_ID_KEY to getAccountNumber(),
            LANDING_PAGE_URL_KEY to ""
        )

        firebaseAnalyticsRepository.logEvent(SIGN_IN_SUCCESS, bundle)
        sendAppsFlyerEvent(context, "sign_in.complete")
    }

    /**
     * Uses the same truncation as the other error events: only the first FIREBASE_TEXT_LIMIT
     * characters of error are logged, together with the optional code and the landing page key.
     */
    fun logSignInError(error: String, loginText: String?, code: Int? = null) {
        firebaseAnalyticsRepository.logEvent(
            SIGN_IN_ERROR, bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                FIREBASE_ERROR_CODE_KEY to code,
                LANDING_PAGE_URL_KEY to ""
            )
        )
    }

    fun logSignInSupportClick() {
        firebaseAnalyticsRepository.logEvent(SIGN_IN_CLICK_SUPPORT)
    }

    /**
     * Restore-password events follow the sign-in pattern: one fixed name for each step, with
     * parameters only on the error event.
     */
    fun logRestorePasswordBackClick() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_BACK_CLICK)
    }

    fun logRestorePasswordClickSupport() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_CLICK_SUPPORT)
    }

    fun logRestorePasswordEnterId() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_ID)
    }

    fun logRestorePasswordEnterPhone() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_PHONE)
    }

    fun logRestorePasswordEnterEmail() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_EMAIL)
    }

    fun logRestorePasswordEnterNewPass() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_NEW_PASS)
    }

    fun logRestorePasswordEnterRepeatNewPass() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_REPEAT_NEW_PASS)
    }

    fun logRestorePasswordSubmitClick() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_SUBMIT_CLICK)
    }

    fun logRestorePasswordNewPassSubmitClick() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_NEW_PASS_SUBMIT_CLICK)
    }

    fun logRestorePasswordEnterButtonClick() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_ENTER_BUTTON_CLICK)
    }

    /**
     * Sends the same error_text and error_type pair as logSignInBiometricError, under the
     * restore-password error name.
     */
    fun logRestorePasswordError(error: String, code: Int? = null) {
        firebaseAnalyticsRepository.logEvent(
            RESTORE_PASSWORD_ERROR, bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                FIREBASE_ERROR_CODE_KEY to code
            )
        )
    }

    fun logRestorePasswordSuccess() {
        firebaseAnalyticsRepository.logEvent(RESTORE_PASSWORD_SUCCESS)
    }

    /**
     * Every sign-up method that takes regType derives reg_type the same way. A non-empty value x
     * becomes "bonus_x" through BONUS_TEXT, while null and "" both fall back to "organic"; for
     * example, regType "welcome" gives "bonus_welcome". The takeIf step turns an empty string into
     * null, so the elvis fallback covers both cases.
     */
    fun logSignUpStarted(
        regType: String?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )
        firebaseAnalyticsRepository.logEvent(SIGN_UP_STARTED_EVENT, bundle)
        // This flag is separate from the sign-in flag, so opening sign-in first does not use up
        // the sign-up first-time event. Here the AppsFlyer pair is sent after the Firebase event,
        // and the first call sends open_first and then open.
        if (!sharedPreferencesRepository.isFirstSignUpOpenEventEnded()) {
            sendAppsFlyerEvent(context, "sign_up.open_first")
            sharedPreferencesRepository.setFirstSignUpOpenEventEnded(true)
        }
        sendAppsFlyerEvent(context, "sign_up.open")
    }

    fun logSignUpClose() {
        firebaseAnalyticsRepository.logEvent(SIGN_UP_CLOSE)
    }

    /**
     * Sends only the reg_type parameter; the password itself is not part of the event.
     */
    fun logSignUpEnterPassword(
        regType: String?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )
        firebaseAnalyticsRepository.logEvent(SIGN_UP_ENTER_PASSWORD, bundle)
    }

    fun logSignUpEnterPhone(
        regType: String?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )
        firebaseAnalyticsRepository.logEvent(SIGN_UP_ENTER_PHONE, bundle)
    }

    /**
     * currency is sent exactly as the caller passes it, alongside the derived reg_type.
     */
    fun logSignUpEnterCurrency(
        currency: String,
        regType: String?
    ) {
        val bundle = bundleOf(
            CURRENCY_KEY to currency,
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )

        firebaseAnalyticsRepository.logEvent(SIGN_UP_ENTER_CURRENCY, bundle)
    }

    /**
     * isEnabled is converted with toString, so true, false and null arrive as the strings "true",
     * "false" and "null" rather than as a boolean value.
     */
    fun logSignUpIsPlayerAgree(
        regType: String?,
        isEnabled: Boolean?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC),
            IS_ENABLED_KEY to isEnabled.toString()
        )

        firebaseAnalyticsRepository.logEvent(SIGN_UP_IS_PLAYER_AGREE, bundle)
    }

    /**
     * Has the same parameter shape as logSignUpIsPlayerAgree, under the bonus-activation event
     * name.
     */
    fun logSignUpIsBonusCheck(
        regType: String?,
        isEnabled: Boolean?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC),
            IS_ENABLED_KEY to isEnabled.toString()
        )

        firebaseAnalyticsRepository.logEvent(SIGN_UP_IS_BONUS_ACTIVATED, bundle)
    }

    fun logSignUpFromProfile() {
        firebaseAnalyticsRepository.logEvent(SIGN_UP_PROFILE_BUTTON)
    }

    fun logSignUpClickSignUp(
        regType: String?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )
        firebaseAnalyticsRepository.logEvent(SIGN_UP_CLICK_SIGN_UP, bundle)
    }

    fun logSignUpClickLogin() {
        firebaseAnalyticsRepository.logEvent(SIGN_UP_CLICK_LOGIN)
    }

    fun logSignUpClickContract(
        regType: String?
    ) {
        val bundle = bundleOf(
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC)
        )
        firebaseAnalyticsRepository.logEvent(SIGN_UP_CLICK_CONTRACT, bundle)
    }

    /**
     * Sends to AppsFlyer only; no Firebase event is logged for the form submit.
     */
    fun logSignUpSubmitRegistrationForm() {
        sendAppsFlyerEvent(context, "sign_up_submit_registrationform")
    }

    /**
     * reg_type here does not come from a parameter. It is built from nnBonus in
     * accountManager.accountInfo, so it is "organic" when there is no account info, no bonus, or
     * an empty bonus. Both the Firebase and AppsFlyer payloads call getAccountNumber, so the user
     * must already be authenticated for the ids to be filled.
     */
    fun logSignUpSuccess() {
        val nnBonus = accountManager.accountInfo?.nnBonus
        val bundle = bundleOf(
            REG_TYPE_KEY to (nnBonus?.takeIf { !it.isNullOrEmpty() }
                ?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC),
            FIREBASE_USER_ID_KEY to getAccountNumber(),
            LANDING_PAGE_URL_KEY to ""
        )

        firebaseAnalyticsRepository.logEvent(SIGN_UP_SUCCESS, bundle)

        // The AppsFlyer payload is built in a JSONObject and then copied into a map.
        // JSONObject.put with a null value removes the key, so when nnBonus is null the map has no
        // "Bonus type" entry rather than a null one.
        val jsonObject = JSONObject()
        jsonObject.put(USER_ID_KEY, getAccountNumber())
        jsonObject.put(FORM_TYPE_KEY, FORM_TYPE_SHORT)
        jsonObject.put(BONUS_TYPE_KEY, nnBonus)
        // The first-time flag is checked and set before the regular "sign_up.complete" is sent.
        // The first success therefore sends complete_first and then complete; later successes send
        // only complete.
        if (!sharedPreferencesRepository.isFirstSignUpCompleteEventEnded()) {
            sendAppsFlyerEvent(context, "sign_up.complete_first")
            sharedPreferencesRepository.setFirstSignUpCompleteEventEnded(true)
        }
        // keys() returns an iterator; asSequence with associateWith rebuilds the two or three
        // entries as a map keyed by the JSON keys, with values read back through get.
        sendAppsFlyerEvent(
            context,
            "sign_up.complete",
            jsonObject.keys().asSequence().associateWith { jsonObject.get(it) }
        )
    }

    /**
     * code has a default but comes before the required regType, so a caller that leaves it out
     * must pass regType by name. The error text is truncated like the other error events, and the
     * AppsFlyer "sign_up_fail" event carries no parameters.
     */
    fun logSignUpError(
        error: String,
        code: Int? = null,
        regType: String?
    ) {
        val bundle = bundleOf(
            FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
            FIREBASE_ERROR_CODE_KEY to code,
            REG_TYPE_KEY to (regType.takeIf { !it.isNullOrEmpty() }?.let { BONUS_TEXT.format(it) }
                ?: REG_TYPE_ORGANIC),
            LANDING_PAGE_URL_KEY to ""
        )

        firebaseAnalyticsRepository.logEvent(SIGN_UP_ERROR, bundle)

        sendAppsFlyerEvent(context, "sign_up_fail")
    }

    /**
     * The verification methods each send one fixed Firebase name with no parameters, except the
     * two upload methods below.
     */
    fun logVerificationStartClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_START_CLICK)
    }

    fun logVerificationStatusVerified() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_STATUS_VERIFIED)
    }

    fun logVerificationCupisStateServicesAreaClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_STATE_SERVICES_AREA_CLICK)
    }

    fun logVerificationCupisStateServicesBtnClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_STATE_SERVICES_BTN_CLICK)
    }

    fun logVerificationCupisStateServicesStartClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_STATE_SERVICES_START_CLICK)
    }

    fun logVerificationCupisStateServicesVerificationSuccess() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_STATE_SERVICES_VERIFICATION_SUCCESS)
    }

    fun logVerificationCupisStateServicesBackClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_STATE_SERVICES_BACK_CLICK)
    }

    fun logVerificationCupisPassportAreaClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_AREA_CLICK)
    }

    fun logVerificationCupisPassportClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_CLICK)
    }

    fun logVerificationCupisPassportSendClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_SEND_CLICK)
    }

    fun logVerificationCupisPassportSubmitSuccess() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_SUBMIT_SUCCESS)
    }

    fun logVerificationCupisPassportFirstPageUpload() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_FIRST_PAGE_UPLOAD)
    }

    fun logVerificationCupisPassportAddressPageUpload() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_ADDRESS_PAGE_UPLOAD)
    }

    fun logVerificationCupisPassportVerificationSuccess() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_VERIFICATION_SUCCESS)
    }

    fun logVerificationCupisPassportBackClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_PASSPORT_BACK_CLICK)
    }

    fun logVerificationBackClick() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_BACK_CLICK)
    }

    fun logVerificationCupisClose() {
        firebaseAnalyticsRepository.logEvent(VERIFICATION_CUPIS_CLOSE)
    }

    /**
     * The event name comes from the caller rather than from the companion object, so whatever
     * string is passed is logged as it is; nothing here checks it against the known names.
     */
    fun logVerificationSuccessUploadDocsEvent(eventName: String) {
        firebaseAnalyticsRepository.logEvent(eventName)
    }

    /**
     * As in logVerificationSuccessUploadDocsEvent, the caller supplies the name; only the
     * truncated error text is attached.
     */
    fun logVerificationErrorUploadDocsEvent(eventName: String, error: String) {
        firebaseAnalyticsRepository.logEvent(
            eventName, bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT)
            )
        )
    }

    fun logResponsibleGamingPrinciples() {
        firebaseAnalyticsRepository.logEvent(RESPONSIBLE_GAMBLING_PRINCIPLES)
    }

    fun logResponsibleGamingSelfExclusion() {
        firebaseAnalyticsRepository.logEvent(RESPONSIBLE_GAMBLING_SELF_EXCLUSION)
    }

    /**
     * duration is passed through unchanged, while the error message is cut to FIREBASE_TEXT_LIMIT
     * characters.
     */
    fun logResponsibleGamingXDaysExcludeError(duration: String, excludingErrorMessage: String) {
        firebaseAnalyticsRepository.logEvent(
            RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_ERROR, bundleOf(
                DURATION_KEY to duration,
                EXCLUDING_ERROR_MESSAGE_KEY to excludingErrorMessage.take(FIREBASE_TEXT_LIMIT)
            )
        )
    }

    /**
     * The submit, success, cancel and start events share this shape: one duration parameter and no
     * truncation.
     */
    fun logResponsibleGamingXDaysExcludeSubmit(duration: String) {
        firebaseAnalyticsRepository.logEvent(
            RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_SUBMIT, bundleOf(
                DURATION_KEY to duration
            )
        )
    }

    fun logResponsibleGamingXDaysExcludeSuccess(duration: String) {
        firebaseAnalyticsRepository.logEvent(
            RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_SUCCESS, bundleOf(
                DURATION_KEY to duration
            )
        )
    }

    fun logResponsibleGamingXDaysExcludeCancel(duration: String) {
        firebaseAnalyticsRepository.logEvent(
            RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_CANCEL, bundleOf(
                DURATION_KEY to duration
            )
        )
    }

    fun logResponsibleGamingXDaysExcludeStart(duration: String) {
        firebaseAnalyticsRepository.logEvent(
            RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_START, bundleOf(
                DURATION_KEY to duration
            )
        )
    }

    /**
     * The phone confirmation events take no regType argument. Each reads nnBonus from
     * accountManager.accountInfo at call time and maps it with the same bonus_/organic rule, so a
     * missing account gives "organic". Of these events, only success adds user_id.
     */
    fun logPhoneConfirmationSuccess() {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_SUCCESS, bundleOf(
                FIREBASE_USER_ID_KEY to getAccountNumber(),
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    fun logPhoneConfirmationEnterSmsCode() {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_ENTER_SMS_CODE, bundleOf(
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    /**
     * Combines the truncated error text with the reg_type taken from the account.
     */
    fun logPhoneConfirmationError(error: String) {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_ERROR, bundleOf(
                FIREBASE_ERROR_TEXT_KEY to error.take(FIREBASE_TEXT_LIMIT),
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    fun logPhoneConfirmationClickConfirm() {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_CLICK_CONFIRM, bundleOf(
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    fun logPhoneConfirmationResendClick() {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_RESEND_CLICK, bundleOf(
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    fun logPhoneConfirmationSupportClick() {
        firebaseAnalyticsRepository.logEvent(
            PHONE_CONFIRMATION_SUPPORT_CLICK, bundleOf(
                REG_TYPE_KEY to (accountManager.accountInfo?.nnBonus?.takeIf { !it.isNullOrEmpty() }
                    ?.let { BONUS_TEXT.format(it) }
                    ?: REG_TYPE_ORGANIC)
            )
        )
    }

    fun logResponsibleGamingGetApplicationForm() {
        firebaseAnalyticsRepository.logEvent(RESPONSIBLE_GAMBLING_GET_APPLICATION_FORM)
    }

    /**
     * The promotion events go through AnalyticEvents and its own event constants, not through
     * firebaseAnalyticsRepository.
     */
    fun logPromotionsTapFromProfile() {
        AnalyticEvents.logEvent(AnalyticEvents.PROMOTIONS_TAP_FROM_PROFILE_EVERY)
    }

    fun logPromotionsStartedFromProfile() {
        AnalyticEvents.logEvent(AnalyticEvents.PROMOTIONS_OPEN_FROM_PROFILE_EVERY)
    }

    fun logPromotionsHistoryFromProfile() {
        AnalyticEvents.logEvent(AnalyticEvents.PROMOTIONS_HISTORY_FROM_PROFILE_EVERY)
    }

    /**
     * Unlike the sign-in and sign-up pairs, the two payment open events never go out together. The
     * first call sends only "payment.open_first" and sets the flag; every later call sends only
     * "payment.open".
     */
    fun logDepositFromProfileStarted() {
        if (sharedPreferencesRepository.isFirstPaymentOpenEventEnded()) {
            sendAppsFlyerEvent(context, "payment.open")
        } else {
            sendAppsFlyerEvent(context, "payment.open_first")
            sharedPreferencesRepository.setFirstPaymentOpenEventEnded(true)
        }

        // A second, independent flag guards the deposit-from-profile first events. The "every"
        // events below run on all calls, so the first call sends both the first and the every
        // versions.
        if (!sharedPreferencesRepository.isFirstOpenDepositFromProfileEnded()) {
            AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_TAP_FROM_PROFILE_FIRST)
            sendAppsFlyerEvent(context, "deposit_tap_fromprofile_first")
            sharedPreferencesRepository.setFirstOpenDepositFromProfileEnded(true)
        }
        AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_TAP_FROM_PROFILE_EVERY)
        sendAppsFlyerEvent(context, "deposit_tap_fromprofile_every")

        // user_status is added only when accountInfo, cupisStatus and statusCode are all present.
        // Otherwise the map stays empty, and "payment.deposit_open" is still sent, just with no
        // parameters.
        val userStatus = mutableMapOf<String, Any>().apply {
            accountManager.accountInfo?.cupisStatus?.statusCode?.let { statusCode ->
                put("user_status", statusCode)
            }
        }
        sendAppsFlyerEvent(context, "payment.deposit_open", userStatus)
    }

    fun logAccountCopyPlayerId() {
        firebaseAnalyticsRepository.logEvent(ACCOUNT_COPY_PLAYER_ID)
    }

    /**
     * Only BANNER_SHOWED and BANNER_TAP map to event names. Any other action reaches the else
     * branch and returns before a bundle is built, so nothing is logged for it.
     */
    fun logLoyaltyBannerAction(action: AnalyticsBannerAction) {
        val key = when (action) {
            AnalyticsBannerAction.BANNER_SHOWED -> "loyalty_banner_on_profile_showed"
            AnalyticsBannerAction.BANNER_TAP -> "loyalty_banner_on_profile_tap"
            else -> return
        }

        // The user id key comes from AnalyticEvents.USER_ID through toString rather than from
        // FIREBASE_USER_ID_KEY. Its value is empty when no user is authenticated.
        val bundle = Bundle().apply {
            putString(AnalyticEvents.USER_ID.toString(), getAccountNumber())
        }
        firebaseAnalyticsRepository.logEvent(key, bundle)
    }

    /**
     * Logout uses the repository's dedicated sendLogoutSuccess instead of logEvent, and then sends
     * the AppsFlyer "sign_in.logout" event.
     */
    fun logLogoutSuccess() {
        firebaseAnalyticsRepository.sendLogoutSuccess()
        sendAppsFlyerEvent(context, "sign_in.logout")
    }

    /**
     * The beta-testing events are passed to AnalyticEvents unchanged.
     */
    fun logBecomeBetaTester() {
        AnalyticEvents.logBecomeBetaTester()
    }

    fun logStopBetaTesting() {
        AnalyticEvents.logStopBetaTesting()
    }

    /**
     * Returns the session number only when accountManager reports an authenticated user and both
     * the session and its number are non-null. In every other case it falls back to an empty
     * string, so callers never receive null.
     */
    private fun getAccountNumber(): String =
        if (accountManager.isUserAuthenticated) {
            accountManager.accountSession?.number ?: ""
        } else {
            ""
        }

    companion object {
        // Max length of text params sent to Firebase
        private const val FIREBASE_TEXT_LIMIT = 100
        /**
         * These are the event names for the sign-in screens; each one is used by exactly one log
         * method above.
         */
        private const val SIGN_IN_CLOSE_ICON_CLICK = "login_close_icon"
        private const val SIGN_IN_BIOMETRIC = "login_biometric_type"
        private const val SIGN_IN_BIOMETRIC_SUCCESS = "login_biometric_success"
        private const val SIGN_IN_BIOMETRIC_ERROR = "login_biometric_error"
        private const val SIGN_IN_BIOMETRIC_SUBMIT_CLICK = "login_biometric_submit"
        private const val SIGN_IN_STARTED_EVENT = "login_page_open"
        private const val SIGN_IN_ENTER_ID = "login_form_id_input"
        private const val SIGN_IN_ENTER_PHONE = "login_form_phone_input"
        private const val SIGN_IN_ENTER_EMAIL = "login_form_email_input"
        private const val SIGN_IN_ENTER_PASSWORD = "login_form_password_input"
        private const val SIGN_IN_FORGOT_PASSWORD_CLICK = "login_forgot_password"
        /**
         * The constants are grouped by the screen whose method uses them, not by the prefix of
         * their string value. This one is sent from the sign-in screen, and SIGN_UP_CLICK_LOGIN
         * below is sent from the sign-up screen.
         */
        private const val SIGN_IN_SIGN_UP_CLICK = "registration_header_registration_button"
        private const val SIGN_IN_PROFILE_BUTTON = "login_profile_login_button"
        private const val SIGN_IN_MY_BETS_LOGIN_CLICK = "login_my_bets_login_button"
        private const val SIGN_IN_SUBMIT_CLICK = "login_submit_button"
        private const val SIGN_IN_SUCCESS = "login_success"
        private const val SIGN_IN_ERROR = "login_error"
        private const val SIGN_IN_CLICK_SUPPORT = "login_support_button"

        /**
         * These are the restore-password names; only RESTORE_PASSWORD_ERROR is sent with
         * parameters.
         */
        private const val RESTORE_PASSWORD_BACK_CLICK = "restore_password_heading_bar_go_back"
        private const val RESTORE_PASSWORD_CLICK_SUPPORT = "restore_password_support_button"
        private const val RESTORE_PASSWORD_ENTER_ID = "restore_password_id_input"
        private const val RESTORE_PASSWORD_ENTER_PHONE = "restore_password_phone_input"
        private const val RESTORE_PASSWORD_ENTER_EMAIL = "restore_password_email_input"
        private const val RESTORE_PASSWORD_ENTER_NEW_PASS = "restore_password_new_pass"
        private const val RESTORE_PASSWORD_ENTER_REPEAT_NEW_PASS = "restore_password_new_pass_repeat"
        private const val RESTORE_PASSWORD_SUBMIT_CLICK = "restore_password_restore_button"
        private const val RESTORE_PASSWORD_NEW_PASS_SUBMIT_CLICK = "restore_password_new_pass_submit"
        private const val RESTORE_PASSWORD_ENTER_BUTTON_CLICK = "restore_password_enter_button"
        private const val RESTORE_PASSWORD_SUCCESS = "restore_password_success"
        private const val RESTORE_PASSWORD_ERROR = "restore_password_error"

        /**
         * These are the sign-up names. Apart from the close, profile button and login click
         * events, they are sent with a reg_type parameter.
         */
        private const val SIGN_UP_STARTED_EVENT = "registration_page_open"
        private const val SIGN_UP_CLOSE = "registration_from_close_icon"
        private const val SIGN_UP_ENTER_PHONE = "registration_form_field_phone"
        private const val SIGN_UP_ENTER_CURRENCY = "registration_form_field_currency"
        private const val SIGN_UP_ENTER_PASSWORD = "registration_form_field_password"
        private const val SIGN_UP_IS_PLAYER_AGREE = "registration_form_field_isplayeragree"
        private const val SIGN_UP_IS_BONUS_ACTIVATED = "registration_form_field_isbonusactivated"
        private const val SIGN_UP_PROFILE_BUTTON = "registration_profile_registration_button"
        private const val SIGN_UP_CLICK_CONTRACT = "registration_contract_info"
        private const val SIGN_UP_CLICK_SIGN_UP = "registration_form_button_submit"
        private const val SIGN_UP_CLICK_LOGIN = "login_header_login_button"
        private const val SIGN_UP_SUCCESS = "registration_success"
        private const val SIGN_UP_ERROR = "registration_error"

        /**
         * These are the fixed verification names; the upload events do not use them because their
         * names come from the caller.
         */
        private const val VERIFICATION_START_CLICK = "account_verification_button"
        private const val VERIFICATION_STATUS_VERIFIED = "account_verification_status_verified"
        private const val VERIFICATION_CUPIS_STATE_SERVICES_AREA_CLICK =
            "account_verification_state_services_area_click"
        private const val VERIFICATION_CUPIS_STATE_SERVICES_BTN_CLICK =
            "account_verification_state_services_button"
        private const val VERIFICATION_CUPIS_STATE_SERVICES_START_CLICK =
            "account_verification_state_services_start_verification_button"
        private const val VERIFICATION_CUPIS_STATE_SERVICES_VERIFICATION_SUCCESS =
            "account_verification_state_services_verification_success"
        private const val VERIFICATION_CUPIS_STATE_SERVICES_BACK_CLICK =
            "account_verification_state_services_back_button"
        private const val VERIFICATION_CUPIS_PASSPORT_AREA_CLICK = "account_verification_passport_area_cli\u0441k"
        private const val VERIFICATION_CUPIS_PASSPORT_CLICK = "account_verification_passport_button"
        private const val VERIFICATION_CUPIS_PASSPORT_BACK_CLICK =
            "account_verification_passport_back_button"
        private const val VERIFICATION_CUPIS_PASSPORT_FIRST_PAGE_UPLOAD =
            "account_verification_passport_first_page_upload"
        private const val VERIFICATION_CUPIS_PASSPORT_ADDRESS_PAGE_UPLOAD =
            "account_verification_passport_address_page_upload"
        private const val VERIFICATION_CUPIS_PASSPORT_SEND_CLICK =
            "account_verification_passport_submit_button"
        private const val VERIFICATION_CUPIS_PASSPORT_SUBMIT_SUCCESS =
            "account_verification_passport_submit_success"
        private const val VERIFICATION_CUPIS_PASSPORT_VERIFICATION_SUCCESS =
            "account_verification_passport_verification_success"
        private const val VERIFICATION_CUPIS_CLOSE = "account_verification_close_button"
        private const val VERIFICATION_BACK_CLICK = "account_verification_return_button"

        /**
         * These are the responsible gaming names; the x_days events are sent with a duration
         * parameter.
         */
        private const val RESPONSIBLE_GAMBLING_PRINCIPLES = "responsible_gaming_principles"
        private const val RESPONSIBLE_GAMBLING_SELF_EXCLUSION = "responsible_gaming_self_exclusion"
        private const val RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_ERROR =
            "responsible_gaming_x_days_exclude_error"
        private const val RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_SUBMIT =
            "responsible_gaming_x_days_exclude_submit"
        private const val RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_SUCCESS =
            "responsible_gaming_x_days_exclude_succes"
        private const val RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_CANCEL =
            "responsible_gaming_x_days_exclude_cancel"
        private const val RESPONSIBLE_GAMBLING_X_DAYS_EXCLUDE_START =
            "responsible_gaming_x_days_exclude_start"
        private const val RESPONSIBLE_GAMBLING_GET_APPLICATION_FORM =
            "responsible_gaming_get_application_form"

        /**
         * These are the phone confirmation names; every event in this group carries the reg_type
         * derived from the account.
         */
        private const val PHONE_CONFIRMATION_SUCCESS = "phone_confirmation_success"
        private const val PHONE_CONFIRMATION_ENTER_SMS_CODE = "phone_confirmation_enter_sms_code"
        private const val PHONE_CONFIRMATION_ERROR = "phone_confirmation_error"
        private const val PHONE_CONFIRMATION_CLICK_CONFIRM =
            "phone_confirmation_button_confirm"
        private const val PHONE_CONFIRMATION_RESEND_CLICK =
            "phone_confirmation_resend_button"
        private const val PHONE_CONFIRMATION_SUPPORT_CLICK =
            "phone_confirmation_support_button"
        private const val ACCOUNT_COPY_PLAYER_ID = "account_\u0441opy_playerid"

        // params
        private const val FIREBASE_ERROR_TEXT_KEY = "error_text"
        /**
         * This key holds the optional numeric code in error events, and its value may be null.
         */
        private const val FIREBASE_ERROR_CODE_KEY = "error_type"
        /**
         * Used in Firebase bundles; USER_ID_KEY below is the matching key in the AppsFlyer payload
         * of logSignUpSuccess.
         */
        private const val FIREBASE_USER_ID_KEY = "user_id"
        private const val USER_ID_KEY = "User id"
        private const val REG_TYPE_KEY = "reg_type"
        /**
         * This is the fallback reg_type when no non-empty bonus value is available.
         */
        private const val REG_TYPE_ORGANIC = "organic"
        /**
         * The format pattern for reg_type: String.format replaces %s, so "x" becomes "bonus_x".
         */
        private const val BONUS_TEXT = "bonus_%s"
        private const val LANDING_PAGE_URL_KEY = "landing_page_url"
        private const val CURRENCY_KEY = "currency"
        /**
         * Always paired with isEnabled.toString(), so its value is a string, never a boolean.
         */
        private const val IS_ENABLED_KEY = "enabled"
        private const val DURATION_KEY = "duration"
        private const val EXCLUDING_ERROR_MESSAGE_KEY = "excluding_error_message"

        /**
         * FORM_TYPE_KEY, FORM_TYPE_SHORT and BONUS_TYPE_KEY appear only in the AppsFlyer payload
         * of logSignUpSuccess, where the form type is always "short".
         */
        private const val FORM_TYPE_KEY = "Form type"
        private const val FORM_TYPE_SHORT = "short"
        private const val BONUS_TYPE_KEY = "Bonus type"
    }
}
