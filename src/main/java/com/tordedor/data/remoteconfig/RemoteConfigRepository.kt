/*
 * Keeps the current remote config in memory and in shared preferences, and publishes load outcomes
 * through a BehaviorSubject. updateConfig caches and persists a new config, applies its odds
 * policy and base URL, then emits SUCCESS; onError emits ERROR. Reads of config use the in-memory
 * copy once it is set, and the stored copy before that.
 */
package com.tordedor.data.remoteconfig

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.utils.LogWrapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigRepository @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    private val tag = "RemoteConfigRepository"
    private val doLog: Boolean = true

    private lateinit var remoteConfig: RemoteConfig
    /**
     * New subscribers get the most recent outcome immediately, and no outcome at all before the
     * first emission.
     */
    private val remoteConfigBehaviorSubject = BehaviorSubject.create<RemoteConfigResult>()

    init {
        val storedConfig = sharedPreferencesRepository.restoreRemoteConfig()
        // Any stored config that is not equal to a default RemoteConfig counts as saved, so
        // subscribers see SUCCESS before any fetch.
        if (storedConfig != RemoteConfig()) {
            remoteConfigBehaviorSubject.onNext(RemoteConfigResult.SUCCESS)
        }
    }

    // A blank override falls back to the host from the remote config
    private fun initBaseUrl(string: String) {
        val url = "".takeIf { it.isNotBlank() } ?: string
        sharedPreferencesRepository.setBaseUrl(url)
    }

    /**
     * The JVM name keeps this getter from clashing with the explicit getBehaviorSubject()
     * function.
     */
    @get:JvmName("behaviorSubjectValue")
    val behaviorSubject: Flowable<RemoteConfigResult>
        get() = remoteConfigBehaviorSubject.toFlowable(BackpressureStrategy.LATEST)

    // Callers read both forms, behaviorSubject and getBehaviorSubject().
    fun getBehaviorSubject(): Flowable<RemoteConfigResult> = behaviorSubject

    // Callers read both forms, config and getConfig().
    fun getConfig(): RemoteConfig = config

    @get:JvmName("configValue")
    val config: RemoteConfig
        get() {
            // Until updateConfig runs, each read goes back to shared preferences.
            return if (isRemoteConfigInitialized())
                remoteConfig
            else {
                sharedPreferencesRepository.restoreRemoteConfig()
            }
        }

    private fun isRemoteConfigInitialized() = ::remoteConfig.isInitialized

    fun updateConfig(updatedRemoteConfig: RemoteConfig) {
        LogWrapper.d(tag, updatedRemoteConfig.toString(), doLog)
        remoteConfig = updatedRemoteConfig
        sharedPreferencesRepository.saveRemoteConfig(remoteConfig)
        sharedPreferencesRepository.setOddsChangePolicyDefault(remoteConfig.oddChangePolicy)
        initBaseUrl(remoteConfig.modernHost)
        // The outcome is emitted last, so subscribers that react to SUCCESS read the updated
        // config, policy and base URL.
        remoteConfigBehaviorSubject.onNext(RemoteConfigResult.SUCCESS)
    }

    fun onError() {
        remoteConfigBehaviorSubject.onNext(RemoteConfigResult.ERROR)
    }
}
