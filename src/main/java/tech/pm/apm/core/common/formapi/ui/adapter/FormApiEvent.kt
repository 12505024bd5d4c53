/*
 * Events that form rows send up through their listener callback: field changes and focus loss
 * carry a field model, link taps carry a SpannableAction, and the singleton objects mark clicks
 * that need no data.
 */
package tech.pm.apm.core.common.formapi.ui.adapter

import tech.pm.apm.core.common.formapi.ui.BaseFormApiFieldUiModel

sealed class FormApiEvent {
    class FieldUpdatedEvent(
        val field: BaseFormApiFieldUiModel<*>,
        val isValueUpdated: Boolean = true
    ) : FormApiEvent()

    class FocusLostEvent(
        val field: BaseFormApiFieldUiModel<*>
    ) : FormApiEvent()

    object ClearFocusedChildFocusEvent : FormApiEvent()

    class ClickSpannableEvent(
        val spannableAction: SpannableAction
    ) : FormApiEvent()

    object ButtonClick : FormApiEvent()

    object BiometricClick : FormApiEvent()

    object SupportClick : FormApiEvent()

    object ForgotPasswordClick : FormApiEvent()
}
