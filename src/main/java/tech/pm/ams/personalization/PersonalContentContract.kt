/*
 * Declares how callers stream personal content models for a screen, with an optional sport id to
 * narrow the request.
 */
package tech.pm.ams.personalization

import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.rxlite.api.Observable

interface PersonalContentContract {
    fun observePersonalContent(
        screenId: PersonalContentScreenId,
        sportId: String? = null
    ): Observable<List<PersonalContentModel>>
}
