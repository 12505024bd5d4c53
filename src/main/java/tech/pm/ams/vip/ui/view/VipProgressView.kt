/*
 * A constraint layout that inflates the VIP progress layout into itself and switches it between
 * two display modes. Update hides the whole view for a null model. Otherwise it sets which child
 * views are visible before filling them, so the medal widgets and the progress widgets never show
 * together.
 */
package tech.pm.ams.vip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import tech.pm.ams.vip.databinding.VipProgressViewBinding

open class VipProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as parent, so the layout's views become children of
     * this layout.
     */
    protected val binding: VipProgressViewBinding =
        VipProgressViewBinding.inflate(LayoutInflater.from(context), this)

    fun setOnInfoButtonClickListener(block: () -> Unit) {
        // Each call sets the info button's listener again, replacing the block set before.
        binding.ivInfoButton.setSafeOnClickListener(block)
    }

    internal fun update(uiModel: VipProgressUiModel?) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in its parent.
        visibility = if (uiModel != null) View.VISIBLE else View.GONE

        uiModel?.let {
            when (it) {
                is VipProgressUiModel.Medal -> {
                    // Medal mode hides both level labels and the bar, and shows only the medal
                    // image and the title.
                    binding.tvStartLevel.isVisible = false
                    binding.tvEndLevel.isVisible = false
                    binding.pbStatus.isVisible = false
                    binding.medalImage.isVisible = true
                    binding.tvTitle.isVisible = true

                    binding.medalImage.setImageDrawable(it.icon)
                    binding.tvTitle.text = it.name
                }
                is VipProgressUiModel.Progress -> {
                    // Progress mode is the exact inverse of medal mode, so switching modes never
                    // leaves stale widgets visible.
                    binding.tvStartLevel.isVisible = true
                    binding.tvEndLevel.isVisible = true
                    binding.pbStatus.isVisible = true
                    binding.medalImage.isVisible = false
                    binding.tvTitle.isVisible = false

                    binding.tvStartLevel.text = it.startLevel
                    binding.tvEndLevel.text = it.endLevel
                    binding.pbStatus.progress = it.progress
                }
            }
        }
    }
}
