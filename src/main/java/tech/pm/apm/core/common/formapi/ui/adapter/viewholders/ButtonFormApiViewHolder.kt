/*
 * Binds the action button row. Each bind applies the model's optional accessibility id, title,
 * loading state and enabled flag. The click listener is set once at construction and always sends
 * the single ButtonClick event, so the handler gets no row data.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.ButtonFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiButtonBinding
import tech.pm.apm.core.utils.setAccessibilityId

class ButtonFormApiViewHolder(
    itemView: View,
    private val eventListener: (FormApiEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding: FormapiButtonBinding = FormapiButtonBinding.bind(itemView)

    companion object {
        val LAYOUT_ID: Int = R.layout.formapi_button
    }

    init {
        binding.actionButtonView.setOnClickListener {
            eventListener(FormApiEvent.ButtonClick)
        }
    }

    fun initEntity(
        uiModel: FormApiUiModel
    ) {
        if (uiModel !is ButtonFormApiUiModel) return

        with(binding) {
            actionButtonView.apply {
                // A null contentDescription leaves in place any id set by an earlier bind on this
                // reused view.
                uiModel.contentDescription?.let { setAccessibilityId(it) }
                setText(uiModel.title)
                updateLoading(uiModel.isLoadingVisible)
                setEnabled(uiModel.isButtonEnabled)
            }
        }
    }
}
