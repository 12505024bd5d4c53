/*
 * Display states that a stream web client can ask its host view to show.
 */
package pm.tech.sport.common.ui.stream.view.videostream

import com.tordedor.pmcommon.ui.ErrorUIModel

interface VideoStreamActions {
    fun showContent()

    fun showError(errorUIModel: ErrorUIModel)

    fun showLoading()
}
