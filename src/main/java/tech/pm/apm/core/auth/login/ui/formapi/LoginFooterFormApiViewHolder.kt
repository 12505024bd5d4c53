/*
 * A row view holder for the login form's footer, which has forgot-password and support links.
 * Click listeners and accessibility ids are set once in init, so a recycled holder keeps them, and
 * each click forwards a FormApiEvent to the listener supplied by the adapter. initEntity only
 * toggles the visibility of the two links for each bound model.
 */
package tech.pm.apm.core.auth.login.ui.formapi

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.LoginFooterFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiLoginFooterItemBinding
import tech.pm.apm.core.utils.setAccessibilityId

internal class LoginFooterFormApiViewHolder(
    itemView: View,
    private val eventListener: (FormApiEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        val LAYOUT_ID = R.layout.formapi_login_footer_item

    }

    /**
     * This binds to the already inflated itemView rather than inflating a new layout.
     */
    private val binding = FormapiLoginFooterItemBinding.bind(itemView)

    init {
        binding.tvForgotPassword.setSafeOnClickListener {
            eventListener.invoke(FormApiEvent.ForgotPasswordClick)
        }
        binding.tvForgotPassword.setAccessibilityId("Remind password")
        binding.tvSupport.setSafeOnClickListener {
            eventListener.invoke(FormApiEvent.SupportClick)
        }
        binding.tvSupport.setAccessibilityId("Support")
    }

    fun initEntity(uiModel: FormApiUiModel) {
        // Models of any other type are ignored, which leaves the visibility from the previous bind
        // unchanged.
        if (uiModel !is LoginFooterFormApiUiModel) return
        with(binding) {
            tvForgotPassword.visibility =
                if (uiModel.forgotPasswordIsVisible) View.VISIBLE else View.GONE
            tvSupport.visibility =
                if (uiModel.supportIsVisible) View.VISIBLE else View.GONE
        }
    }

}
