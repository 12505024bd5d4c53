package listeners

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import tech.pm.apm.core.databinding.LoginSelectorInputFormBinding

/**
 * Keeps the login type selector level with the input box of the shown field (index 0 the e-mail or
 * id field, 1 the phone field): the selector moves down by the height the field's label takes.
 */
class LayoutChangeListener(
    private val binding: LoginSelectorInputFormBinding,
    private val index: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        label: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val field = if (index == 0) binding.ifEmail else binding.phoneInputForm
        if (field.visibility != View.VISIBLE) return
        val labelSpace = if (label.visibility == View.VISIBLE) {
            label.height + ((label.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } else {
            0
        }
        val selectorParams = binding.ifInputType.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (selectorParams.topMargin != labelSpace) {
            binding.ifInputType.post {
                binding.ifInputType.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = labelSpace }
            }
        }
    }
}
