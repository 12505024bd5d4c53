package tech.pm.apm.core.common.formapi.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import tech.pm.apm.core.common.formapi.ui.BaseFormApiFieldUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel

/**
 * A field keeps its row while its name stays; other rows are matched by their kind. A row is
 * rebound when its model changed.
 */
class FormApiModelDiffCallback : DiffUtil.ItemCallback<FormApiUiModel>() {

    override fun areItemsTheSame(oldItem: FormApiUiModel, newItem: FormApiUiModel): Boolean =
        if (oldItem is BaseFormApiFieldUiModel<*> && newItem is BaseFormApiFieldUiModel<*>) {
            oldItem.fieldName == newItem.fieldName
        } else {
            oldItem.javaClass == newItem.javaClass
        }

    override fun areContentsTheSame(oldItem: FormApiUiModel, newItem: FormApiUiModel): Boolean = oldItem == newItem
}
