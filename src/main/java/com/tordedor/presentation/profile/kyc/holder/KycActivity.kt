/*
 * Hosts the KYC document flow in a single fragment container. onCreate builds and injects the
 * documents subcomponent, then attaches to KycPresenter, which starts a load and shows the loading
 * overlay. The presenter's result comes back through open, which swaps in the fragment for the
 * chosen path. Through KycHolder, other code can get the subcomponent, retry the load, open
 * support or take over the toolbar back arrow. Tapping the error view retries the same load.
 */
package com.tordedor.presentation.profile.kyc.holder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.app.di.subcomponents.KycDocumentsComponent
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.show
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.profile.kyc.documents.CreatedDocumentsFragment
import com.tordedor.presentation.profile.kyc.externaltimer.WaitForExternalVerificationStatusFragment
import com.tordedor.presentation.profile.kyc.methodselection.VerificationMethodSelectionFragment
import com.tordedor.presentation.profile.kyc.typeselection.KycDocumentTypeSelectionFragment
import com.tordedor.presentation.support.SupportActivity
import com.tordedor.views.ErrorView
import kotlinx.android.synthetic.main.kyc_holder_activity.*
import javax.inject.Inject

class KycActivity : BaseActivity(), KycView, KycHolder {

    companion object {

        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Account Verification"

        fun start(context: Context) {
            context.startActivity(Intent(context, KycActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: KycPresenter

    lateinit var kycDocumentsComponent: KycDocumentsComponent

    override val component: KycDocumentsComponent
        get() = kycDocumentsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both lateinit properties are set before super.onCreate runs, so nothing that reads
        // component or presenter afterwards meets an uninitialized property.
        kycDocumentsComponent = applicationComponent.kycDocumentsComponent()
        kycDocumentsComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kyc_holder_activity)
        // Attaching starts the first load through KycPresenter.attachView, and that load calls
        // showLoading. setContentView must therefore come first so that flLoading and errorView
        // exist.
        presenter.attachView(this)
        tvToolbarTitle.text = getString(R.string.document_upload_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // This is the default back action. A toolbar holds one navigation listener, so
        // setOnBackClick replaces this one rather than adding to it.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        tvToolbarTitle.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION

        // A tap re-runs all three checks. showLoading hides this view again while they run.
        errorView.setOnClickListener { reloadDocs() }
    }

    override fun onDestroy() {
        presenter.detachView(false)
        super.onDestroy()
    }

    /**
     * showLoading and showError each show one of flLoading and errorView and hide the other, so
     * the two are never visible together.
     */
    override fun showLoading() {
        flLoading.show()
        errorView.hide()
    }

    override fun showError() {
        errorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        flLoading.hide()
        errorView.show()
    }

    override fun logout() {
    }

    override fun openSupport() {
        SupportActivity.start(this)
    }

    /**
     * Once this is called, the back arrow runs only the given action and no longer calls
     * onBackPressed. Nothing here restores the default listener.
     */
    override fun setOnBackClick(action: () -> Unit) {
        val listener = View.OnClickListener {
            action.invoke()
        }

        toolbar.setNavigationOnClickListener(listener)
    }

    /**
     * Both the error view tap and KycHolder callers come through here, so every retry follows the
     * same load-and-route path in the presenter.
     */
    override fun reloadDocs() {
        presenter.loadDocs()
    }

    /**
     * Every path hides loading and error, then replaces the single container, so only one path
     * fragment is shown at a time. Nothing is added to the back stack. The result may arrive while
     * the screen is in the background, after its state was saved; a lost transaction is loaded
     * again when the screen is made anew.
     */
    override fun open(navigationPath: KycNavigationPath) {
        flLoading.hide()
        errorView.hide()

        val fragment = supportFragmentManager.beginTransaction()

        // The when covers all four KycNavigationPath values, so each call queues exactly one
        // replace before the commit.
        when (navigationPath) {
            KycNavigationPath.DocumentSelection ->
                fragment.replace(R.id.fragmentContainer, KycDocumentTypeSelectionFragment.newInstance())
            KycNavigationPath.CreatedDocumentsList ->
                fragment.replace(R.id.fragmentContainer, CreatedDocumentsFragment.newInstance())
            KycNavigationPath.VerificationMethodSelection ->
                fragment.replace(R.id.fragmentContainer, VerificationMethodSelectionFragment.newInstance())
            KycNavigationPath.WaitForExternalVerificationStatus ->
                fragment.replace(R.id.fragmentContainer, WaitForExternalVerificationStatusFragment.newInstance())
        }
        fragment.commitAllowingStateLoss()
    }
}
