/*
 * Sets up the AppsFlyer SDK and turns its attribution callbacks into app state. init() registers
 * the OneLink custom domains and builds a conversion listener. It attaches the stored session
 * number as customer user ID, then initializes and starts the SDK with that listener. Install
 * conversion data reaches logInstallData, which routes campaign values to the bonus publisher and
 * use cases and saves any qtag. App-open attribution data goes to the deep-link parameters
 * publisher. Nothing arrives until init() has run, since that is where the listener is registered.
 */
package com.tordedor.data.analytics.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import com.tordedor.utils.LogWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance, so init() and its listener work against a single shared set
 * of publishers and use cases.
 */
@Singleton
class AppsFlyerManager @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val context: Context,
    private val application: Application,
    private val appsflyerNnBonusPublisher: AppsflyerNnBonusPublisher,
    private val setAppsflyerNnBonusUseCase: SetAppsflyerNnBonusUseCase,
    private val deepLinkParametersPublisher: AppsFlyerDeepLinkParametersPublisher,
    private val setAppsflyerProfileStatusUseCase: SetAppsflyerProfileStatusUseCase,
    private val resourcesRepository: ResourcesRepository,
    private val saveAppsFlyerQtagUseCase: SaveAppsFlyerQtagUseCase
) {

    /**
     * Passed as LogWrapper's third argument in every listener log call; nothing in this class
     * assigns it after this line.
     */
    private var logAppsFlyer: Boolean = false

    /**
     * Read from the SDK on each access; if the SDK returns null, orEmpty() turns it into an empty
     * string, so callers always get a non-null String.
     */
    val appsflyerId: String
        get() = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

    companion object {
        private const val TAG = "AppsFlyerManager"
        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }

    fun init() {
        // Four domain strings from resources are registered as OneLink custom domains before the
        // SDK is initialized and started below.
        AppsFlyerLib.getInstance()
            .setOneLinkCustomDomain(
                resourcesRepository.getString(R.string.link_pm_by),
                resourcesRepository.getString(R.string.pm8_onelink_me),
                resourcesRepository.getString(R.string.l_tordedor_ru),
                resourcesRepository.getString(R.string.tordedor_onelink_me)
            )
        val conversionListener = object : AppsFlyerConversionListener {

            // Each attribute of the install conversion map is logged, then the whole map goes to
            // logInstallData for routing and saving.
            override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
                for (attr in conversionData.keys) {
                    LogWrapper.d(
                        TAG,
                        "attribute: $attr = " + conversionData[attr],
                        logAppsFlyer
                    )
                }
                logInstallData(conversionData)
            }

            override fun onConversionDataFail(error: String) {
                LogWrapper.d(TAG, "error getting conversion data: $error", logAppsFlyer)
            }

            // The attribution map is published to the deep-link publisher first, then each entry
            // is logged; the logging does not change what is published.
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                deepLinkParametersPublisher.onDeepLinkParametersNext(conversionData)
                for (attr in conversionData.keys) {
                    LogWrapper.d(
                        TAG,
                        "attribute: $attr = " + conversionData[attr],
                        logAppsFlyer
                    )
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                LogWrapper.d(
                    TAG,
                    "error onAttributionFailure : $errorMessage",
                    logAppsFlyer
                )
            }
        }

        // Runs only when a session is stored: its number becomes the customer user ID, set before
        // init() and start() run.
        sharedPreferencesRepository.accountSession?.let {
            AppsFlyerLib.getInstance().setCustomerUserId(it.number)
        }

        with(AppsFlyerLib.getInstance()) {
            // init() receives the listener built above, and start() then begins the SDK for the
            // application; debug logging is switched on after start on every call of this method.
            init(DEV_KEY, conversionListener, context)
            start(application, DEV_KEY)
            setDebugLog(true)
        }
    }

    /**
     * Public, so it can be called with any conversion map, not only from the listener.
     */
    fun logInstallData(conversionData: Map<String, Any?>) {

        // Builds a summary of eight keys; a missing key is appended as the text null by
        // StringBuilder.append, so every label still appears.
        val installData = StringBuilder()
            .append("Install Type: ")
            .append(conversionData["af_status"])
            .appendLine()
            .append("Media Source: ")
            .append(conversionData["media_source"])
            .appendLine()
            .append("Install Time(GMT): ")
            .append(conversionData["install_time"])
            .appendLine()
            .append("Click Time(GMT): ")
            .append(conversionData["click_time"])
            .appendLine()
            .append("Is First Launch: ")
            .append(conversionData["is_first_launch"])
            .appendLine()
            .append("name: ")
            .append(conversionData["campaign_type"])
            .appendLine()
            .append("param: ")
            .append(conversionData["campaign_param"])
            .appendLine()
            .append("qtag: ")
            .append(conversionData["qtag"])
            .toString()

        // Routes by campaign_type: the BONUS_REGISTRATION key publishes and stores campaign_param
        // as the bonus value, and the PROFILE_STATUS key stores it as profile status. Any other
        // value, or a missing key, does nothing. campaign_param is read with toString() on a
        // nullable value, so if it is absent the string "null" is passed on.
        conversionData["campaign_type"]?.let {
            when (it) {
                CustomSchemeBuilder.CustomSchemeType.BONUS_REGISTRATION.key -> {
                    appsflyerNnBonusPublisher.updateValue(conversionData["campaign_param"].toString())
                    setAppsflyerNnBonusUseCase.invoke(conversionData["campaign_param"].toString())
                }

                CustomSchemeBuilder.CustomSchemeType.PROFILE_STATUS.key ->
                    setAppsflyerProfileStatusUseCase.invoke(conversionData["campaign_param"].toString())
            }
        }

        // A qtag is saved only when present, and a value that is not a String is saved in its
        // toString() form.
        conversionData["qtag"]?.let {
            saveAppsFlyerQtagUseCase.invoke(it.toString())
        }

        // Logged without the logAppsFlyer flag, unlike the listener logs.
        LogWrapper.d(TAG, "InstallConversionData : $installData")
    }

}
