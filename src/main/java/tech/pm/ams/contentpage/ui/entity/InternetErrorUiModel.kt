/*
 * Internet error case that wraps a shared ErrorUIModel.
 */
package tech.pm.ams.contentpage.ui.entity

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class InternetErrorUiModel(
    val errorUiModel: ErrorUIModel
) : ContentPageErrorUiModel()
