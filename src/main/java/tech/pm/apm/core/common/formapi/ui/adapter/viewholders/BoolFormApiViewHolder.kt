/*
 * Binds a checkbox row whose title may contain tappable links. Checkbox changes go up as a
 * FieldUpdatedEvent holding a copy of the stored model with the new value. Link taps go up as a
 * ClickSpannableEvent. Both use the listener passed in at construction.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.BoolFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiBoolItemBinding
import tech.pm.apm.core.utils.createTextWithLinksOpening
import tech.pm.apm.core.utils.setText

class BoolFormApiViewHolder(
    itemView: View,
    private val eventListener: (FormApiEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding: FormapiBoolItemBinding = FormapiBoolItemBinding.bind(itemView)
    /**
     * Set by initEntity; while it is null, before the first bind, checkbox changes send no event.
     */
    private var uiModel: BoolFormApiUiModel? = null

    init {
        binding.cbBool.setOnCheckedChangeListener { _, checked ->
            uiModel?.let {
                eventListener.invoke(
                    FormApiEvent.FieldUpdatedEvent(
                        it.copy(value = checked)
                    )
                )
            }
        }

        binding.cbBool.contentDescription = "agreement_checkbox"
        // LinkMovementMethod is what lets clickable spans in the title receive taps.
        binding.tvBoolTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBoolTitle.contentDescription = "agreement_label"
    }

    companion object {
        val LAYOUT_ID: Int = R.layout.formapi_bool_item
    }

    fun initEntity(
        uiModel: FormApiUiModel
    ) {
        if (uiModel !is BoolFormApiUiModel) return

        // Stored before isChecked is set, so a change callback triggered by setting isChecked
        // copies this model, not the one from the previous bind.
        this.uiModel = uiModel
        // A null map means a plain title with no links.
        if (uiModel.textSelectionMap == null) {
            binding.tvBoolTitle.setText(uiModel.title)
            binding.cbBool.isChecked = uiModel.value
        } else {

            binding.cbBool.isChecked = uiModel.value

            binding.tvBoolTitle.text = itemView.context.createTextWithLinksOpening(
                uiModel.title,
                uiModel.textSelectionMap,
                { action ->
                    eventListener(
                        FormApiEvent.ClickSpannableEvent(
                            action
                        )
                    )
                }
            )
        }
    }

}
