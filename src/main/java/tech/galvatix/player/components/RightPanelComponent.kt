/*
 * Base for right-side selection panels built on a FrameLayout holding a RadioGroup. showPanel
 * inflates a normal or fullscreen layout and sets the title from getTitleTextId. It then lets the
 * subclass add buttons in fillPanel, checks the button whose tag equals getCurrentTag and attaches
 * this as the change listener. onEvent keeps isFullscreenMode and checkMarkColor in step with
 * player events and hides the panel on FINISH, 10011 and 10012. Subclasses read radioGroup,
 * isFullscreenMode and checkMarkColor while building buttons.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import kotlin.sequences.Sequence
import tech.galvatix.player.R
import tech.galvatix.player.pub.component.PaintableElement
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

internal abstract class RightPanelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    skinColor: Int,
    private val paintableElements: Int? = null,
) :
    FrameLayout(context, attrs, defStyleAttr),
    PlayerHolder,
    VisualComponent,
    PlayerEventListener,
    InternalPlayerEventListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Subclasses build their own lists on top of this one.
     */
    private val componentEventIds = intArrayOf(10011, 10012)
    override val componentEvents: IntArray
        get() = componentEventIds
    /**
     * Must be set before showPanel or onCheckedChanged runs, or access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var playerController: IPlayerController

    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.END,
        )

    private val playerEventIds = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED,
        UmaPlayerEvents.FINISH,
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )
    override val playerEvents: IntArray
        get() = playerEventIds

    @StringRes
    abstract fun getTitleTextId(): Int
    abstract fun getCurrentTag(): Any?
    abstract fun fillPanel()

    /**
     * Starts as the constructor colour and is replaced on CONTENT_LOADED. Only buttons made by a
     * later fillPanel pick up the change.
     */
    var checkMarkColor = skinColor
    /**
     * Read only when showPanel picks a layout, so toggling it while the panel is open does not
     * re-layout.
     */
    var isFullscreenMode = false
    /**
     * Holds the group from the last showPanel and is not cleared by hide.
     */
    var radioGroup: RadioGroup? = null

    fun showPanel() {
        inflate(context, if (isFullscreenMode) R.layout.uma_right_panel_fullscreen else R.layout.uma_right_panel, this)

        findViewById<TextView>(R.id.right_panel_title_text_view)?.text = resources.getString(getTitleTextId())
        radioGroup = findViewById<RadioGroup>(R.id.uma_radio_group)

        fillPanel()
        // Buttons are checked before the listener is attached, so the initial selection does not
        // reach onCheckedChanged.
        for (radioButton in getRadioButtons(radioGroup)) {
            radioButton.isChecked = radioButton.tag == getCurrentTag()
        }
        radioGroup?.setOnCheckedChangeListener(this)
    }

    fun hide() {
        // Drops the inflated layout; the next showPanel inflates a fresh one.
        removeAllViews()
        radioGroup?.setOnCheckedChangeListener(null)
    }

    override fun onEvent(event: Int, eventBundle: EventBundle?) {
        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> {
                isFullscreenMode = true
            }

            UmaPlayerEvents.FULLSCREEN_OFF -> {
                isFullscreenMode = false
            }

            UmaPlayerEvents.FINISH -> {
                hide()
            }

            // The colour is applied only when paintableElements includes 512. CONTENT_LOADED
            // carries an Appearance under key 24.
            UmaPlayerEvents.CONTENT_LOADED -> if (with(PaintableElement) { paintableElements.contains(512) }) {
                (eventBundle?.get(24) as? Appearance)?.skinColor?.let {
                    checkMarkColor = it.toInt()
                }
            }

            10011,
            10012,
            -> {
                hide()
            }
        }
    }

    fun getRadioButtons(group: RadioGroup?): Sequence<RadioButton> {
        // A null group gives a count of 0 and so an empty sequence.
        val repeatTime = group?.childCount ?: 0
        return (0 until repeatTime)
            .asSequence()
            .mapNotNull {
                // Children that are not RadioButtons are skipped.
                group?.getChildAt(it) as? RadioButton
            }
    }

    fun getCheckedRadioButtons(group: RadioGroup?): Sequence<RadioButton> {
        // Lazy: isChecked is read only when the caller iterates, not when this returns.
        return getRadioButtons(group).filter { it.isChecked }
    }
}
