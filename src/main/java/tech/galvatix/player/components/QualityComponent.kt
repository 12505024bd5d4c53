/*
 * Shows the player's qualities as a right-side radio list and switches playback to the one the
 * user checks. Event 10022 triggers the base showPanel, which inflates the layout, calls fillPanel
 * here, checks the button matching the current quality type and only then starts listening for
 * changes. fillPanel gets its entries from getQualityList. For live content that list is cut to
 * two entries and the shared qualityNameMap titles are rewritten; for other content the loaded
 * titles are restored and every quality is listed. A checked button sets currentQuality, closes
 * the panel and notifies 10040.
 */
package tech.galvatix.player.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.text.HtmlCompat
import androidx.core.util.forEach
import androidx.core.util.set
import tech.galvatix.player.R
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.fixedQualityPredicate
import tech.galvatix.player.common.data.quality.getQualityByType
import tech.galvatix.player.common.presentation.view.widget.UmaRadioButton
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * nameVariant picks the title set: 1 and 2 have their own arrays and any other value falls back to
 * quality_num. With a null componentEventManager, a selection still applies but nothing is
 * notified.
 */
@SuppressLint("ViewConstructor")
internal class QualityComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    skinColor: Int = Color.WHITE,
    paintableElements: Int? = null,
    private val componentEventManager: ComponentEventManager? = null,
    private val nameVariant: Int = 0,
) : RightPanelComponent(context, attrs, defStyleAttr, skinColor, paintableElements) {

    /**
     * Appends 10022 to the base list, giving 10011, 10012 and 10022, so this panel also hears its
     * own open request.
     */
    private val componentEventIds = super.componentEvents + 10022

    // Each array entry has the form "<quality type>|<html title>"
    private val qualityNameMap: SparseArray<CharSequence> = run {
        val stringArrayResourceId = when (nameVariant) {
            1 -> R.array.quality_rus
            2 -> R.array.quality_eng
            else -> R.array.quality_num
        }
        val stringArray = resources.getStringArray(stringArrayResourceId)
        // An entry without '|' makes indexOf return -1 and substring throw, and a non-numeric
        // prefix throws NumberFormatException. A repeated type keeps the later title, since put
        // overwrites.
        SparseArray<CharSequence>(stringArray.size).apply {
            for (entry in stringArray) {
                val delimiterIndex = entry.indexOf('|')
                val qType = Integer.valueOf(entry.substring(0, delimiterIndex))
                put(
                    qType,
                    HtmlCompat.fromHtml(
                        entry.substring(delimiterIndex + 1),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                    ),
                )
            }
        }
    }

    // Titles as loaded from resources, used to restore qualityNameMap for non-live content.
    private val defaultQualityNameMap: SparseArray<CharSequence> = qualityNameMap.clone()

    override val componentEvents: IntArray
        get() = componentEventIds

    override fun getTitleTextId(): Int {
        return R.string.uma_quality_panel_title
    }

    override fun getCurrentTag(): Int? {
        return playerController.currentQuality?.type
    }

    /**
     * Starts the fold at Int.MAX_VALUE, so types 4, 1, 2 give 1. If no quality passes
     * fixedQualityPredicate, the lookup below matches nothing and returns null.
     */
    private fun getMinQuality(): Quality? {
        val minQualityType = playerController.availableQualities
            .filter(fixedQualityPredicate)
            .map { it.type }
            .fold(Int.MAX_VALUE) { min, type -> if (type < min) type else min }

        return playerController.availableQualities
            .firstOrNull { it.type == minQualityType }
    }

    private fun getQualityList(): List<Quality>? {
        if (playerController.isLive) {
            val dataSaverTitleRes = when (nameVariant) {
                2 -> R.string.data_saver_eng
                else -> R.string.data_saver_rus
            }
            val dataSaver = HtmlCompat.fromHtml(resources.getString(dataSaverTitleRes), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Replaces every title except type 0 with the data saver title. The change stays in
            // qualityNameMap until a non-live fillPanel call restores the loaded titles.
            qualityNameMap.forEach { qualityType, _ ->
                if (qualityType != 0) {
                    qualityNameMap[qualityType] = dataSaver
                }
            }

            // An empty available list gives null, so fillPanel adds nothing. Otherwise the list
            // holds the first available quality, followed by the minimum when one is found.
            return playerController.availableQualities.firstOrNull()
                ?.let { quality ->
                    mutableListOf(quality)
                    .also { qualities -> getMinQuality()?.let { qualities.add(it) } }
                }
        } else {
            // Copies every loaded title back, undoing any data saver replacement left by an
            // earlier live call.
            defaultQualityNameMap.forEach { qualityType, title ->
                qualityNameMap[qualityType] = title
            }
            return playerController.availableQualities
        }
    }

    override fun fillPanel() {
        val qualityList = getQualityList()

        qualityList?.forEach {
            // Entries that are not InternalQuality get no button. A quality's own title wins;
            // otherwise the button uses the map's title for its type, which may be the live
            // replacement.
            val currentQuality = it as? InternalQuality ?: return@forEach

            radioGroup?.addView(
                UmaRadioButton(
                    context,
                    currentQuality.title ?: qualityNameMap[currentQuality.type],
                    currentQuality.type,
                    isFullscreenMode,
                    skinColor = checkMarkColor,
                ),
            )
        }
    }

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.END,
        )

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Uses the Int tag of the first checked button. With no such button, firstOrNull yields
        // null and that null is assigned.
        playerController.currentQuality = (
            getCheckedRadioButtons(group)
                .mapNotNull { it.tag as? Int }
                .map { type ->
                    playerController.availableQualities.getQualityByType(type)
                }
                .firstOrNull()
        )
        // hide drops the views and detaches the listener, so the panel can only come back through
        // another 10022 event.
        hide()
        componentEventManager?.notify(10040)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // The base handles fullscreen, finish, colour and the 10011/10012 hides before the 10022
        // check runs.
        super.onEvent(event, data)
        if (event == 10022) {
            showPanel()
        }
    }
}
