/*
 * Events asking personal content to reload. The one object case carries no data, so each publish
 * reuses the same instance.
 */
package com.tordedor.domain.personalization

sealed class PersonalContentReloadEvent {
    object ReloadPersonalContent : PersonalContentReloadEvent()
}
