/*
 * Lists what the host application supplies to this module: the Application, localization,
 * language, HTTP client, base URL, channel names, a remote config stream and Firebase Analytics.
 */
package tech.pm.ams.common.contracts

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.rxlite.api.Observable

interface ApplicationContract {

    /**
     * The default getter builds a new ResourcesRepository on every read, from getApplication() and
     * getLocalizeContract().
     */
    val resourcesContract: ResourcesContract
        get() = ResourcesRepository(getApplication(), getLocalizeContract())

    fun getApplication(): Application

    fun getLocalizeContract(): LocalizeContract

    fun getApplicationLanguage(): String

    fun getOkHttpClient(): OkHttpClient

    fun getBaseUrl(): String

    fun getStrapiChannel(): String

    fun getStrapiChannelShort(): String

    fun getRemoteConfigObservable(): Observable<Map<String, String?>>

    fun getFirebaseAnalytics(): FirebaseAnalytics
}
