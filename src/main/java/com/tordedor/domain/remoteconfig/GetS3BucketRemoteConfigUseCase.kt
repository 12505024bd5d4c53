/*
 * Fetches the remote config from the S3 bucket service on an IO thread and delivers it to a
 * caller-supplied SingleSubject on the main thread. If the fetch fails, the subject gets the
 * config stored in preferences instead.
 */
package com.tordedor.domain.remoteconfig

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class GetS3BucketRemoteConfigUseCase @Inject constructor(
    private val s3BucketRemoteConfigService: S3BucketRemoteConfigService,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) {

    operator fun invoke(remoteConfigSubject: SingleSubject<RemoteConfig>): SingleSubject<RemoteConfig> {
        s3BucketRemoteConfigService.getRemoteConfig().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { remoteConfigSubject.onSuccess(it) }
            // On failure fall back to the config stored in preferences
            .doOnError { remoteConfigSubject.onSuccess(sharedPreferencesRepository.remoteConfig) }
            .subscribe({}, {})
        // The subject is returned at once and gets its value later. A subject that has already
        // finished ignores that later onSuccess.
        return remoteConfigSubject
    }
}
