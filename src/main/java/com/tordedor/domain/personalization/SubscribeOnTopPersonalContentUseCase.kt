/*
 * Adapts the personalization library's content stream for a screen, optionally narrowed by sport,
 * into an RxJava Flowable. Each subscription creates a new PersonalContentProvider and subscribes
 * to it, forwarding lists and errors. Cancelling the Flowable ends that inner subscription, and
 * downstream work runs on the io scheduler.
 */
package com.tordedor.domain.personalization

import com.tordedor.domain.SchedulersProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.personalization.domain.PersonalContentProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId

@FlowPreview
@ExperimentalCoroutinesApi
class SubscribeOnTopPersonalContentUseCase @Inject constructor(
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * sportId defaults to null and is passed to the provider unchanged.
     */
    operator fun invoke(
        screenId: PersonalContentScreenId,
        sportId: String? = null,
    ): Flowable<List<PersonalContentModel>> {
        // BUFFER keeps every list when downstream is slower, so memory grows with the backlog.
        return Flowable.create<List<PersonalContentModel>>(
            { emitter ->
                val disposable = PersonalContentProvider().getPersonalContentObservable(screenId, sportId)
                    .subscribe(emitter::onNext, emitter::onError)

                // Without this, the provider subscription would outlive a cancelled Flowable.
                emitter.setCancellable {
                    disposable.unsubscribe()
                }
            },
            BackpressureStrategy.BUFFER
        ).observeOn(schedulersProvider.io)
    }
}
