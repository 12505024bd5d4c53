/*
 * Sends a personal-data map to the form API as a Completable, subscribed on the io scheduler and
 * observed on the main thread.
 */
package com.tordedor.domain.profile.authenticated.personaldata

import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Completable
import java.util.HashMap
import javax.inject.Inject

/**
 * Business logic:
 * - Subscription thread is [SchedulersProvider.io]
 * - Observation thread is [SchedulersProvider.mainThread]
 * */
class SavePersonalDataMetadataUseCase @Inject constructor(
    private val formApiV1Service: FormApiV1Service,
    private val schedulersProvider: SchedulersProvider
) {

    operator fun invoke(hashMap: HashMap<String, Any?>): Completable {
        // The unchecked cast only relabels the type; null values remain in the map the service
        // receives.
        @Suppress("UNCHECKED_CAST")
        return formApiV1Service.updatePersonalData(hashMap as HashMap<String, Any>)
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
    }
}
