/*
 * Shows a sport event card's title as a tinted icon beside text. The view inflates its own layout
 * when it is built, and bind then fills it from a CardTitleUiModel: Glide loads the icon from the
 * model's URL and tints it with the model's colour, and the title text is set directly.
 */
package tech.pm.ams.parisearch.presentation.tab.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.databinding.SportEventCardTitleViewBinding

class SportEventCardTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated layout during construction, so the binding is
     * ready before bind is first called.
     */
    private val binding = SportEventCardTitleViewBinding.bind(
        inflate(context, R.layout.sport_event_card_title_view, this)
    )

    fun bind(entity: CardTitleUiModel) {
        binding.apply {
            // DATA caches only the downloaded source, so the colour filter is applied again after
            // each decode and one cached icon can be shown in different colours.
            Glide
                .with(context)
                .load(entity.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(entity.colorInt)))
                .into(ivSportIcon)

            tvTitle.text = entity.titleText
        }
    }
}
