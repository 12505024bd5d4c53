/*
 * Shows a waiting screen while verification status is pending, driven by
 * WaitForCupisVerifyPresenter. newInstance packs a wait event and settings into the arguments.
 * onViewCreated injects dependencies, attaches the presenter, hands it the event and shows the
 * settings title. The presenter then calls back to update the circular timer and its text, and
 * finally picks either the success path or the next-step path. On success, a host implementing
 * DocsUploadCoreListener takes over; otherwise the fragment swaps in the success screen itself.
 */
package com.tordedor.presentation.profile.cupis.waitforstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.profile.authenticated.verification.cupis.esia.EsiaIdentificationActivity
import com.tordedor.presentation.profile.authenticated.verification.documents.core.DocsUploadCoreListener
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment
import com.tordedor.views.CircleTimerView
import javax.inject.Inject

class WaitForCupisVerifyFragment : BaseFragment(), WaitForCupisVerifyView {
    @Inject
    lateinit var presenter: WaitForCupisVerifyPresenter

    /**
     * Set only when the host context implements DocsUploadCoreListener; while null,
     * showCupisVerifySuccess runs its own fragment transaction.
     */
    var listener: DocsUploadCoreListener? = null

    /**
     * Filled from the arguments in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: WaitForCupisSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_wait_for_cupis_verify, container, false)

    override fun onDestroyView() {
        presenter.detachView(false)

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        applicationComponent.inject(this)

        // handleWaitEvent follows the attach, so any callbacks it makes can reach this fragment.
        presenter.attachView(this)

        if (context is DocsUploadCoreListener) {
            // The cast is repeated because context is a property getter, which Kotlin cannot
            // smart-cast after the is check.
            listener = context as DocsUploadCoreListener
        }

        (arguments?.getSerializable(KEY_WAIT_FOR_CUPIS_STATUS_EVENT) as? WaitForCupisStatusEvent)?.let { event ->
            if (event is BmWaitForCupisStatusWithTimeoutByDocuments) {
                presenter.handleWaitEvent(event)
            } else {
                presenter.handleWaitEvent(event)
            }
        }

        (arguments?.getSerializable(KEY_WAIT_FOR_CUPIS_SETTINGS) as? WaitForCupisSettings)?.let { settings = it }

        // Only newInstance puts settings into the arguments; a fragment created any other way
        // crashes here on the lateinit read.
        requireView().findViewById<TextView>(R.id.textProgress).text = settings.title
    }

    override fun updateTimer(
        time: Int,
        maxValue: Int,
    ) {
        // Forwards the presenter's time and maxValue to the CircleTimerView unchanged.
        requireView().findViewById<CircleTimerView>(R.id.progressButtonTimer).apply {
            updateProgress(time = time, maxValue = maxValue)
        }
    }

    override fun updateTextTimer(textValue: String) {
        requireView().findViewById<TextView>(R.id.tvTimer).apply {
            text = textValue
        }
    }

    /**
     * A listening host opens the success screen itself. Without one, the activity's back stack is
     * cleared, then the success fragment replaces the container and goes on the back stack under
     * its TAG.
     */
    override fun showCupisVerifySuccess() {
        listener?.run {
            openCupisVerifySuccess()
        } ?: run {
            activity?.supportFragmentManager?.run {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so pressing back
                // from success does not return to the waiting screen.
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                beginTransaction()
                    .replace(tech.pm.config.R.id.container, CupisVerifySuccessFragment.newInstance())
                    .addToBackStack(CupisVerifySuccessFragment.TAG)
                    .commit()
            }
        }
    }

    override fun showUploadCupisDocScreen() {
        // Nothing happens once the fragment is detached, since context is then null.
        context?.run {
            // The is check compares types, so it still matches when settings come back from a
            // Bundle as new objects.
            if (settings.flow is UploadCupisDocScreen) {
                EsiaIdentificationActivity.start(this)

                // Finishing the host removes the waiting screen, so pressing back from the started
                // activity skips it.
                activity?.finish()
            } else {
                activity?.finish()
            }
        }
    }

    companion object {
        private const val KEY_WAIT_FOR_CUPIS_STATUS_EVENT = "key_wait_for_cupis_status_event"
        private const val KEY_WAIT_FOR_CUPIS_SETTINGS = "key_wait_for_cupis_settings"
        val TAG: String = WaitForCupisVerifyFragment::class.java.simpleName

        /**
         * The only place that sets both argument keys read in onViewCreated.
         */
        fun newInstance(
            event: WaitForCupisStatusEvent,
            settings: WaitForCupisSettings,
        ): WaitForCupisVerifyFragment =
            WaitForCupisVerifyFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putSerializable(KEY_WAIT_FOR_CUPIS_STATUS_EVENT, event)
                            putSerializable(KEY_WAIT_FOR_CUPIS_SETTINGS, settings)
                        }
                }
    }
}
