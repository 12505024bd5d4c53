/*
 * Shows a category's favorite checkbox inside a frame. bind copies the model's enabled and
 * favorite flags onto the inflated layout, and a tap on the frame sends the category key to
 * onFavoriteStateChanged.
 */
package tech.pm.ams.favorites.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isVisible

import pm.tech.sport.codegen.CategoryKey

import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.CategoryFavoriteViewBinding
import tech.pm.ams.favorites.domain.providers.entity.SingleCategoryFavoriteUiModel

class CategoryFavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * This is read when the tap happens, so it can be set before or after bind.
     */
    var onFavoriteStateChanged: ((CategoryKey) -> Unit)? = null

    private val binding: CategoryFavoriteViewBinding =
        CategoryFavoriteViewBinding.bind(inflate(context, R.layout.category_favorite_view, this))

    fun bind(entity: SingleCategoryFavoriteUiModel) = binding.run {
        // A disabled model hides both the frame and the checkbox, so no tap can be reported.
        flRoot.isVisible = entity.isEnabled
        categoryFavoriteCheckBox.isVisible = entity.isEnabled
        categoryFavoriteCheckBox.isChecked = entity.isFavorite
        // Each bind replaces this listener, so a tap sends the key of the last bound model. The
        // checkbox is only reported here, not toggled.
        flRoot.setOnClickListener {
            onFavoriteStateChanged?.invoke(
                entity.categoryKey
            )
        }
    }
}
