/*
 * On losing focus, takes the model of the holder, chosen by the holder's type. It sends a
 * FocusLostEvent with the model's field name and value text to that holder's eventListener.
 */
package watchers

import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FocusLostEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.ListFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.PhoneFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.StringFormApiViewHolder
import tech.pm.ams.vip.torelocate.FocusWatcher

/**
 * When a sign-up field loses focus, its holder reports the field's value, so the form checks it
 * once the user leaves the field.
 */
class FocusLostWatcher(
    private val holder: RecyclerView.ViewHolder,
    @Suppress("unused") private val view: Any
) : FocusWatcher {

    override fun onFocusChanged(focused: Boolean) {
        // Only the change to unfocused is reported.
        if (focused) return
        // Holders of other types, and holders without a model, send nothing.
        when (holder) {
            is StringFormApiViewHolder -> holder.currentModel?.let {
                // A null value becomes "" through orEmpty rather than the text "null".
                holder.eventListener(FocusLostEvent(it.fieldName, it.value?.toString().orEmpty()))
            }
            is ListFormApiViewHolder -> holder.model?.let {
                holder.eventListener(FocusLostEvent(it.fieldName, it.value?.toString().orEmpty()))
            }
            is PhoneFormApiViewHolder -> holder.model?.let {
                holder.eventListener(FocusLostEvent(it.fieldName, it.value?.toString().orEmpty()))
            }
        }
    }
}
