/*
 * Binds a generic text row of the sign-up form to a StringFormApiUiModel and reports the user's
 * edits as FieldUpdatedEvent with the adapter position. Listeners set in init read and write
 * currentModel. initEntity replaces it before copying the label, obscuration, eye state, input
 * type, text, error and warning into the ifString view.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import kotlinx.android.synthetic.main.form_api_string_item.view.ifString
import watchers.FocusLostWatcher

class StringFormApiViewHolder(
  itemView: View,
  val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

  init {
    itemView.ifString.editText?.addTextChangedListener(
      afterTextChangedCallback = {
        if (currentModel?.value != it && itemView.ifString.editText?.isFocused == true) {
          eventListener(FieldUpdatedEvent(adapterPosition, it))
        }
      },
    )
    itemView.ifString.editTextFocusWatcher = FocusLostWatcher(this, itemView)
    itemView.ifString.changeSymbolsVisibleListener = {
      currentModel?.isTextVisible = it // to preserve eye state
    }
  }

  /**
   * Last bound model, read by the listeners; it is replaced on each bind of a
   * StringFormApiUiModel.
   */
  var currentModel: StringFormApiUiModel? = null

  fun initEntity(uiModel: BaseFormApiUiModel) {
    if (uiModel !is StringFormApiUiModel) return
    currentModel = uiModel

    itemView.apply {
      ifString.setLabel(uiModel.title)
      ifString.passwordObscurationEnable = uiModel.isFieldObscurationEnabled
      ifString.changeSymbolsVisibility(uiModel.isTextVisible)

      if (ifString.editText?.inputType != uiModel.inputType) {
        ifString.editText?.inputType = uiModel.inputType
      }

      val newValueString = uiModel.value ?: ""

      if (ifString.text != newValueString) {
        // A null value keeps the shown text; a non-null one is written with the cursor placed at
        // its end.
        uiModel.value?.toString()?.let { value ->
          ifString.text = value
          ifString.editText?.setSelection(value.length)
        }
      }

      // Error and warning are handed over on every bind, null included, unlike the password row,
      // which clears only an error that was set for the model bound before.
      ifString.setError(uiModel.errorText)
      ifString.setWarning(uiModel.warningText)
    }
  }

  companion object {
    @LayoutRes
    const val LAYOUT_ID = R.layout.form_api_string_item
  }
}
