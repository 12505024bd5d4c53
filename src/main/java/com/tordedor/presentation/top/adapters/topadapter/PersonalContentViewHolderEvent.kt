/*
 * Wraps a personal-content view's event so the Top list can forward it.
 */
package com.tordedor.presentation.top.adapters.topadapter

import tech.pm.ams.personalization.ui.PersonalContentEvent

internal data class PersonalContentViewHolderEvent(
    val personalContentEvent: PersonalContentEvent
)
