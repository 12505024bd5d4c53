/*
 * Event with a new value for the model with the given name; listIndex is -1 when the caller passes
 * none.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

class SingleFieldUpdatedEvent(val modelName: String, val value: Any, val listIndex: Int = -1) :
    PersonalDataEvent()
