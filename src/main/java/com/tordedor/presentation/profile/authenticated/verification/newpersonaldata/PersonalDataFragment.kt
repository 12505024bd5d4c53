/*
 * Shows the user's personal data as a vertical RecyclerView list, sends every adapter event to the
 * presenter and carries out the presenter's requests for progress, dialogs and navigation. The
 * order matters: onCreate injects the presenter and BrandRepository, and onViewCreated builds the
 * adapter before it attaches the presenter. onDestroyView detaches the presenter again. Navigation
 * goes through the parent fragment, which must implement ParentPersonalDataFragmentContainer, and
 * the single-field screen reports back through a fragment result under REQUEST_KEY.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.hideKeyboard
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.data.brand.BrandRepository
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter.PersonalDataAdapter
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFragment
import com.tordedor.presentation.profile.common.verifysms.VerifyBySmsFromPreviousScreen
import kotlinx.android.synthetic.main.fragment_personal_data.*
import javax.inject.Inject

class PersonalDataFragment : NewBaseFragment(R.layout.fragment_personal_data), PersonalDataView {

    /**
     * Created in onViewCreated, so onMetadataChanged must not run before the view exists or this
     * lateinit access throws.
     */
    private lateinit var personalDataAdapter: PersonalDataAdapter

    @Inject
    lateinit var presenter: PersonalDataPresenter

    @Inject
    lateinit var brandRepository: BrandRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onViewCreated reads presenter and brandRepository.
        applicationComponent.inject(this)
    }

    override fun onMetadataChanged(list: List<BasePDUiModel>) {
        personalDataAdapter.submitList(list)
    }

    override fun showProgress() {
        pbProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        pbProgress.visibility = View.GONE
    }

    /**
     * Builds a new dialog on every call; requireContext throws if the fragment is not attached.
     */
    override fun showMessage(@StringRes messageRes: Int) {
        val builder = MaterialDialog.Builder(requireContext())
        builder.setDialogStyle()
            .positiveText(R.string.dialog_ok)
            .content(messageRes)
            .build().show()
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun displayEmailVerificationSuccess() =
        showMessage(R.string.personal_data_email_verification_sent)

    override fun displayEmailVerificationFail(throwable: Throwable) =
        showMessage(R.string.dialog_standart_server_error)

    /**
     * The listener is registered before the screen is added, so the result is caught; registering
     * the same key again replaces the earlier listener. The parent cast throws if the parent is
     * not a ParentPersonalDataFragmentContainer.
     */
    override fun goToChangeFieldScreen() {
        // The single field screen reports whether the field was updated
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            val isUpdated = bundle.getBoolean(RESULT_KEY)
            // A missing RESULT_KEY reads as false, so it shows the error dialog; on true the menu
            // is cleared and metadata is fetched again with true.
            if (isUpdated) {
                presenter.clearMenu()
                presenter.getMetadata(true)
            } else showMessage(R.string.dialog_standart_server_error)
        }
        (parentFragment as ParentPersonalDataFragmentContainer)
            .addFragment(
                PersonalDataSingleFieldFragment.newInstance(),
                PersonalDataSingleFieldFragment::class.simpleName
            )
    }

    /**
     * This replaces rather than adds the fragment, so this view is destroyed and onDestroyView
     * detaches the presenter.
     */
    override fun goToSmsVerifyScreen(sendSmsEvent: SendSmsEvent, phoneNumber: String) {
        (parentFragment as ParentPersonalDataFragmentContainer).replaceFragment(
            VerifyBySmsFragment.newInstance(
                sendSmsEvent = sendSmsEvent,
                displayPhone = phoneNumber,
                verifyBySmsFromPreviousScreen = VerifyBySmsFromPreviousScreen.PERSONAL_DATA
            ), VerifyBySmsFragment::class.simpleName
        )
    }

    /**
     * The positive button opens the same single-field flow as goToChangeFieldScreen.
     */
    override fun showEditingFieldError() {
        val builder = MaterialDialog.Builder(requireContext())
        builder.setDialogStyle()
            .positiveText(R.string.personal_data_edit_error_ok)
            .negativeText(R.string.dialog_cancel)
            .content(R.string.personal_data_edit_error)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .onPositive { _, _ ->
                goToChangeFieldScreen()
            }
            .build().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarTitle?.contentDescription =
            TOOLBAR_TITLE_CONTENT_DESCRIPTION
        toolbarTitle.setText(R.string.personal_data)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // FieldUpdatedEvent passes its listIndex to the presenter, while FocusLostEvent sends only
        // the name and value.
        personalDataAdapter = PersonalDataAdapter(brandRepository) { when (it) {
            is FieldUpdatedEvent -> presenter.handleFieldValueChange(
                fieldName = it.modelName,
                value = it.value,
                listIndex = it.listIndex
            )
            is FocusLostEvent -> presenter.handleFieldValueChange(
                fieldName = it.modelName,
                value = it.value
            )
            is SaveButtonClickEvent -> presenter.savePersonalData()
            is PhoneVerificationClickEvent -> presenter.verifyPhone(it.phoneNumber)
            is EmailVerificationClickEvent -> presenter.verifyEmail()
            is FilledOutFieldClickEvent -> presenter.createFieldForEditing(it.modelName)
            // These two events are objects, so they are matched by equality and not with is.
            ClickOnNotEditableFieldEvent -> showEditingFieldError()
            PDBottomClickEvent -> globalNavigatorFactory.navigator.openSupport()
        } }

        with(rwList) {
            // With change animations off, changed rows rebind in place with no crossfade while
            // fields are being edited.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = personalDataAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Attached last, so any callback from the presenter finds the adapter and views ready.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling into views that are being torn
        // down.
        presenter.detachView(false)
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): PersonalDataFragment = PersonalDataFragment()
        /**
         * The single-field screen must post its result under REQUEST_KEY, with a Boolean under
         * RESULT_KEY.
         */
        const val REQUEST_KEY = "requestKey"
        const val RESULT_KEY = "resultKey"
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Personal Data"
    }
}
