/*
 * Declares the calls the presenter makes on the events list screen: events, loading, errors,
 * clearing and padding.
 */
package com.tordedor.presentation.sport.live.eventslist

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.presentation.base.view.IView

interface SportLineView : IView {
	fun showEvents(items: List<Any>)

	fun showLoading()

	fun showContent()

	fun showError(errorUIModel: ErrorUIModel?, isErrorEmpty: Boolean = false)

	fun clearContent()

	fun changePadding(shouldDisplayPadding: Boolean)
}
