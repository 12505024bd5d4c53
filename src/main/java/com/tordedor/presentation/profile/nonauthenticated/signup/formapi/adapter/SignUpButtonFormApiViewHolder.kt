/*
 * Binds the sign-up button row of the RecyclerView form. Each bind wires a click that reports
 * OnSignUpClick through the listener given by the owner, then copies the model's loading and
 * enabled flags onto the button.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import tech.pm.apm.core.views.ActionButtonView

class SignUpButtonFormApiViewHolder(
  itemView: View,
  val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

  fun initEntity(uiModel: BaseFormApiUiModel) {
    // Models of other types are ignored, so the row keeps whatever it was bound with before.
    if (uiModel !is SignUpButtonFormApiUiModel) return
    itemView.findViewById<ActionButtonView>(R.id.abvSignUp).apply {
      setOnClickListener {
        requestFocus()
        eventListener(OnSignUpClick)
      }
      uiModel.apply {
        updateLoading(isLoadingVisible)
        isEnabled = isButtonEnabled
      }
    }
  }

  companion object {
    @LayoutRes
    const val LAYOUT_ID = R.layout.form_api_sign_up_button
  }
}
