/*
 * Shows captions as a radio list in a right-side panel: a first disable option, then one button
 * per caption from playerController.availableCaptions. Picking a button maps its tag back to a
 * caption, stores it in playerPreferences and playerController, hides the panel and sends event
 * 10040. Event 10034 opens the panel, and event 10039 records a caption title in errorCaptions,
 * which later fills read when building each button.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaRadioButton
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

internal class CaptionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    skinColor: Int = -1,
    paintableElements: Int? = null,
    val playerPreferences: PlayerPreferences? = null,
    private val componentEventManager: ComponentEventManager? = null,
) : RightPanelComponent(context, attrs, defStyleAttr, skinColor, paintableElements) {

    /**
     * Adds the two codes handled in onEvent to the inherited list; all other codes go only to
     * super.onEvent.
     */
    override val componentEvents: IntArray = super.componentEvents + 10034 + 10039

    @StringRes
    override fun getTitleTextId(): Int = R.string.uma_subtitle_panel_title

    override fun getCurrentTag(): String? = playerController.currentCaptions?.title

    /**
     * Only grows: each 10039 event appends, duplicates included, and nothing here removes entries.
     */
    private val errorCaptions by lazy { mutableListOf<Caption>() }

    override fun fillPanel() {
        radioGroup?.addView(
            UmaRadioButton(
                context,
                context.getString(R.string.uma_captions_disable),
                null,
                isFullscreenMode,
                false,
                checkMarkColor
            )
        )
        playerController.availableCaptions.forEach { caption ->
            radioGroup?.addView(
                UmaRadioButton(
                    context,
                    caption.title,
                    caption.title,
                    isFullscreenMode,
                    errorCaptions.contains(caption),
                    checkMarkColor
                )
            )
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, @IdRes checkedId: Int) {
        // Maps checked buttons to captions by their String tag and keeps the first; no checked
        // button, a non-String tag or a title absent from availableCaptions yields null, which
        // clears the active caption in both stores.
        val caption = getCheckedRadioButtons(group)
            .map { it.tag as? String }
            .map { title ->
                playerController.availableCaptions.find { it.title == title }
            }
            .firstOrNull()
        playerPreferences?.activeCaption = caption
        playerController.currentCaptions = caption
        hide()
        componentEventManager?.notify(10040)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            10034 -> {
                showPanel()
            }
            10039 -> {
                (data?.get(20) as? String)?.let { errorCaptions.add(Caption(it)) }
            }
        }
    }
}
