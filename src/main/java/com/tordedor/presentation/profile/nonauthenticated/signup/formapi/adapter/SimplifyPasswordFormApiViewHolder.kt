/*
 * Binds a password row of the sign-up form and reports the user's edits to the owner as
 * FieldUpdatedEvent, carrying the row's adapter position. The init block wires the text, focus and
 * eye-toggle listeners once per holder. initEntity then pushes each model's label, input type,
 * text, obscuration and error into vtfPassword. Those listeners read currentModel and write the
 * eye state into it, so initEntity sets it before it touches the view.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.utils.setAccessibilityId
import kotlinx.android.synthetic.main.form_api_simplify_password_item.view.vtfPassword
import watchers.FocusLostWatcher

class SimplifyPasswordFormApiViewHolder(
  itemView: View,
  val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

  init {
    itemView.vtfPassword.editText.addTextChangedListener(
      afterTextChangedCallback = {
        if (currentModel?.value != it && itemView.vtfPassword.editText.isFocused) {
          eventListener(FieldUpdatedEvent(adapterPosition, it))
        }
      },
    )
    itemView.vtfPassword.inputForm.editTextFocusWatcher = FocusLostWatcher(this, itemView)
    itemView.vtfPassword.inputForm.changeSymbolsVisibleListener = {
      currentModel?.isTextVisible = it // to preserve eye state
    }
    itemView.vtfPassword.editText.setAccessibilityId(itemView.resources.getString(R.string.accessebility_password_field))
  }

  /**
   * Last bound model; it stays null until initEntity receives a SimplifyPasswordFormApiUiModel.
   */
  private var currentModel: SimplifyPasswordFormApiUiModel? = null

  fun initEntity(uiModel: BaseFormApiUiModel) {
    if (uiModel !is SimplifyPasswordFormApiUiModel) return
    // The error of the model bound before, which the field may still show.
    val boundError = currentModel?.errorText
    currentModel = uiModel

    itemView.apply {
      uiModel.passwordValidation.attachView(vtfPassword)

      uiModel.title
        .run { context.getString(resId, *formatArgs) }
        .let {
          vtfPassword.hint = it
          vtfPassword.inputForm.label = it
        }

      // The input type is written only when it changes, so rebinding with the same type does not
      // apply it again.
      if (vtfPassword.editText.inputType != uiModel.inputType) {
        vtfPassword.editText.inputType = uiModel.inputType
      }

      val newValueString = uiModel.value ?: ""

      if (vtfPassword.text != newValueString) {
        // A null value leaves the shown text as it is; otherwise the cursor goes to the end, e.g.
        // to 5 for a five-character value.
        uiModel.value?.toString()?.let { value ->
          vtfPassword.text = value
          vtfPassword.editText.setSelection(value.length)
        }
      }

      vtfPassword.inputForm.passwordObscurationEnable = uiModel.isFieldObscurationEnabled
      vtfPassword.inputForm.changeSymbolsVisibility(uiModel.isTextVisible)

      // An error is shown only when the model has one; one shown for an earlier model is cleared.
      uiModel.errorText?.apply {
        vtfPassword.setValidationError(context.getString(resId, *formatArgs))
      } ?: boundError?.let { vtfPassword.setValidationError(null) }
    }
  }

  companion object {
    @LayoutRes
    const val LAYOUT_ID = R.layout.form_api_simplify_password_item
  }
}
