package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

/**
 * What the rows of the personal data screens report to their fragment.
 */
abstract class PersonalDataEvent

/**
 * A field's new value; [listIndex] is the chosen position for list fields, -1 otherwise.
 */
class FieldUpdatedEvent(val modelName: String, value: Any?, val listIndex: Int = -1) : PersonalDataEvent() {
    val value: Any = value?.toString() ?: ""
}

/**
 * The value a field holds when it loses focus.
 */
class FocusLostEvent(val modelName: String, value: Any?) : PersonalDataEvent() {
    val value: Any = value?.toString() ?: ""
}

/**
 * A tap on a filled-out field that may be changed.
 */
class FilledOutFieldClickEvent(val modelName: String) : PersonalDataEvent()

/**
 * A tap on a filled-out field that can't be changed here.
 */
object ClickOnNotEditableFieldEvent : PersonalDataEvent()

object EmailVerificationClickEvent : PersonalDataEvent()

/**
 * A tap on the support link under the form.
 */
object PDBottomClickEvent : PersonalDataEvent()
