package tech.pm.ams.vip.torelocate

import android.content.Context
import android.util.AttributeSet

/**
 * The input form of the VIP screens: the APM module's, under the name these files use.
 */
open class InputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : tech.pm.apm.core.views.inputforms.InputForm(context, attrs, defStyleAttr)
