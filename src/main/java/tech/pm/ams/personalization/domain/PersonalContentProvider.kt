package tech.pm.ams.personalization.domain

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.common.extentions.asObservable
import tech.pm.ams.personalization.di.PersonalizationCoreBuilder
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.rxlite.api.Observable

/**
 * The host's way in to personal content: the sections for a screen (and sport), updated while
 * subscribed, from the module that PersonalizationCoreBuilder.init set up.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PersonalContentProvider {

    fun getPersonalContentObservable(
        screenId: PersonalContentScreenId,
        sportId: String? = null,
    ): Observable<List<PersonalContentModel>> =
        PersonalizationCoreBuilder.get().getSubscribeOnPersonalContentUseCase()
            .invoke(screenId, sportId)
            .asObservable()
}
