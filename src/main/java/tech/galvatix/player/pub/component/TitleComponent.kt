/*
 * Shows the video title and subtitle in a vertical LinearLayout whose content comes from a view
 * binding inflated into itself. Player events drive it. onEvent fades the block in and out with
 * the controls and switches both text views to fullscreen sizes and paddings. applyTextStyle
 * restores the normal look. textMaxLines is the only state carried between events: init sets it to
 * 2, the smoking-restriction event lowers it to 1, and FULLSCREEN_ON reads it.
 */
package tech.galvatix.player.pub.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.databinding.UmaTitleViewBinding
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

open class TitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    /**
     * The first access is applyTextStyle in init, so the title layout is inflated into this view
     * during construction.
     */
    private val binder: UmaTitleViewBinding by uLazy {
        UmaTitleViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /** @suppress*/
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /**
     * Exposes the five events onEvent handles, returning the same array instance on every read.
     */
    override val playerEvents: IntArray
        get() = playerEventTypes

    /**
     * Always reports the fixed title root id, so an id given through setId is not what getId
     * returns.
     */
    override fun getId(): Int {
        return R.id.uma_title_root;
    }

    override fun onEvent(eventOrdinal: Int, data: EventBundle?) {
        when (eventOrdinal) {
            UmaPlayerEvents.CONTROLS_SHOW -> {
                // VISIBLE is set before the fade-in starts so the alpha change can be seen.
                binder.root.visibility = View.VISIBLE
                binder.root.animate().alpha(1.0f)
            }

            UmaPlayerEvents.CONTROLS_HIDE -> {
                // GONE is set only once the fade-out ends, so the title stays drawn while it
                // fades.
                binder.root.animate().alpha(0.0f).withEndAction {
                    binder.root.visibility = View.GONE
                }
            }

            UmaPlayerEvents.FULLSCREEN_ON -> {
                // getDimension already yields pixels, so COMPLEX_UNIT_PX keeps the sizes from
                // being scaled again; bottom padding is always 0.
                val padding = resources.getDimensionPixelSize(R.dimen.uma_video_title_start_end_padding_fullscreen_mode)

                binder.umaVideoTitleText.apply {
                    // Takes textMaxLines, e.g. 2 after init or 1 after the smoking-restriction
                    // event.
                    maxLines = textMaxLines
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.uma_video_title_text_size_fullscreen_mode))
                    setPadding(padding,
                            resources.getDimensionPixelSize(R.dimen.uma_video_title_top_padding_fullscreen_mode),
                            padding,
                            0)
                }
                binder.umaVideoSubtitleText.apply {
                    maxLines = textMaxLines
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.uma_video_subtitle_text_size_fullscreen_mode))
                    setPadding(padding,
                            resources.getDimensionPixelSize(R.dimen.uma_video_subtitle_top_padding_fullscreen_mode),
                            padding,
                            0)
                }
            }

            UmaPlayerEvents.FULLSCREEN_OFF -> {
                applyTextStyle()
            }
            // Only stores the limit; it takes effect on the next FULLSCREEN_ON.
            UmaPlayerEvents.VIDEO_CONTAINS_SMOKING_RESTRICTION -> {
                textMaxLines = TEXT_MAX_LINES_FULLSCREEN_MODE_WITH_SMOKING_RESTRICTION
            }
        }
    }

    /**
     * A null subtitle leaves the subtitle text empty.
     */
    open fun setTitles(title: String, subtitle: String?) {
        binder.umaVideoTitleText.text = title
        binder.umaVideoSubtitleText.text = subtitle
    }

    /**
     * Only FULLSCREEN_ON reads this, and init replaces the initial 1 with 2.
     */
    var textMaxLines: Int = TEXT_MAX_LINES

    private val playerEventTypes = intArrayOf(
            UmaPlayerEvents.CONTROLS_SHOW,
            UmaPlayerEvents.CONTROLS_HIDE,
            UmaPlayerEvents.FULLSCREEN_ON,
            UmaPlayerEvents.FULLSCREEN_OFF,
            UmaPlayerEvents.VIDEO_CONTAINS_SMOKING_RESTRICTION
    )

    /**
     * Restores the non-fullscreen look with a fixed one-line limit and leaves textMaxLines alone,
     * so a smoking limit still applies on the next FULLSCREEN_ON.
     */
    fun applyTextStyle() {
        val padding = resources.getDimensionPixelSize(R.dimen.uma_video_title_start_end_padding)
        binder.umaVideoTitleText.apply {
            maxLines = TEXT_MAX_LINES
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.uma_video_title_text_size))
            setPadding(padding,
                    resources.getDimensionPixelSize(R.dimen.uma_video_title_top_padding),
                    padding,
                    0)
        }

        binder.umaVideoSubtitleText.apply {
            maxLines = TEXT_MAX_LINES
            setPadding(padding,
                    resources.getDimensionPixelSize(R.dimen.uma_video_subtitle_top_padding),
                    padding,
                    0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.uma_video_subtitle_text_size))
        }
    }

    /**
     * Runs after the property initializers above, so textMaxLines ends at 2 rather than 1.
     */
    init {
        textMaxLines = TEXT_MAX_LINES_FULLSCREEN_MODE
        applyTextStyle()
        orientation = VERTICAL
    }

    /** @suppress*/
    companion object {

        /**@suppress*/
        private const val TEXT_MAX_LINES = 1
        /**@suppress*/
        private const val TEXT_MAX_LINES_FULLSCREEN_MODE = 2
        /**@suppress*/
        private const val TEXT_MAX_LINES_FULLSCREEN_MODE_WITH_SMOKING_RESTRICTION = 1
    }
}
