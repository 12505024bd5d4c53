/*
 * Hosts the countdown shown while an external verification result is awaited, passing each
 * presenter update to the progress button, the timer text or the message text. When the presenter
 * closes the timer, the screen pops itself off the back stack and, if the host activity is a
 * KycHolder, asks it to reload the documents.
 */
package com.tordedor.presentation.profile.kyc.externaltimer

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.kyc.holder.KycHolder
import kotlinx.android.synthetic.main.fragment_wait_for_external_verification_status.*
import javax.inject.Inject

class WaitForExternalVerificationStatusFragment :
    NewBaseFragment(R.layout.fragment_wait_for_external_verification_status),
    WaitForExternalVerificationStatusView {
    @Inject
    lateinit var presenter: WaitForExternalVerificationStatusPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, because the presenter is a lateinit field and
        // attaching starts its timer at once.
        applicationComponent.inject(this)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView, while this fragment's layout is
        // still in place.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun updateTimer(
        time: Int,
        maxValue: Int,
    ) {
        progressButtonTimer.updateProgress(
            time = time,
            maxValue = maxValue,
        )
    }

    override fun updateTextTimer(textValue: String) {
        tvTimer.text = textValue
    }

    override fun closeTimer() {
        parentFragmentManager.popBackStack()
        (activity as? KycHolder)?.reloadDocs()
    }

    override fun showNeedMoreTime() {
        textProgress.setText(R.string.bank_id_need_more_time)
    }

    companion object {
        fun newInstance(): WaitForExternalVerificationStatusFragment = WaitForExternalVerificationStatusFragment()
    }
}
