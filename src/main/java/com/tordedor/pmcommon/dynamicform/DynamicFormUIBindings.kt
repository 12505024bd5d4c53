/*
 * Data binding adapters for the form UI: a two-way binding between a spinner's selection and a
 * string value, a binding that passes field models to the form container, and bindings that set a
 * TextView's hint or text from a string resource with format arguments. For the spinner, the
 * setter selects the matching item and installs a listener. That listener's change events make
 * data binding read the value back through captureSelectedValue.
 */
package com.tordedor.pmcommon.dynamicform

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.tordedor.pmcommon.dynamicform.model.BaseFieldTypeUiModel
import com.tordedor.pmcommon.dynamicform.model.TextUiModel

@BindingAdapter(
    requireAll = false,
    value = [
        "pm:selectedValue",
        "pm:selectedValueAttrChanged"]
)
fun bindSpinnerData(
    spinner: AppCompatSpinner,
    newSelectedValue: String?,
    newTextAttrChanged: InverseBindingListener

) {
    val adapter = spinner.adapter
    // The match check stops a value that came from the spinner itself from calling setSelection
    // again, and a value with no matching item leaves the selection unchanged.
    if (adapter != null && newSelectedValue != null && newSelectedValue != spinner.selectedItem) {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i) == newSelectedValue) {
                spinner.setSelection(i)
                break
            }
        }
    }
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            newTextAttrChanged.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

@InverseBindingAdapter(
    attribute = "pm:selectedValue",
    event = "pm:selectedValueAttrChanged"
)
fun captureSelectedValue(
    spinner: AppCompatSpinner
): String? {
    return spinner.selectedItem as String
}

@BindingAdapter("pm:bindFields")
fun setItems(view: DynamicFormRecyclerContainer, items: List<BaseFieldTypeUiModel>) {
    view.setItems(items)
}

@BindingAdapter("pm:hintUiModel")
fun bindHintUidModel(textView: TextView, textUiModel: TextUiModel?) {
    // A null model leaves the current hint unchanged.
    textUiModel?.let {
        textView.hint = textView.context.getString(it.resId, *it.formatArgs)
    }
}

@BindingAdapter("pm:textUiModel")
fun bindTextUidModel(textView: TextView, textUiModel: TextUiModel?) {
    textUiModel?.let {
        textView.text = textView.context.getString(it.resId, *it.formatArgs)
    }
}
