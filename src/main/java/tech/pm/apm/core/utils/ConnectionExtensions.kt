/*
 * Delegates the internet availability check to the shared ConnectionUtils.
 */
package tech.pm.apm.core.utils

import android.content.Context
import com.tordedor.pmcommon.utils.ConnectionUtils

fun isThereInternetConnection(context: Context): Boolean = ConnectionUtils.isInternetAvailable(context)
