/*
 * Relays seek bar callbacks to an outside listener only while the bar is enabled, and closes an
 * open drag with a stop callback once the bar becomes disabled. The bar registers itself as its
 * own platform listener and keeps the caller's listener aside, routing every callback through the
 * enabled and tracking flags. Typed accessors narrow the background and progress drawables to the
 * buffered and progress drawable classes.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.widget.AppCompatSeekBar

internal class UmaSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), OnSeekBarChangeListener {

    /**
     * Starts false, so no callbacks reach the listener until setEnabled(true) is called.
     */
    private var enabled: Boolean = false
    private var changeListener: OnSeekBarChangeListener? = null

    // Whether a touch tracking session is in progress
    private var tracking: Boolean = false

    fun setBackground(background: BufferedSeekBarDrawable?) = super.setBackground(background)

    fun setProgressDrawable(progressDrawable: ProgressSeekBarDrawable?) = super.setProgressDrawable(progressDrawable)

    /**
     * Returns null when the background is some other drawable type, because the safe cast yields
     * null instead of throwing.
     */
    override fun getBackground(): BufferedSeekBarDrawable? = super.getBackground() as? BufferedSeekBarDrawable

    override fun getProgressDrawable(): ProgressSeekBarDrawable? = super.getProgressDrawable() as? ProgressSeekBarDrawable

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        changeListener = l
        super.setOnSeekBarChangeListener(this) // Allow to control the start and the end of tracking internally
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // The stop is sent before the platform state changes, so the listener always sees an end
        // for a start it received.
        if (!enabled && tracking) onStopTrackingTouch(this) // Notify the listener if disabled while tracking
        super.setEnabled(enabled)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when {
            // While the bar is disabled, progress changes are swallowed, and if a drag is still
            // open they close it instead.
            enabled -> changeListener?.onProgressChanged(seekBar as? UmaSeekBar, progress, fromUser)
            tracking -> onStopTrackingTouch(seekBar) // Stop tracking manually if seekBar was disabled
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (enabled) {
            tracking = true
            changeListener?.onStartTrackingTouch(seekBar)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        tracking = false
        changeListener?.onStopTrackingTouch(seekBar)
    }
}
