/*
 * Binds a string field model to a list row and reports the user's actions as events through
 * eventListener. The field can have a visibility toggle, a biometric end icon, an accessibility
 * id, an error and a warning. Listeners are attached once in init. Each one except the biometric
 * click reads currentModel when it fires and sends a copy of it with the changed property. Because
 * of that, text, focus and visibility events are emitted only after initEntity has run.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.StringFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiTextItemBinding
import tech.pm.apm.core.utils.setAccessibilityId

class TextFormApiViewHolder(itemView: View, private val eventListener: (FormApiEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = FormapiTextItemBinding.bind(itemView)

    private var currentModel: StringFormApiUiModel? = null

    init {
        with(binding) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The focus check keeps the setText in initEntity from coming back as an edit,
                    // and text equal to the model value is skipped.
                    if (currentModel?.value != s.toString() && editText.isFocused) {
                        currentModel?.let { model ->
                            eventListener.invoke(
                                FormApiEvent.FieldUpdatedEvent(
                                    field = model.copy(value = s.toString())
                                )
                            )
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }
            })
            ifString.setEditTextFocusWatcher {
                currentModel?.let { eventListener.invoke(FormApiEvent.FocusLostEvent(it)) }
            }
            // The copy carries the new isTextVisible state, with false as the event's second
            // argument.
            ifString.changeSymbolsVisibleListener = { isVisible ->
                currentModel?.let { model ->
                    eventListener.invoke(
                        FormApiEvent.FieldUpdatedEvent(
                            field = model.copy(isTextVisible = isVisible),
                            false
                        )
                    )
                }
            }

            // This event does not read currentModel, so it fires even before a model is bound.
            ifString.endIcon.setSafeOnClickListener {
                eventListener.invoke(FormApiEvent.BiometricClick)
            }
        }
    }

    fun initEntity(uiModel: FormApiUiModel) {
        // Models of other types are ignored, and the previous model stays bound.
        if (uiModel !is StringFormApiUiModel) return
        currentModel = uiModel
        with(binding) {
            ifString.setLabel(uiModel.title)
            // The id is set only when a description is present, so a recycled row keeps its
            // earlier id if the new model has none.
            uiModel.contentDescription?.let { contDesc ->
                ifString.editText?.setAccessibilityId(contDesc)
            }
            ifString.passwordObscurationEnable = uiModel.isFieldObscurationEnabled
            ifString.setTextVisible(uiModel.isTextVisible)
            ifString.endIcon.isVisible = uiModel.isBiometricEnable
            // The input type is assigned only when it differs from the current one.
            if (editText.inputType != uiModel.inputType) {
                editText.inputType = uiModel.inputType
            }

            // A null value leaves the text as it is. A differing value is written, and the cursor
            // moves to its end.
            uiModel.value?.let { uiValue ->
                if (ifString.text != uiValue) {
                    ifString.setText(uiValue)
                    editText.setSelection(uiValue.length)
                }
            }
            // The error and the warning are passed on every bind, including null.
            ifString.setError(uiModel.errorText)
            ifString.setWarning(uiModel.warningText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.formapi_text_item
    }
}
