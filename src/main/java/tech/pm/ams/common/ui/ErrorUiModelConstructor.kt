/*
 * Turns string resources, read through the injected ResourcesContract, into the two ErrorUIModel
 * values the screens show. Each call reads the strings again rather than keeping them.
 */
package tech.pm.ams.common.ui

import com.tordedor.pmcommon.ui.ErrorUIModel
import tech.pm.ams.common.R
import tech.pm.ams.common.contracts.ResourcesContract

/**
 * Builds the full-screen errors the AMS screens show, in the texts of the host's localization.
 */
class ErrorUiModelConstructor(private val resourcesContract: ResourcesContract) {

    /**
     * Offline error with a title, a body and a retry button label. FavoritesViewModel shows it
     * whenever the network status reports no connection.
     */
    fun generateNoInternetError(): ErrorUIModel = ErrorUIModel(
        title = resourcesContract.getString(R.string.ams_error_no_internet_title),
        buttonText = resourcesContract.getString(R.string.ams_error_retry),
        body = resourcesContract.getString(R.string.ams_error_no_internet_body)
    )

    /**
     * Server error with the same retry label and no body argument.
     */
    fun generateServerError(): ErrorUIModel = ErrorUIModel(
        title = resourcesContract.getString(R.string.ams_error_server_title),
        buttonText = resourcesContract.getString(R.string.ams_error_retry)
    )
}
