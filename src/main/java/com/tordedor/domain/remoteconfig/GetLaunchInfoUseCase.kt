package com.tordedor.domain.remoteconfig

import android.content.Context
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetLaunchInfoUseCase  @Inject constructor(
	context: Context,
	private val getMirrorUseCase: GetMirrorUseCase,
	private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
	private val brandRepository: BrandRepository,
	private val remoteConfigRepository: RemoteConfigRepository,
	private val sharedPreferencesRepository: SharedPreferencesRepository) {

	/**
	 * Completes only when both the mirror and remote-config singles succeed. On any error it runs
	 * initAultValuesFromRemoteConfig and then still fails with that error.
	 */
	operator fun invoke(): Completable {
		return Completable.fromSingle(
			Single.zip(getMirrorUseCase.invoke(),
				getRemoteConfigUseCase.invoke(),
				BiFunction { mirrorMap: Map<String, Map<String, String>>?, map: Map<String, String> ->
					val fullMap = map.toMutableMap()
					val brand: String? = brandRepository.getBrand()
					// A null mirror map, or no entry for the current brand, falls back to the
					// repository's mirrors.
					mirrorMap?.let {
						val mirrors = it[brand]
						if (!mirrors.isNullOrEmpty() || !mirrors.isNullOrEmpty()) {
							// Each override is written only when its key is present, so a partial
							// brand map leaves the previously stored value untouched.
							val defaultMirror: String? = mirrors[defaultMirrorPerBrand]
							if (defaultMirror != null) {
								sharedPreferencesRepository.defaultDomain = defaultMirror
							}
							val modernNative = mirrors["modernNative"]
							if(modernNative != null) {
								remoteConfigRepository.modernNativeMirror = modernNative
							}
							fullMap[MIRRORS] = brandRepository.selectMainMirror(mirrors)
							// When the brand's entries lack "profiler", the main profiler string
							// is appended to the selected mirror string.
							if (!mirrors.containsKey(MAIN_PROFILER_KEY)) {
								fullMap[MIRRORS] = fullMap[MIRRORS] + remoteConfigRepository.getMainProfiler()
							}
						}
						else {
							fullMap[MIRRORS] = remoteConfigRepository.getMirrors()
						}
					} ?: run {
						fullMap[MIRRORS] = remoteConfigRepository.getMirrors()
					}
					return@BiFunction fullMap
				})
				.doOnSuccess { map: Map<String, String> ->
					remoteConfigRepository.setUpAllValuesFromRemoteConfigs(map.toMutableMap())
				}
				.doOnError {
					remoteConfigRepository.initAultValuesFromRemoteConfig()
				}
		)
	}

	companion object {
		private const val MIRRORS = "mirrors"
		private const val MAIN_PROFILER_KEY = "profiler"
	}
}
