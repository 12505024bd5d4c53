/*
 * Tells at call time whether the device has internet, through ConnectionUtils on the application
 * context.
 */
package tech.pm.apm.core.common.internet

import android.app.Application
import com.tordedor.pmcommon.utils.ConnectionUtils
import javax.inject.Inject

class CheckInternetConnectionUseCase @Inject constructor(private val application: Application) {

    operator fun invoke(): Boolean = ConnectionUtils.isInternetAvailable(application)
}
