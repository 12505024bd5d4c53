/*
 * Screen contract the promotion detail presenter calls: outcome messages, a string-resource error
 * dialog, a no-connection notice and progress toggles.
 */
package com.tordedor.presentation.promotions.detail

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView

interface PromotionDetailView : IView {
  fun showCampaignAccepted()

  fun showCampaignCancelled()

  fun showErrorDialog(@StringRes errorTextRes: Int)

  fun showNoInternet()

  fun showProgress()

  fun hideProgress()

  fun showError()
}
