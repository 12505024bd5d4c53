/*
 * Shows the self-exclusion screen: a toolbar with back navigation, a block button that asks for
 * confirmation, and an explanatory sentence with a tappable link inside it. The presenter is
 * injected and attached in onViewCreated and detached in onDetach. Confirming the dialog hands
 * control to presenter.blockYourself, which on success calls back into this fragment through
 * SelfExclusionView.onBackPressed. Tapping the link logs an analytics event and then opens the
 * form page in a custom tab through the global navigator.
 */
package com.tordedor.presentation.profile.authenticated.selfexclusion

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.utils.OpenCustomTabEvent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_self_exclusion.*

class SelfExclusionFragment : NewBaseFragment(R.layout.fragment_self_exclusion),
    SelfExclusionView {

    // Set by injection in onViewCreated, so any access before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: SelfExclusionPresenter

    // Delegates to the host activity and does nothing once the fragment has no activity.
    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before attachView, because the presenter is lateinit until then.
        applicationComponent.inject(this)

        presenter.attachView(this)

        tvToolbarTitle.contentDescription = "Title SelfRestraint"
        tvToolbarTitle.text = getString(R.string.self_restraint_game)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        btnBlock.setOnClickListener { showDialog() }

        val text = getString(R.string.self_block_text2)

        val link = getString(R.string.self_block_text2_link)
        // The link text fills the placeholder in the sentence, so the clickable part sits inside
        // the formatted string.
        val spannableString = SpannableString(String.format(text, link))

        val str = spannableString.toString()
        // The span covers the first occurrence of the link text. For example, a link of length 4
        // found at index 10 gives a span from 10 to 14.
        val start = str.indexOf(link)
        val end = start + link.length

        // The click first records the analytics event and then opens the fixed URL as a custom-tab
        // event.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.logResponsibleGamingGetApplicationForm()
                val url = "https://docs.example/self-exclusion-application"

                globalNavigatorFactory.navigator.handleOpenLinkEvent(
                    OpenCustomTabEvent(
                        Uri.parse(url)
                    )
                )
            }

            // Draws the link in the app colour without an underline, instead of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.live_sports_f)
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvSelfBlockText2.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvSelfBlockText2.movementMethod = LinkMovementMethod.getInstance()

    }

    // Cancel only logs the cancel event. OK logs the start event and then starts the block. Both
    // buttons dismiss the dialog themselves.
    fun showDialog() {
        MaterialDialog.Builder(requireContext())
            .setDialogStyle()
            .title(R.string.self_restraint_game)
            .content(R.string.lock_dialog_content)
            .positiveText(R.string.lock_dialog_ok)
            .negativeText(R.string.lock_dialog_cancel)
            .onNegative { dialog, which ->
                presenter.logResponsibleGamingXDaysExcludeCancel()
                dialog.dismiss()
            }
            .onPositive { dialog, which ->
                presenter.logResponsibleGamingXDaysExcludeStart()
                // The request runs asynchronously, so the dialog closes straight away without
                // waiting for the result.
                presenter.blockYourself()
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): SelfExclusionFragment {
            return SelfExclusionFragment()
        }
    }
}
