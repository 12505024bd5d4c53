/*
 * Binds a form item whose value is picked from a list dialog instead of typed. Tapping the click
 * container focuses the input and opens a dialog over the bound model's listValues. Choosing an
 * entry emits FieldUpdatedEvent with the new index and value, and the input's focus watcher emits
 * FocusLostEvent. initEntity stores the model these handlers read and shows its label, value and
 * error.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.dialog.buildListDialog
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.ListFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiListItemBinding

internal class ListFormApiViewHolder(
    itemView: View,
    private val eventListener: ((FormApiEvent) -> Unit)
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FormapiListItemBinding.bind(itemView)

    private var currentModel: ListFormApiUiModel? = null

    init {
        with(binding.ifList) {
            setEditTextFocusWatcher { performFormApi() }
        }
        with(binding.vClickContainer) {
            setSafeOnClickListener {
                // Focusing first lets the focus watcher report FocusLostEvent once focus moves
                // away after a choice.
                binding.ifList.editText?.requestFocus()
                currentModel?.let { model ->
                    val listValues = model.listValues
                    buildListDialog(
                        itemView.context,
                        model.title.resId,
                        items = listValues,
                        selectedIndex = model.selectedIndex,
                        onItemSelected = { listIndex ->
                            currentModel?.let {
                                // The index and text are sent together. For example, picking index
                                // 1 of [A, B, C] sends selectedIndex 1 and value B. The input
                                // itself only changes when a new model is bound.
                                eventListener(
                                    FormApiEvent.FieldUpdatedEvent(
                                        it.copy(
                                            selectedIndex = listIndex,
                                            value = listValues[listIndex]
                                        )
                                    )
                                )
                            }
                        }
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Leaving the field reports it as it stands.
     */
    private fun performFormApi() {
        currentModel?.let { eventListener(FormApiEvent.FocusLostEvent(it)) }
    }

    fun initEntity(uiModel: FormApiUiModel) {
        if (uiModel is ListFormApiUiModel) {
            // Non-list models are ignored. The value is written on every bind without comparing it
            // to the text already shown.
            currentModel = uiModel
            with(binding) {
                ifList.setLabel(uiModel.title)
                ifList.setText(uiModel.value)
                ifList.setError(uiModel.errorText)
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.formapi_list_item
    }
}
