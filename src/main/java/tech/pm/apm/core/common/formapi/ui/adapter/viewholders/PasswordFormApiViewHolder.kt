/*
 * Binds a password field model to a reusable list row and reports the user's actions back through
 * eventListener as FormApiEvent objects. The init block attaches the text, focus and visibility
 * listeners once per holder. Each listener reads currentModel when it fires, so nothing is emitted
 * until initEntity has bound a model. Every event carries a copy of the bound model. The holder
 * never writes edits into currentModel itself; the field changes only when initEntity is called
 * again.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.SimplifyPasswordFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiPasswordItemBinding
import tech.pm.apm.core.utils.setAccessibilityId

class PasswordFormApiViewHolder(itemView: View, private val eventListener: (FormApiEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = FormapiPasswordItemBinding.bind(itemView)

    private var currentModel: SimplifyPasswordFormApiUiModel? = null

    init {
        binding.vtfPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The focus check stops the text written by initEntity from coming back as a user
                // edit, and the value check skips text equal to the model. Example: with model
                // value "abc", typing "d" emits a copy with value "abcd".
                if (currentModel?.value != s.toString() && binding.vtfPassword.editText.isFocused) {
                    currentModel?.let { model ->
                        eventListener.invoke(
                            FormApiEvent.FieldUpdatedEvent(
                                field = model.copy(value = s.toString())
                            )
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        // The event carries the model as last bound, not the text typed since then.
        binding.vtfPassword.inputForm.setEditTextFocusWatcher {
            currentModel?.let { eventListener.invoke(FormApiEvent.FocusLostEvent(it)) }
        }

        // A toggle emits a copy with isTextVisible set to the new state, passing false as the
        // event's second argument.
        binding.vtfPassword.inputForm.changeSymbolsVisibleListener = { isVisible ->
            currentModel?.let { model ->
                eventListener.invoke(
                    FormApiEvent.FieldUpdatedEvent(
                        field = model.copy(isTextVisible = isVisible),
                        false
                    )
                )
            }
        }
        binding.vtfPassword.editText.setAccessibilityId(
            itemView.resources.getString(R.string.accessebility_password_field)
        )
    }

    fun initEntity(uiModel: FormApiUiModel) {
        // Models of other types are ignored, and the previous model stays bound.
        if (uiModel !is SimplifyPasswordFormApiUiModel) return
        // The error of the model bound before, which the field may still show.
        val boundError = currentModel?.errorText
        currentModel = uiModel
        with(binding) {
            uiModel.passwordValidation.attachView(vtfPassword)
            with(uiModel.title) {
                val formattedTitle =
                    itemView.context.getString(resId, *formatArgs)
                vtfPassword.hint = formattedTitle
                vtfPassword.inputForm.label = formattedTitle
            }
            // The input type is written only when it differs, so an unchanged type is not
            // reassigned on each bind.
            if (vtfPassword.editText.inputType != uiModel.inputType) {
                vtfPassword.editText.inputType = uiModel.inputType
            }
            // A null value leaves the current text as it is. A differing value replaces it and
            // moves the cursor to the end, for example to index 3 for "abc".
            uiModel.value?.let { value ->
                if (vtfPassword.text != value) {
                    vtfPassword.text = value
                    vtfPassword.editText.setSelection(value.length)
                }
            }
            vtfPassword.inputForm.passwordObscurationEnable = uiModel.isFieldObscurationEnabled
            vtfPassword.inputForm.setTextVisible(uiModel.isTextVisible)

            // An error shown for an earlier model is cleared when this one has none.
            uiModel.errorText?.let { errorText ->
                vtfPassword.setValidationError(itemView.context.getString(
                    errorText.resId, *errorText.formatArgs
                ))
            } ?: boundError?.let { vtfPassword.setValidationError(null) }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.formapi_password_item
    }
}
