/*
 * Binds a phone number model to a list row built around phoneInputForm and reports edits and focus
 * loss as events through eventListener. Listeners are attached once in init and read currentModel
 * when they fire, so events start only after initEntity has bound a model. On each bind,
 * initEntity pushes the label, the form model, the text and the error into the view.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiPhoneItemBinding

class PhoneFormApiViewHolder(itemView: View, private val eventListener: (FormApiEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = FormapiPhoneItemBinding.bind(itemView)

    private var currentModel: PhoneFormApiUiModel? = null

    init {
        with(binding) {
            // editText is nullable here; when it is null, no watcher is attached and no update
            // events are sent.
            phoneInputForm.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only focus gates this event, so every focused change emits one, even when
                    // the text equals the model value. The value sent is read from
                    // phoneInputForm.text, not from the Editable.
                    if (phoneInputForm.editText?.isFocused == true) {
                        currentModel?.let { model ->
                            eventListener.invoke(
                                FormApiEvent.FieldUpdatedEvent(
                                    field = model.copy(value = phoneInputForm.text)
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

            phoneInputForm.setEditTextFocusWatcher {
                currentModel?.let { eventListener.invoke(FormApiEvent.FocusLostEvent(it)) }
            }
        }
    }

    fun initEntity(uiModel: FormApiUiModel) {
        // Models of other types are ignored, and the previous model stays bound.
        if (uiModel !is PhoneFormApiUiModel) return
        currentModel = uiModel
        with(binding) {
            phoneInputForm.setLabel(uiModel.title)
            phoneInputForm.setUiModel(uiModel.phoneInputFormUiModel)

            // A null model value is written as an empty string when it differs from the current
            // text.
            if (uiModel.value != phoneInputForm.text) {
                phoneInputForm.setText(uiModel.value ?: "")
            }

            // The error is passed on every bind, including null.
            phoneInputForm.setError(uiModel.errorText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.formapi_phone_item
    }
}
