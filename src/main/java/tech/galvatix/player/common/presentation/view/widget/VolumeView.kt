/*
 * Shows a volume level as a number plus an icon each time it is set. The up icon is used for
 * 51–100 and the down icon for 1–50. The mute icon covers everything else, including 0, negative
 * values and values above 100.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import tech.galvatix.player.R

internal class VolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr) {

    override fun setIndicator(value: Int) {
        show()
        setText(value.toString())
        when (value) {
            in 51..100 -> setImageWith(R.drawable.uma_ic_volume_up)
            in 1..50 -> setImageWith(R.drawable.uma_ic_volume_down)
            else -> setImageWith(R.drawable.uma_ic_volume_mute)
        }
    }
}
