/*
 * Switches the advert overlay between two size presets by writing guideline offsets, paddings,
 * margins, text sizes, view sizes and one drawable on the views held by the binding. Both public
 * methods walk the same views in the same order: the fullscreen one reads dimens ending in "_fs",
 * and the usual one reads the matching unsuffixed dimens. Because each method overwrites every
 * property the other one sets, calling either one fully restores its mode. Values come from
 * getDimen as Int pixels. Fields on the existing layoutParams objects are changed in place.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.databinding.UmaAdvertViewBinding

/**
 * Responsible for updating paddings, margins, sizes in the adapted advert view.
 *
 * @param binding the [UmaAdvertViewBinding] instance which is meant to be adapted.
 */
class AdvertViewResizeHelper(val binding: UmaAdvertViewBinding) {

    /**
     * Updates paddings, margins, sizes in the adapted advert view to adapt the view
     * for the **fullscreen** video mode.
     */
    fun updateForFullscreen() {
        // Guidelines
        binding.umaEndGuideline.apply {
            // The safe cast means that if the guideline's params are not ConstraintLayout params,
            // the offset is silently left unchanged instead of throwing.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.guideEnd = getDimen(R.dimen.uma_guide_end_fs)
        }
        binding.umaBottomGuideline.apply {
            val params = layoutParams as? ConstraintLayout.LayoutParams
            // This also sets guideEnd: on a horizontal guideline, guideEnd is measured from the
            // parent's bottom edge, so a larger dimen moves this guideline up.
            params?.guideEnd = getDimen(R.dimen.uma_guide_bottom_fs)
        }
        // Through
        binding.umaThroughLayout.apply {
            val padding = getDimen(R.dimen.uma_through_padding_fs)
            // Only the start and end padding come from the dimen; top and bottom are forced to 0,
            // which replaces any vertical padding set in XML.
            setPadding(padding, 0, padding, 0)
        }
        binding.umaThroughText.apply {
            // COMPLEX_UNIT_PX is used because getDimen already yields pixels. For example, a
            // result of 42 gives 42px text, whereas SP would scale it again by the font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaThroughLayout.getDimen(R.dimen.uma_through_text_size_fs).toFloat())
        }
        binding.umaThroughImage.apply {
            // layoutParams is dereferenced without a null check, so the view must already have
            // layout params when this runs.
            layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_height_fs)
            layoutParams.width = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_width_fs)
        }
        binding.umaThroughLayout.apply {
            // This second block on umaThroughLayout sets its height and top margin; the margin is
            // applied only if the params support margins.
            layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_layout_height_fs)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = binding.umaThroughLayout.getDimen(R.dimen.uma_through_margin_top_fs)
        }
        // Skip time
        binding.umaSkipTimeText.apply {
            // The top and bottom padding share one dimen, while the start and end paddings each
            // have their own dimen.
            setPadding(
                getDimen(R.dimen.uma_skip_timer_padding_start_fs),
                getDimen(R.dimen.uma_skip_timer_padding_vertical_fs),
                getDimen(R.dimen.uma_skip_timer_padding_end_fs),
                getDimen(R.dimen.uma_skip_timer_padding_vertical_fs)
            )
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = getDimen(R.dimen.uma_skip_timer_margin_bottom_fs)
        }
        // Common
        val fullscreenImageSize = binding.umaFullscreenImage.getDimen(R.dimen.uma_advert_fullscreen_image_size_fs)
        // Fullscreen shows the exit icon, and usual mode shows the enter icon; this is the only
        // drawable swap between the two modes.
        binding.umaFullscreenImage.apply {
            setImageResource(R.drawable.uma_ic_fullscreen_exit)
            layoutParams.width = fullscreenImageSize
            layoutParams.height = fullscreenImageSize
        }
        // A single dimen is used for both width and height, so the mute icon stays square.
        val muteImageSize = binding.umaMuteImage.getDimen(R.dimen.uma_advert_mute_image_size_fs)
        binding.umaMuteImage.apply {
            layoutParams.width = muteImageSize
            layoutParams.height = muteImageSize
            // The mute icon's end margin reuses the skip layout margin dimen, so it lines up with
            // umaSkipText's end margin. setMargins also zeroes the start, top and bottom margins.
            val umaSkipImageMarginEnd = getDimen(R.dimen.uma_skip_layout_margin_end_fs)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, umaSkipImageMarginEnd, 0)
        }
        binding.umaAdText.apply {
            // Although the dimen is named as a padding, it is applied as the start margin;
            // setMargins zeroes the other three sides.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_size_fs).toFloat())
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                getDimen(R.dimen.uma_advert_ad_text_padding_start_fs),
                0,
                0,
                0
            )
        }
        binding.umaPassThroughText.apply {
            // The pass-through label reuses the ad text size dimen, so both labels change size
            // together in each mode.
            val textSize = binding.umaPassThroughText.getDimen(R.dimen.uma_advert_ad_text_size_fs).toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        binding.umaSkipAdLayout.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = getDimen(R.dimen.uma_skip_layout_margin_bottom_fs)
            val start = getDimen(R.dimen.uma_skip_layout_padding_start_fs)
            val vertical = getDimen(R.dimen.uma_skip_layout_padding_vertical_fs)
            // The end padding is fixed at 0, leaving the spacing at the end to the skip image's
            // end margin set below.
            setPadding(start, vertical, 0, vertical)
        }
        binding.umaSkipText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaSkipText.getDimen(R.dimen.uma_skip_text_size_fs).toFloat())
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = getDimen(R.dimen.uma_skip_layout_margin_end_fs)
        }
        binding.umaSkipImage.apply {
            // Width and height come from separate dimens, so the skip image need not be square.
            layoutParams.width = getDimen(R.dimen.uma_skip_image_width_fs)
            layoutParams.height = getDimen(R.dimen.uma_skip_image_height_fs)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = getDimen(R.dimen.uma_skip_image_margin_end_fs)
        }
        binding.umaPlayBackView.apply {
            // One size is used for both sides, giving a square background behind the play image.
            val backViewSize = getDimen(R.dimen.uma_advert_play_button_back_size_fs)
            layoutParams.width = backViewSize
            layoutParams.height = backViewSize
        }
        binding.umaPlayImage.apply {
            // The play image gets its own width and height, sized independently of the back view
            // above it.
            layoutParams.width = getDimen(R.dimen.uma_advert_play_image_width_fs)
            layoutParams.height = getDimen(R.dimen.uma_advert_play_image_height_fs)
        }
    }

    /**
     * Updates paddings, margins, sizes in the adapted advert view to adapt the view
     * for the **usual** (not fullscreen) video mode.
     */
    fun updateForUsualScreen() {
        // Guidelines
        binding.umaEndGuideline.apply {
            // These are the same steps as updateForFullscreen, using the unsuffixed dimens. When a
            // view or property is added to one method, it must be added to the other too, or the
            // value from the previous mode will persist after switching.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.guideEnd = getDimen(R.dimen.uma_guide_end)
        }
        binding.umaBottomGuideline.apply {
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.guideEnd = getDimen(R.dimen.uma_guide_bottom)
        }
        // Through
        binding.umaThroughLayout.apply {
            val padding = getDimen(R.dimen.uma_through_padding)
            setPadding(padding, 0, padding, 0)
        }
        binding.umaThroughText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaThroughLayout.getDimen(R.dimen.uma_through_text_size).toFloat())
        }
        binding.umaThroughImage.apply {
            layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_height)
            layoutParams.width = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_width)
        }
        binding.umaThroughLayout.apply {
            layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_layout_height)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = binding.umaThroughLayout.getDimen(R.dimen.uma_through_margin_top)
        }
        // Skip time
        binding.umaSkipTimeText.apply {
            // In usual mode, one dimen covers start, top and bottom padding; only the end padding
            // has its own value. The fullscreen preset instead splits these into start and
            // vertical dimens.
            val paddingOther = getDimen(R.dimen.uma_skip_timer_padding_other)
            setPadding(
                paddingOther,
                paddingOther,
                getDimen(R.dimen.uma_skip_timer_padding_end),
                paddingOther
            )
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = getDimen(R.dimen.uma_skip_timer_margin_bottom)
        }
        // Common
        val fullscreenImageSize = binding.umaFullscreenImage.getDimen(R.dimen.uma_advert_fullscreen_image_size)
        binding.umaFullscreenImage.apply {
            // The enter icon restores the default state of the fullscreen toggle after leaving
            // fullscreen.
            setImageResource(R.drawable.uma_ic_fullscreen_enter)
            layoutParams.width = fullscreenImageSize
            layoutParams.height = fullscreenImageSize
        }
        val muteImageSize = binding.umaMuteImage.getDimen(R.dimen.uma_advert_mute_image_size)
        binding.umaMuteImage.apply {
            layoutParams.width = muteImageSize
            layoutParams.height = muteImageSize
            // As in fullscreen, the skip layout margin dimen is shared with umaSkipText below, so
            // the mute icon and the skip text use the same end margin.
            val umaSkipImageMarginEnd = getDimen(R.dimen.uma_skip_layout_margin_end)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, umaSkipImageMarginEnd, 0)
        }
        binding.umaAdText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_size).toFloat())
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                getDimen(R.dimen.uma_advert_ad_text_padding_start),
                0,
                0,
                0
            )
        }
        binding.umaPassThroughText.apply {
            // This uses the same ad text size dimen as umaAdText, keeping both labels the same
            // size outside fullscreen.
            val textSize = binding.umaPassThroughText.getDimen(R.dimen.uma_advert_ad_text_size).toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        binding.umaSkipAdLayout.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = getDimen(R.dimen.uma_skip_layout_margin_bottom)
            val start = getDimen(R.dimen.uma_skip_layout_padding_start)
            val vertical = getDimen(R.dimen.uma_skip_layout_padding_vertical)
            // The top and bottom padding use the same value, and the end padding is 0, matching
            // the fullscreen layout of this block.
            setPadding(start, vertical, 0, vertical)
        }
        binding.umaSkipText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.umaSkipText.getDimen(R.dimen.uma_skip_text_size).toFloat())
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = getDimen(R.dimen.uma_skip_layout_margin_end)
        }
        binding.umaSkipImage.apply {
            layoutParams.width = getDimen(R.dimen.uma_skip_image_width)
            layoutParams.height = getDimen(R.dimen.uma_skip_image_height)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = getDimen(R.dimen.uma_skip_image_margin_end)
        }
        binding.umaPlayBackView.apply {
            val backViewSize = getDimen(R.dimen.uma_advert_play_button_back_size)
            layoutParams.width = backViewSize
            layoutParams.height = backViewSize
        }
        binding.umaPlayImage.apply {
            // This is the last step in both methods; the play image size is independent of the
            // square back view sized just before it.
            layoutParams.width = getDimen(R.dimen.uma_advert_play_image_width)
            layoutParams.height = getDimen(R.dimen.uma_advert_play_image_height)
        }
    }
}
