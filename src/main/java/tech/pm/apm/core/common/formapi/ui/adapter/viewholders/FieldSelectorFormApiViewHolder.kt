/*
 * Binds a form item that lets the user log in by phone number, email or player ID, and turns edits
 * in it into FormApiEvents. The constructor wires the listeners once. A type change emits an
 * updated copy of the selector model. Typing in the phone input, or in the input shared by email
 * and player ID, emits an updated copy of the matching child field. A focus watcher on either
 * input emits FocusLostEvent for the field of the current type. initEntity must run on each bind:
 * it stores currentModel, which every listener reads, and pushes the selected type's field into
 * the views.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.FieldSelectorFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.StringFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiFieldSelectorItemBinding
import tech.pm.apm.core.utils.setAccessibilityId
import tech.pm.apm.core.views.inputforms.LoginSelectorInputForm

/**
 * eventListener receives every update and focus-lost event; the holder never edits its model in
 * place, it only emits copies.
 */
internal class FieldSelectorFormApiViewHolder(
    itemView: View,
    private val eventListener: ((FormApiEvent) -> Unit)
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FormapiFieldSelectorItemBinding.bind(itemView)

    /**
     * Null until the first initEntity call, so every listener checks it and stays silent before a
     * model is bound.
     */
    private var currentModel: FieldSelectorFormApiUiModel? = null

    init {
        binding.loginSelector.apply {
            changeTypeListener = { selectedAuthType ->
                currentModel?.let { model ->
                    if (model.value != selectedAuthType) {
                        eventListener(FormApiEvent.FieldUpdatedEvent(model.copy(value = selectedAuthType)))
                    }
                }
            }

            with(binding.loginSelector.phoneInputForm) {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // The focus check keeps setText calls from initEntity, made while the field is
                    // unfocused, from being echoed back as edits.
                    override fun afterTextChanged(s: Editable?) {
                        // Only user input into the focused field is propagated
                        if (editText?.isFocused == true) {
                            val fields = currentModel?.fields
                            currentModel?.let { model ->
                                if (fields != null) {
                                    // Uses the first phone child in the list; if there is none,
                                    // the edit is dropped.
                                    val phoneModel =
                                        fields.filterIsInstance<PhoneFormApiUiModel>().firstOrNull()
                                    phoneModel?.let {
                                        eventListener(
                                            FormApiEvent.FieldUpdatedEvent(
                                                it.copy(value = text)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
                setEditTextFocusWatcher { binding.loginSelector.performFormApiBySelectedType(this@FieldSelectorFormApiViewHolder) }
            }

            with(binding.loginSelector.ifEmail) {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Only user input into the focused field is propagated
                        if (editText?.isFocused == true) {
                            // The email box serves both the email and the player-ID types, so the
                            // current type decides which named string field gets the text; any
                            // other type picks no name.
                            val stringField = when (binding.loginSelector.currentType) {
                                AuthType.EMAIL_TYPE -> FormItemName.EMAIL
                                AuthType.USER_ID_TYPE -> FormItemName.PLAYER_ID
                                else -> null
                            }
                            // The elvis return leaves afterTextChanged entirely, because let is
                            // inline, so text with no matching string field emits nothing.
                            currentModel?.let { model ->
                                val stringModel = model.fields?.filterIsInstance<StringFormApiUiModel>()?.find {
                                        it.fieldName == stringField
                                    } ?: return

                                eventListener(
                                    FormApiEvent.FieldUpdatedEvent(
                                        stringModel.copy(
                                            value = text
                                        )
                                    )
                                )
                            }
                        }
                    }
                })
                // Both inputs share one focus handler, which reports by the selected type, not by
                // which input lost focus.
                setEditTextFocusWatcher { binding.loginSelector.performFormApiBySelectedType(this@FieldSelectorFormApiViewHolder) }
            }
        }
    }

    /**
     * Leaving the login input reports the field of the selected login type.
     */
    private fun LoginSelectorInputForm.performFormApiBySelectedType(holder: FieldSelectorFormApiViewHolder) {
        val fields = holder.currentModel?.fields ?: return
        // Phone is matched by class, email and player ID by fieldName. For example, with
        // USER_ID_TYPE and fields [phone, EMAIL, PLAYER_ID], the PLAYER_ID entry is reported.
        val field = when (currentType) {
            AuthType.PHONE_NUMBER_TYPE -> fields.firstOrNull { it is PhoneFormApiUiModel }
            AuthType.EMAIL_TYPE -> fields.firstOrNull { it.fieldName == FormItemName.EMAIL }
            AuthType.USER_ID_TYPE -> fields.firstOrNull { it.fieldName == FormItemName.PLAYER_ID }
        } ?: return
        holder.eventListener(FormApiEvent.FocusLostEvent(field))
    }

    /**
     * Models of any other type are ignored, leaving the previous model and views in place.
     */
    fun initEntity(uiModel: FormApiUiModel) {
        if (uiModel is FieldSelectorFormApiUiModel) {
            // Stored before currentType is assigned, so if that assignment triggers
            // changeTypeListener, the equality check sees the same type and emits nothing.
            currentModel = uiModel

            binding.loginSelector.currentType = currentModel!!.value

            when (currentModel!!.value) {
                AuthType.EMAIL_TYPE -> {
                    // Only the selected type's field is pushed into the views; if that field is
                    // missing, the method returns early and the inputs keep their old content.
                    val fields = currentModel?.fields ?: return
                    val emailField = fields.find { it.fieldName == FormItemName.EMAIL }
                        as StringFormApiUiModel? ?: return

                    with(binding.loginSelector) {
                        ifEmail.setLabel(emailField.title)
                        emailField.contentDescription?.let { ifEmail.editText?.setAccessibilityId(it) }
                        if (ifEmail.editText?.inputType != emailField.inputType) {
                            ifEmail.editText?.inputType = emailField.inputType
                        }
                        // Text is replaced only when it differs, so a rebind caused by the user's
                        // own edit leaves the text and cursor alone; a null value clears the box.
                        if (emailField.value != ifEmail.text) {
                            ifEmail.setText(emailField.value ?: "")
                        }
                        ifEmail.setError(emailField.errorText)
                    }
                }
                AuthType.USER_ID_TYPE -> {
                    val fields = currentModel?.fields ?: return
                    // Same binding as the email branch, but it reads the PLAYER_ID field into the
                    // same ifEmail input.
                    val emailField = fields.find { it.fieldName == FormItemName.PLAYER_ID }
                        as StringFormApiUiModel? ?: return

                    with(binding.loginSelector) {
                        ifEmail.setLabel(emailField.title)
                        emailField.contentDescription?.let { ifEmail.editText?.setAccessibilityId(it) }
                        if (ifEmail.editText?.inputType != emailField.inputType) {
                            ifEmail.editText?.inputType = emailField.inputType
                        }
                        if (emailField.value != ifEmail.text) {
                            ifEmail.setText(emailField.value ?: "")
                        }
                        ifEmail.setError(emailField.errorText)
                    }
                }

                AuthType.PHONE_NUMBER_TYPE -> {
                    val phoneField = currentModel?.fields
                        ?.filterIsInstance<PhoneFormApiUiModel>()
                        ?.firstOrNull() ?: return
                    with(binding.loginSelector) {
                        phoneInputForm.setLabel(phoneField.title)
                        phoneInputForm.setUiModel(phoneField.phoneInputFormUiModel)

                        if (phoneField.value != phoneInputForm.text) {
                            // Unlike the email input, a null phone value keeps whatever text is
                            // already shown.
                            phoneField.value?.let {
                                phoneInputForm.setText(it)
                            }
                        }
                        phoneInputForm.setError(phoneField.errorText)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * The itemView must be inflated from this layout, since the binding is built from it.
         */
        val LAYOUT_ID = R.layout.formapi_field_selector_item
    }
}
