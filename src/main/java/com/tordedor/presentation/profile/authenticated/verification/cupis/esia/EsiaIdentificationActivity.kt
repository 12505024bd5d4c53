/*
 * Hosts the identification flow in a single fragment container and picks the first screen from the
 * integer status code passed to start. Codes 9 and 12 go straight to document upload with no back
 * stack entry. Any other code shows VerificationMethodChoiceFragment, including the default 0 and
 * the -1 read when the extra is missing. The listener callbacks lead to document upload, the
 * public services description, support, photo details, a waiting screen and finally a success
 * screen, which clears the back stack first. On recreation the fragment manager restores the
 * screens, so none are added again.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.profile.authenticated.verification.documents.core.CupisDocsUploadCoreFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.DetailedPhotoFragment
import com.tordedor.presentation.profile.authenticated.verification.documents.core.DocsUploadCoreListener
import com.tordedor.presentation.profile.cupis.success.CupisVerifySuccessFragment
import com.tordedor.presentation.profile.cupis.waitforstatus.BmWaitForCupisStatusWithTimeoutByDocuments
import com.tordedor.presentation.profile.cupis.waitforstatus.ReturnToProfileScreen
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisSettings
import com.tordedor.presentation.profile.cupis.waitforstatus.WaitForCupisVerifyFragment
import com.tordedor.presentation.support.SupportActivity
import kotlin.Lazy

class EsiaIdentificationActivity : BaseActivity(),
    VerificationMethodChoiceListener,
    DocsUploadCoreListener {

    companion object {
        private const val EXTRA_CUPIS_STATUS = "cupis_status_extra"

        /**
         * The default code 0 is one of the codes for which onDocumentsUploadClick asks the upload
         * screen to create documents.
         */
        fun start(context: Context, cupisStatusCode: Int = 0) {
            val starter = Intent(context, EsiaIdentificationActivity::class.java)
            starter.putExtra(EXTRA_CUPIS_STATUS, cupisStatusCode)
            context.startActivity(starter)
        }
    }

    /**
     * Read once, on first use. It is -1 when the extra is absent, which matches none of the codes
     * checked below.
     */
    private val cupisStatusCodeLazy: Lazy<Int> = lazy {
        intent.getIntExtra(EXTRA_CUPIS_STATUS, -1)
    }

    private val cupisStatusCode: Int
        get() = cupisStatusCodeLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container_layout)

        getApplicationComponent().inject(this)

        // After recreation the container already holds the restored fragments, so adding the first
        // screen again would stack a duplicate.
        if (savedInstanceState != null) return

        // Here the upload screen is the first screen, so it is added with needToCreateDocs false
        // and no back stack entry; back then leaves the activity.
        if (cupisStatusCode == 9 || cupisStatusCode == 12) {
            showDocumentsUpload(false, false)
        } else {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    VerificationMethodChoiceFragment.newInstance()
                ).commit()
        }
    }

    /**
     * needToCreateDocs is true only for codes 0, 1, 2, 5 and 7. For example, the default code 0
     * passes true, while -1 from a missing extra passes false. The upload screen is added over the
     * choice screen with a back stack entry, so back returns to the choice.
     */
    override fun onDocumentsUploadClick() {
        showDocumentsUpload(
            cupisStatusCode == 0 ||
                    cupisStatusCode == 1 ||
                    cupisStatusCode == 2 ||
                    cupisStatusCode == 5 ||
                    cupisStatusCode == 7
        )
    }

    /**
     * Replaces instead of adding and records the transaction under the fragment's tag, so back
     * restores the choice screen.
     */
    override fun onGovernmentServiceClick() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, CupisPublicServicesDescriptionFragment.newInstance())
            .addToBackStack(CupisPublicServicesDescriptionFragment.tag)
            .commit()
    }

    override fun onSupportClick() {
        SupportActivity.start(this)
    }

    /**
     * Adds on top of the current screen instead of replacing it, so the screen underneath stays in
     * the container and back removes just the detail view.
     */
    override fun onPhotoDetailsClick(nameRes: Int?, imageRes: Int?, imageUri: Uri?) {
        supportFragmentManager?.beginTransaction()
            ?.add(R.id.fragmentContainer, DetailedPhotoFragment.newInstance(nameRes, imageRes, imageUri))
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * The event is built with checkout first and timeout second, and ReturnToProfileScreen is
     * passed as the flow for this waiting screen.
     */
    override fun openWaitingScreen(timeout: Int, checkout: Int) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                WaitForCupisVerifyFragment.newInstance(
                    event = BmWaitForCupisStatusWithTimeoutByDocuments(checkout, timeout),
                    settings = WaitForCupisSettings(
                        title = getString(R.string.Your_documents_are_being_checked_Usually_it_takes_no_loner_than_one_minute),
                        flow = ReturnToProfileScreen
                    )
                )
            )
            .addToBackStack(WaitForCupisVerifyFragment.TAG)
            .commit()
    }

    /**
     * Popping inclusively with a null name clears every back stack entry, undoing the screens
     * pushed earlier in this flow. The success screen then replaces what remains in the container.
     * The pop is queued, and this transaction runs after it.
     */
    override fun openCupisVerifySuccess() {
        supportFragmentManager.apply {
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            beginTransaction()
                .replace(R.id.fragmentContainer, CupisVerifySuccessFragment.newInstance())
                .addToBackStack(CupisVerifySuccessFragment.TAG)
                .commit()
        }
    }

    /**
     * Uses add, so whatever is already in the container stays underneath. addToBackStack defaults
     * to true; only the first-screen call from onCreate passes false.
     */
    private fun showDocumentsUpload(needToCreateDocs: Boolean, addToBackStack: Boolean = true) {
        supportFragmentManager.apply {
            beginTransaction().apply {
                add(R.id.fragmentContainer, CupisDocsUploadCoreFragment.newInstance(needToCreateDocs))
                if (addToBackStack) {
                    addToBackStack(null)
                }
            }.commit()
        }
    }
}
