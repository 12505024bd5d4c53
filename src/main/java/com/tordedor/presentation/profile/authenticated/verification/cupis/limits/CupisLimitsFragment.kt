/*
 * Displays the user's single-payment limit, with loading, content and error states driven by
 * CupisLimitsPresenter through the CupisLimitsView callbacks. onViewCreated injects dependencies,
 * sets up the toolbar, a retry handler and a text with two tappable links, then attaches the
 * presenter, which immediately starts loading. LceAnimator switches visibility among flLoading,
 * svContentView and llErrorView, and onDestroyView detaches the presenter.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.limits

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import com.tordedor.R
import com.tordedor.domain.profile.authenticated.limits.LimitsUiModel
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.utils.LceAnimator
import com.tordedor.utils.SpannableCreator
import com.tordedor.views.ErrorView

import javax.inject.Inject

import kotlinx.android.synthetic.main.cupis_limits_fragment.*

class CupisLimitsFragment : NewBaseFragment(R.layout.cupis_limits_fragment), CupisLimitsView {

    @Inject
    lateinit var presenter: CupisLimitsPresenter

    @Inject
    lateinit var spannableCreator: SpannableCreator

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so it must stay above every use of
        // presenter and spannableCreator in this method.
        applicationComponent.inject(this)

        tvToolbarTitle.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
        tvToolbarTitle.text = getString(R.string.cupis_limits)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        llErrorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        // Tapping the error view retries the request, and loadLimits switches the screen back to
        // loading.
        llErrorView.setOnClickListener {
            presenter.loadLimits()
        }

        // The two lambdas are handed to spannableCreator as click actions, and each opens its
        // external page through an ACTION_VIEW intent.
        tvRemoveLimitsTitle.text = spannableCreator.getCupisLimitsSpannable({
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://1cupis.ru/instructions/svyaznoy_evroset")
                )
            )
        }, {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://1cupis.ru/instructions/contact")
                )
            )
        })

        // Without LinkMovementMethod the clickable spans in this text would not react to taps.
        tvRemoveLimitsTitle.movementMethod = LinkMovementMethod.getInstance()

        // Attached last, so the views that the presenter's callbacks touch are already configured
        // when loading starts.
        presenter.attachView(this)
    }

    override fun showContent() {
        LceAnimator.showContent(flLoading, svContentView, llErrorView)
    }

    override fun showError() {
        LceAnimator.showErrorView(flLoading, svContentView, llErrorView)
    }

    override fun showLimits(limitsUiModel: LimitsUiModel) {
        // maxSingleLimit is converted with toString and inserted into the cupis_up_to format
        // string.
        tvSingleLimit.text = getString(R.string.cupis_up_to, limitsUiModel.maxSingleLimit.toString())
    }

    override fun showLoading() {
        LceAnimator.showLoading(flLoading, svContentView, llErrorView)
    }

    override fun logout() {
    }

    companion object {
        fun newInstance(): CupisLimitsFragment {
            return CupisLimitsFragment()
        }

        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Limits"
    }
}
