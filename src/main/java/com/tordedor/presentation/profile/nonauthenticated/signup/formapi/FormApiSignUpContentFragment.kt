/*
 * Shows the form-API sign-up screen as a RecyclerView fed by FormApiAdapter. The presenter pushes
 * rows through onMetadataChanged and switches among the loading, error and content panes, and
 * applyState keeps exactly one of them visible. onViewCreated injects dependencies from the
 * hosting LoginHolder, gives the presenter the required FormApiVersion and wires the list, then
 * attaches the view, so presenter callbacks reach a ready screen. Row actions come back as
 * FormApiSignUpRecyclerViewEvent values and go either to the presenter or to web and CMS
 * navigation. The presenter is detached only in onDestroy.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.clearFocusedChildFocus
import com.tordedor.presentation.adapter.VerticalMarginItemDecoration
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.common.showDialog
import com.tordedor.presentation.profile.nonauthenticated.LoginHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.ClearFocusedChildFocusEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.ClickSpannableEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FieldUpdatedEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FocusLostEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FormApiAdapter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FormApiSignUpRecyclerViewEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.OnSignUpClick
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.data.profile.nonauthenticated.formapi.OpenCmsContent
import com.tordedor.data.profile.nonauthenticated.formapi.OpenWebUrlModel
import com.tordedor.data.profile.nonauthenticated.formapi.SpannableAction
import com.tordedor.presentation.web.WebViewActivity
import com.tordedor.utils.biometric.showBiometricSelectionDialog
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.SpannableCreator
import com.tordedor.views.ErrorView
import tech.pm.ams.vip.torelocate.KeyboardUtils

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.form_api_sign_up_content_fragment.*

class FormApiSignUpContentFragment : NewBaseFragment(R.layout.form_api_sign_up_content_fragment),
    FormApiSignUpContentView {

    @Inject
    lateinit var presenter: FormApiSignUpContentPresenter

    @Inject
    lateinit var spannableCreator: SpannableCreator

    // Built lazily because spannableCreator is injected in onViewCreated. The first access is the
    // assignment to the RecyclerView, which comes after injection.
    private val adapter by lazy {
        FormApiAdapter(spannableCreator).apply {
            setListener(this@FormApiSignUpContentFragment::handleRecyclerViewListenerEvent)
        }
    }

    override fun showLoading() {
        applyState(UiState.SHOW_LOADING)
    }

    override fun showNoInternet() {
        // The error type is set before the error pane is made visible, so the pane shows the
        // matching message.
        llErrorView?.setType(ErrorView.ErrorType.NO_INTERNET)
        applyState(UiState.SHOW_ERROR)
    }

    override fun showError() {
        llErrorView?.setType(ErrorView.ErrorType.SERVER_ERROR)
        applyState(UiState.SHOW_ERROR)
    }

    override fun showContent() {
        applyState(UiState.SHOW_CONTENT)
    }

    override fun showBiometricSelectionDialog(acceptAction: () -> Unit, rejectAction: () -> Unit) {
        requireContext().showBiometricSelectionDialog(
            acceptAction,
            rejectAction
        )
    }

    override fun showErrorDialog(textUiModel: TextUiModel) {
        showDialog(
            requireContext(),
            GeneralDialogContentModel(
                contentRes = textUiModel.resId,
                positiveTextRes = R.string.dialog_ok
            )
        )
    }

    override fun onMetadataChanged(list: List<BaseFormApiUiModel>) {
        adapter.update(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LoginHolder)?.component?.inject(this)
        // A missing or wrongly typed argument fails at once. newInstance stores the version under
        // this same key.
        val formApiVersion =
            arguments?.getSerializable("KEY_FROM_API_VERSION") as? FormApiVersion
                ?: throw IllegalArgumentException(
                    "FormApiSignUpFragment doesn't have KEY_FROM_API_VERSION argument"
                )
        presenter.formApiVersion = formApiVersion

        // Rows get a standard vertical margin, and the item animator is turned off, so rows are
        // not animated when adapter.update replaces them.
        rvContentView.apply {
            addItemDecoration(
                VerticalMarginItemDecoration(
                    context.resources.getDimension(R.dimen.margin_standard).toInt()
                )
            )
            layoutManager = LinearLayoutManager(context)
            adapter = this@FormApiSignUpContentFragment.adapter
            itemAnimator = null
        }

        // Tapping the error pane leaves the screen through back navigation.
        llErrorView.setOnClickListener {
            activity?.onBackPressed()
        }
        // The view is attached only after the list is wired, so the first onMetadataChanged finds
        // the adapter in place.
        presenter.attachView(this)

        presenter.logSignUpStarted()

        LogWrapper.d(TAG, "FormApiSignUpFragment is shown")
    }

    // The sign-up screen does nothing on logout.
    override fun logout() = Unit

    override fun onDestroy() {
        // Detached in onDestroy, not onDestroyView, so view calls may still arrive without a view;
        // view access uses safe calls for that.
        presenter.detachView(false)
        super.onDestroy()
    }

    // The safe calls make this a no-op once the view is gone, which can happen because detaching
    // waits until onDestroy.
    private fun applyState(state: UiState) {
        flLoadingView?.isVisible = state == UiState.SHOW_LOADING
        rvContentView?.isVisible = state == UiState.SHOW_CONTENT
        llErrorView?.isVisible = state == UiState.SHOW_ERROR
    }

    // Maps each row event to an action. For FieldUpdatedEvent, the field name comes from the
    // adapter item at the event's position, so that item must be a BaseFormApiFieldUiModel.
    private fun handleRecyclerViewListenerEvent(event: FormApiSignUpRecyclerViewEvent) {
        when (event) {
            is FieldUpdatedEvent ->
                presenter.handleFieldValueChange(
                    (adapter.getItemByPosition(event.adapterPosition) as BaseFormApiFieldUiModel).fieldName,
                    event.value
                )
            is FocusLostEvent -> presenter.handleFieldFocusLost(
                event.fieldName,
                event.value
            )
            ClearFocusedChildFocusEvent -> rvContentView
                .clearFocusedChildFocus()
            is ClickSpannableEvent -> handleSpannableClick(event.spannableAction)
            // The keyboard is hidden before the presenter starts registration.
            OnSignUpClick -> {
                KeyboardUtils.hideKeyboard(requireActivity())
                presenter.register()
            }
        }
    }

    // Both link types log a contract click before navigating. A web link's url is the presenter's
    // base url followed by the action's relative url.
    private fun handleSpannableClick(action: SpannableAction) {
        when (action) {
            is OpenWebUrlModel -> {
                presenter.logContractClickEvent()
                WebViewActivity.start(
                    requireActivity(),
                    action.pageNameRes,
                    "${presenter.baseUrl}${action.url}"
                )
            }
            is OpenCmsContent -> {
                presenter.logContractClickEvent()
                globalNavigatorFactory
                    .navigator
                    .openStrapiContentPage(action.contentPageUrl)
            }
            // No sign-up field links to the VIP rules.
            else -> Unit
        }
    }

    companion object {
        val TAG = "FormApiSignUpContentFragment"

        /**
         * Builds the fragment with the version stored under the key that onViewCreated requires.
         */
        fun newInstance(formApiVersion: FormApiVersion) =
            FormApiSignUpContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_FROM_API_VERSION", formApiVersion)
                }
            }
    }
}
