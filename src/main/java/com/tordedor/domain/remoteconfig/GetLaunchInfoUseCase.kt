package com.tordedor.domain.remoteconfig

import android.content.Context
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfig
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
	 * Completes only when both the mirror and remote-config singles succeed. The remote config then
	 * goes to the repository (which stores it and the host it names); on any error the repository
	 * reports the failure and the call still fails with that error.
	 */
	operator fun invoke(): Completable {
		return Completable.fromSingle(
			Single.zip(getMirrorUseCase.invoke(),
				getRemoteConfigUseCase.invoke(),
				BiFunction { mirrorMap: Map<String, Map<String, String>>?, remoteConfig: RemoteConfig ->
					val brand: String = brandRepository.getBrand().textLowerCase
					// Only the brand's entries of the mirror map count; without any, the remote config
					// stays as fetched.
					val mirrors = mirrorMap?.get(brand)
					if (!mirrors.isNullOrEmpty()) {
						// Each override is written only when its key is present, so a partial brand map
						// leaves the previously stored value untouched.
						val defaultMirror: String? = mirrors[defaultMirrorPerBrand]
						if (defaultMirror != null) {
							sharedPreferencesRepository.defaultDomain = defaultMirror
						}
						// The native app's mirror host stands in for the remote config's host.
						val modernNative = mirrors[MODERN_NATIVE_KEY]
						if (modernNative != null) {
							remoteConfig.modernHost = modernNative
						}
					}
					return@BiFunction remoteConfig
				})
				.doOnSuccess { remoteConfig: RemoteConfig ->
					remoteConfigRepository.updateConfig(remoteConfig)
				}
				.doOnError {
					remoteConfigRepository.onError()
				}
		)
	}

	companion object {
		private const val defaultMirrorPerBrand = "default"
		private const val MODERN_NATIVE_KEY = "modernNative"
	}
}
