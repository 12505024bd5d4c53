/*
 * Shows a static screen describing verification through public services, with three tappable
 * elements that all run one shared action. That action logs an analytics click event and opens a
 * fixed external signup page in custom tabs. Dependencies are injected in onCreate, before
 * onViewCreated uses them. The toolbar gets a title and a back arrow that hands off to the
 * activity's back handling. EsiaIdentificationActivity creates the screen with newInstance and
 * uses tag as its back stack name.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tordedor.R
import com.tordedor.common.extensions.openUrlInCustomTabs
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.SpannableCreator
import javax.inject.Inject

class CupisPublicServicesDescriptionFragment : BaseFragment() {
    @Inject
    lateinit var spannableCreator: SpannableCreator

    @Inject
    lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onViewCreated reads the lateinit fields; reading
        // them earlier would throw.
        getApplicationComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cupis_public_service_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One lambda is shared by the icon, the card and the button, so all three log the same
        // event and open the same page. If the fragment is detached, activity is null and only the
        // event is logged.
        val onClickStartInCupis: () -> Unit = {
            profileAnalyticsEventsManager.logVerificationCupisStateServicesStartClick()
            activity?.let {
                it.openUrlInCustomTabs("https://1cupis.ru/signup")
            }
            Unit
        }

        requireView().findViewById<View>(R.id.cupisIcon).setSafeOnClickListener(onClickStartInCupis)
        requireView().findViewById<View>(R.id.clCardGoverment).setSafeOnClickListener(onClickStartInCupis)
        requireView().findViewById<View>(R.id.bToVerification).setSafeOnClickListener(onClickStartInCupis)


        requireView().findViewById<TextView>(R.id.tvToolbarTitle).contentDescription = "Title Account Verification"

        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.document_upload_title)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        // Back goes to the activity. When this screen was opened through onGovernmentServiceClick,
        // that pops its back stack entry and shows the choice screen again.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        /**
         * Back stack name that EsiaIdentificationActivity uses when it shows this screen.
         */
        val tag: String = CupisPublicServicesDescriptionFragment::class.java.simpleName

        fun newInstance() = CupisPublicServicesDescriptionFragment()
    }
}
