/*
 * Keeps small app settings and the saved login in two injected SharedPreferences stores. Each
 * value is a property delegated to PreferenceProperty, which is given a store, a key from the
 * companion object and a default. Login data goes to loginPreferences and everything else to
 * appPreferences. getSavedLogin and updateSavedLogin convert between UserLoginDataModel and the
 * login and loginType properties, storing the auth type as its enum ordinal.
 */
package tech.pm.apm.core.common.data

import android.content.SharedPreferences
import com.tordedor.pmcommon.prefs.PreferenceProperty
import javax.inject.Inject
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.di.AppPreferences
import tech.pm.apm.core.di.LoginPreferences

class SharedPreferencesRepository @Inject constructor(
    @AppPreferences private val appPreferences: SharedPreferences,
    @LoginPreferences private val loginPreferences: SharedPreferences
) {

    var isFCMTokenWasSent: Boolean by PreferenceProperty(
        appPreferences,
        KEY_FCM_TOKEN_WAS_SENT,
        false
    )

    var isFingerprintLoginEnabled: Boolean by PreferenceProperty(
        appPreferences,
        KEY_FINGERPRINT_LOGIN,
        false
    )

    var fingerprintPassword: String by PreferenceProperty(
        appPreferences,
        KEY_FINGERPRINT_PASSWORD,
        ""
    )

    var lastAccountId: String by PreferenceProperty(
        appPreferences,
        KEY_LAST_ACCOUNT_ID,
        ""
    )

    var favoriteListForNotifications: Set<String> by PreferenceProperty(
        appPreferences,
        KEY_FAVORITE_LIST_FOR_NOTIFICATIONS,
        emptySet()
    )

    var isFirstSignInOpenEventEnded: Boolean by PreferenceProperty(
        appPreferences,
        KEY_IS_FIRST_SIGN_IN_OPEN_EVENT_ENDED,
        false
    )

    /*LOGIN RELATED*/
    var login: String by PreferenceProperty(
        loginPreferences,
        KEY_LOGIN,
        ""
    )

    /**
     * Holds an AuthType ordinal, so stored values keep their meaning only while AuthType keeps its
     * constant order; the default 0 is the first constant.
     */
    var loginType: Int by PreferenceProperty(
        loginPreferences,
        KEY_LOGIN_TYPE,
        0
    )

    /**
     * Indexes AuthType.values() with the stored ordinal, so with nothing saved you get an empty
     * login and the first AuthType. A stored number outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getSavedLogin(): UserLoginDataModel = UserLoginDataModel(login, AuthType.values()[loginType])

    fun updateSavedLogin(value: UserLoginDataModel) {
        login = value.login
        loginType = value.authType.ordinal
    }

    companion object {
        const val KEY_FINGERPRINT_LOGIN = "fingerprint_login"
        const val KEY_FINGERPRINT_PASSWORD = "fingerprint_password"
        const val KEY_LAST_ACCOUNT_ID = "KEY_LAST_ACCOUNT_ID"
        const val KEY_FAVORITE_LIST_FOR_NOTIFICATIONS = "KEY_FAVORITE_LIST_FOR_NOTIFICATIONS"
        const val KEY_FCM_TOKEN_WAS_SENT = "key_fcm_token_was_sent"
        const val KEY_IS_FIRST_SIGN_IN_OPEN_EVENT_ENDED = "isFirstSignInOpenEventEnded"
        const val KEY_LOGIN = "loginKey"
        const val KEY_LOGIN_TYPE = "loginTypeKey"
    }
}
