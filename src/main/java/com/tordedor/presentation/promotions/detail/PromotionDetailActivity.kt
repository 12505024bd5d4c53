/*
 * Shows a single campaign taken from the start intent and lets the user act on it through one
 * button. actionFor turns the status into an action. OFFERED gives Participate. ACCEPTED, ACTIVE
 * and PROLONGED give Cancel when the presenter allows it, and None otherwise. Any other status,
 * including null, gives None. bindAction then shows, labels and wires the button. The presenter
 * carries out the action and replies with showCampaignAccepted, showCampaignCancelled or an error
 * dialog.
 */
package com.tordedor.presentation.promotions.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.common.extensions.nameRes
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.presentation.base.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_promotion_detail.*
import javax.inject.Inject

/**
 * One campaign: its picture, description and status, with a button to join it or, where the
 * remote config allows, to cancel it.
 */
class PromotionDetailActivity : BaseActivity(), PromotionDetailView {

    @Inject
    lateinit var presenter: PromotionDetailPresenter

    private lateinit var campaign: Campaign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_detail)
        applicationComponent.inject(this)
        presenter.attachView(this)

        // The extra must be present, as start puts it there. Without it, !! throws a
        // NullPointerException.
        campaign = intent.getParcelableExtra(CAMPAIGN_EXTRA)!!
        ivBack.setSafeOnClickListener { onBackPressed() }
        tvTitle.text = campaign.title
        tvDescription.text = campaign.description
        // A null status leaves the status text as the layout has it.
        campaign.status?.let { tvStatus.setText(it.nameRes()) }
        Glide.with(this).load(campaign.images?.large)
            .placeholder(R.drawable.placeholder_gradient_black)
            .into(ivPromotion)
        bindAction(actionFor(campaign.status))
    }

    override fun onDestroy() {
        presenter.detachView(false)
        super.onDestroy()
    }

    private fun actionFor(status: Campaign.Status?) = when (status) {
        Campaign.Status.OFFERED -> PromotionAction.Participate
        // Asks the presenter every time, so the answer can change between opening the screen and
        // joining the campaign.
        Campaign.Status.ACCEPTED, Campaign.Status.ACTIVE, Campaign.Status.PROLONGED ->
            if (presenter.isCampaignCancelAvailable()) PromotionAction.Cancel else PromotionAction.None
        else -> PromotionAction.None
    }

    private fun bindAction(action: PromotionAction) {
        // The label is still set for None, but the button is hidden.
        btnAction.isVisible = action != PromotionAction.None
        btnAction.setText(
            if (action == PromotionAction.Cancel) R.string.cancel else R.string.promotion_participate
        )
        // The listener captures the action given at bind time. Each bindAction call replaces it,
        // so a tap always performs the action the button currently shows.
        btnAction.setSafeOnClickListener { presenter.handleAction(campaign.campaignId, action) }
    }

    override fun showCampaignAccepted() {
        tvStatus.setText(Campaign.Status.ACCEPTED.nameRes())
        // After joining, the button becomes Cancel or disappears, by the same rule as when the
        // screen opens.
        bindAction(actionFor(Campaign.Status.ACCEPTED))
    }

    override fun showCampaignCancelled() {
        tvStatus.setText(Campaign.Status.CANCELED.nameRes())
        // A cancelled campaign offers no further action.
        bindAction(PromotionAction.None)
    }

    override fun showErrorDialog(errorTextRes: Int) {
        AlertDialog.Builder(this)
            .setMessage(errorTextRes)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    override fun showNoInternet() = showErrorDialog(R.string.no_internet_connection)

    override fun showProgress() {
        pbLoading.isVisible = true
        // Disabled while a request runs, so the action cannot be sent a second time.
        btnAction.isEnabled = false
    }

    override fun hideProgress() {
        pbLoading.isVisible = false
        btnAction.isEnabled = true
    }

    override fun showError() = showErrorDialog(R.string.dialog_standart_server_error)

    /**
     * Closes the screen when logout is requested.
     */
    override fun logout() = finish()

    companion object {
        private const val CAMPAIGN_EXTRA = "CAMPAIGN_EXTRA"

        // The options bundle is passed to startActivity, so the caller can supply a transition.
        fun start(activity: Activity, campaign: Campaign, options: ActivityOptionsCompat) {
            val intent = Intent(activity, PromotionDetailActivity::class.java)
                .putExtra(CAMPAIGN_EXTRA, campaign)
            activity.startActivity(intent, options.toBundle())
        }
    }
}
