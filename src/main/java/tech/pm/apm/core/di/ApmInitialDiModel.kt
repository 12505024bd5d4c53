/*
 * Groups sixteen dependencies into one immutable value, so they can be passed around as a single
 * argument. Because it is a data class, equals, hashCode, toString and copy are generated from
 * every property, and two instances are equal only when all sixteen match.
 */
package tech.pm.apm.core.di

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.ApmFirebaseTokenRepository
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.log.LogWrapperContract
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.general.AdvertisingContract
import tech.pm.apm.core.general.ApmAuthenticationContract
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.general.LanguageContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig

/**
 * The two preference names are plain strings, and nothing here checks that they are non-empty or
 * differ from each other.
 */
data class ApmInitialDiModel(
  val application: Application,
  val okHttpClient: OkHttpClient,
  val apmAuthenticationContract: ApmAuthenticationContract,
  val lokaliseContract: LokaliseContract,
  val apmRemoteConfigRepository: ApmRemoteConfigRepository,
  val brandConfigContract: BrandConfigContract,
  val apmBuildConfig: ApmBuildConfig,
  val languageContract: LanguageContract,
  val firebaseAnalytics: FirebaseAnalytics,
  val apmNavigator: ApmNavigator,
  val apmAccountManager: ApmAccountManager,
  val advertisingContract: AdvertisingContract,
  val logWrapperContract: LogWrapperContract,
  val appPreferencesName: String,
  val loginPreferencesName: String,
  val apmFirebaseTokenRepository: ApmFirebaseTokenRepository,
)
