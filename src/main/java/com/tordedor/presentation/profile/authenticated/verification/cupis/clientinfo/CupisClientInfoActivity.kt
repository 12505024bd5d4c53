/*
 * Shows the client's registration data from a CupisClientInfoResponse and lets the user either
 * accept it or mark fields as wrong and send them for correction. onStart attaches the presenter
 * and requests the data, and the view callbacks showLoading, showError, onInfoLoaded,
 * onInfoConfirmed and onAuthenticationError switch between the loading, error and content layouts.
 * The screen has two modes, and the visibility of the last-name acceptance checkbox is the only
 * record of which one is active: onErrorFoundClick and onBackPressed change it, and sendAcceptance
 * reads it to choose what to send. Tapping a row flips its checkbox, and selectedDocuments holds
 * the names sent with a correction request.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.profile.authenticated.cupis.dto.CupisClientInfoResponse
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.support.SupportActivity
import listeners.BackNavigationListener
import java.text.SimpleDateFormat
import javax.inject.Inject
import binders.AcceptanceCheckboxBinder

class CupisClientInfoActivity : BaseActivity(), CupisClientInfoView {

    /**
     * Filled by getApplicationComponent().inject in onCreate; it is lateinit, so any use before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CupisClientInfoPresenter

    /**
     * Names sent to presenter.confirmDocs only in correction mode; acceptance mode sends a fresh
     * empty list instead.
     */
    val selectedDocuments: MutableList<String> = mutableListOf()

    /**
     * Works as a membership toggle: a name already in the list is removed, otherwise it is added,
     * so a name is never stored twice this way and calling it twice with the same name leaves the
     * list unchanged.
     */
    fun toggleDocument(documentName: String) {
        if (selectedDocuments.contains(documentName)) {
            selectedDocuments.remove(documentName)
        } else {
            selectedDocuments.add(documentName)
        }
    }

    /**
     * Switches every field's acceptance checkbox together, which is what enters or leaves
     * correction mode. lastNameAcceptance must stay in this list because other methods read its
     * visibility as the mode flag.
     */
    fun setAcceptanceVisibility(visibility: Int) {
        findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.firstNameAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.middleNameAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.dateOfBirthAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.placeOfBirthAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.nationalityAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.passportNumberAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.passportAuthorityAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.passportIssueDateAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.passportDivisionCodeAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.registrationAddressAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.personalNumberAcceptance).visibility = visibility
        findViewById<AppCompatCheckBox>(R.id.snilsAcceptance).visibility = visibility
    }

    /**
     * Sends the user to the login screen when the session is rejected; this screen stays in the
     * back stack.
     */
    override fun onAuthenticationError() {
        LoginActivity.start(this, 1, true)
    }

    /**
     * Back steps out one layer at a time: first the error view, then correction mode, and only
     * after that the normal back handling that closes the screen.
     */
    override fun onBackPressed() {
        // Leaving the error view shows the buttons and the scroll content again without reloading
        // anything.
        if (findViewById<RelativeLayout>(R.id.errorView).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.errorView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.buttonContainer).visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.svGeneral).visibility = View.VISIBLE
        } else {
            // In correction mode, back restores the acceptance texts and hides the checkboxes,
            // just like the cancel path in onErrorFoundClick, so the user stays on this screen.
            if (findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).visibility == View.VISIBLE) {
                setAcceptanceVisibility(View.GONE)
                findViewById<TextView>(R.id.tvErrorFound).setText(R.string.mistake_found)
                findViewById<TextView>(R.id.tvAccept).setText(R.string.accept_client_info)
                findViewById<TextView>(R.id.header).setText(R.string.check_register_data)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_cupis_client_info)
        // Injection runs here, before onStart, so the presenter exists by the time it is attached
        // and asked for data.
        getApplicationComponent().inject(this)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(BackNavigationListener(this@CupisClientInfoActivity))
        }

        // Retry asks for the data again; the result arrives through showLoading, showError or
        // onInfoLoaded.
        findViewById<CardView>(R.id.btnRetry).setSafeOnClickListener {
            presenter.getClientInfo()
        }

        findViewById<TextView>(R.id.tvErrorFound).setSafeOnClickListener {
            onErrorFoundClick()
        }

        // Replaced again inside onInfoLoaded with a lambda that has the same logic as
        // sendAcceptance.
        findViewById<TextView>(R.id.tvAccept).setSafeOnClickListener {
            sendAcceptance()
        }

        findViewById<TextView>(R.id.toolbarHelp).setSafeOnClickListener {
            onHelpClick()
        }

        // Each row is clickable as a whole, so tapping anywhere on it flips that field's checkbox.
        findViewById<LinearLayout>(R.id.lastName).setSafeOnClickListener {
            onLastNameClick()
        }

        findViewById<LinearLayout>(R.id.firstName).setSafeOnClickListener {
            onFirstNameClick()
        }

        findViewById<LinearLayout>(R.id.middleName).setSafeOnClickListener {
            onMiddleNameClick()
        }

        findViewById<LinearLayout>(R.id.dateOfBirth).setSafeOnClickListener {
            onDateOfBirthClick()
        }

        findViewById<LinearLayout>(R.id.placeOfBirth).setSafeOnClickListener {
            onPlaceOfBirthClick()
        }
        findViewById<LinearLayout>(R.id.nationality).setSafeOnClickListener {
            onNationalityClick()
        }
        findViewById<LinearLayout>(R.id.passportNumber).setSafeOnClickListener {
            onPassportNumberClick()
        }
        findViewById<LinearLayout>(R.id.passportAuthority).setSafeOnClickListener {
            onPassportAuthorityClick()
        }
        findViewById<LinearLayout>(R.id.passportIssueDate).setSafeOnClickListener {
            onPassportIssueDateClick()
        }
        findViewById<LinearLayout>(R.id.snils).setSafeOnClickListener {
            onSnilsAcceptanceClick()
        }
        findViewById<LinearLayout>(R.id.passportDivisionCode).setSafeOnClickListener {
            onPassportDivisionCodeClick()
        }
        findViewById<LinearLayout>(R.id.personalNumber).setSafeOnClickListener {
            onPersonalNumberClick()
        }
        findViewById<LinearLayout>(R.id.registrationAddress).setSafeOnClickListener {
            onRegistrationAddressClick()
        }

        // Each acceptance checkbox is bound with its own field index
        AcceptanceCheckboxBinder.bind(
            this,
            0,
            findViewById(R.id.lastNameAcceptance)
        )
        // The indexes do not follow the order of the views: registration address, personal number
        // and SNILS take 1 to 3, and first name through division code take 4 to 12. Keep each
        // checkbox paired with its number when adding or moving fields.
        AcceptanceCheckboxBinder.bind(
            this,
            4,
            findViewById(R.id.firstNameAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            5,
            findViewById(R.id.middleNameAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            6,
            findViewById(R.id.dateOfBirthAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            7,
            findViewById(R.id.placeOfBirthAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            8,
            findViewById(R.id.nationalityAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            9,
            findViewById(R.id.passportNumberAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            10,
            findViewById(R.id.passportAuthorityAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            11,
            findViewById(R.id.passportIssueDateAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            12,
            findViewById(R.id.passportDivisionCodeAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            1,
            findViewById(R.id.registrationAddressAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            2,
            findViewById(R.id.personalNumberAcceptance)
        )
        AcceptanceCheckboxBinder.bind(
            this,
            3,
            findViewById(R.id.snilsAcceptance)
        )
    }

    /**
     * Flips the checkbox whether or not it is visible, so a row tap outside correction mode still
     * changes its state.
     */
    fun onDateOfBirthClick() {
        findViewById<AppCompatCheckBox>(R.id.dateOfBirthAcceptance).apply {
            isChecked = !isChecked
        }
    }

    /**
     * The texts change with the mode. Entering correction mode turns the error button into cancel,
     * the accept button into send-for-correction and the header into the incorrect-data prompt;
     * leaving it puts all three back.
     */
    fun onErrorFoundClick() {
        if (findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).visibility == View.VISIBLE) {
            setAcceptanceVisibility(View.GONE)
            findViewById<TextView>(R.id.tvErrorFound).setText(R.string.mistake_found)
            findViewById<TextView>(R.id.tvAccept).setText(R.string.accept_client_info)
            findViewById<TextView>(R.id.header).setText(R.string.check_register_data)
        } else {
            setAcceptanceVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvErrorFound).setText(R.string.cancel)
            findViewById<TextView>(R.id.tvAccept).setText(R.string.send_for_correction)
            findViewById<TextView>(R.id.header).setText(R.string.set_incorrect_data)
        }
    }

    fun onFirstNameClick() {
        findViewById<AppCompatCheckBox>(R.id.firstNameAcceptance).apply {
            isChecked = !isChecked
        }
    }

    /**
     * Opens the support screen on top of this one without closing it.
     */
    fun onHelpClick() = SupportActivity.start(this)

    /**
     * Called once the confirmation succeeds; closing the screen returns the user to the previous
     * activity.
     */
    override fun onInfoConfirmed() {
        finish()
    }

    /**
     * The lint warning is suppressed because the pattern is built without an explicit Locale, so
     * the device default is used.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onInfoLoaded(cupisClientInfoResponse: CupisClientInfoResponse) {
        // Shows the content and hides both the error and loading views, the reverse of showError
        // and showLoading.
        findViewById<RelativeLayout>(R.id.buttonContainer).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.svGeneral).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.errorView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE
        // Set on every load, so each reload replaces the previous accept listener rather than
        // adding another one.
        findViewById<TextView>(R.id.tvAccept).setSafeOnClickListener {
            if (findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).visibility == View.VISIBLE) {
                presenter.confirmDocs(false, selectedDocuments)
            } else {
                presenter.confirmDocs(true, ArrayList())
            }
        }

        // Dates are shown as day, month and four-digit year with dots: 5 March 1990 becomes
        // "05.03.1990".
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        // A null field skips its assignment, so its TextView keeps whatever it showed before,
        // either layout text or a value from an earlier load.
        cupisClientInfoResponse.lastName?.let { findViewById<TextView>(R.id.lastNameTv).text = it }
        cupisClientInfoResponse.firstName?.let { findViewById<TextView>(R.id.firstNameTv).text = it }
        cupisClientInfoResponse.middleName?.let { findViewById<TextView>(R.id.middleNameTv).text = it }
        cupisClientInfoResponse.dateOfBirth?.let { findViewById<TextView>(R.id.dateOfBirthTv).text = sdf.format(it.toDate()) }
        cupisClientInfoResponse.placeOfBirth?.let { findViewById<TextView>(R.id.placeOfBirthTv).text = it }
        cupisClientInfoResponse.nationality?.let { findViewById<TextView>(R.id.nationalityTv).text = it }
        cupisClientInfoResponse.passportNumber?.let { findViewById<TextView>(R.id.passportNumberTv).text = it }
        cupisClientInfoResponse.passportAuthority?.let { findViewById<TextView>(R.id.passportAuthorityTv).text = it }
        cupisClientInfoResponse.passportIssueDate?.let { findViewById<TextView>(R.id.passportIssueDateTv).text = sdf.format(it.toDate()) }
        cupisClientInfoResponse.passportDivisionCode?.let { findViewById<TextView>(R.id.passportDivisionCodeTv).text = it }
        cupisClientInfoResponse.registrationAddress?.let { findViewById<TextView>(R.id.registrationAddressTv).text = it }
        // The personal number and SNILS rows are made visible only when the value is present, and
        // nothing here hides them again after a later load without it.
        cupisClientInfoResponse.personalNumber?.let {
            findViewById<TextView>(R.id.personalNumberTv).text = it
            findViewById<LinearLayout>(R.id.personalNumber).visibility = View.VISIBLE
        }
        cupisClientInfoResponse.snils?.let {
            findViewById<TextView>(R.id.snilsTv).text = it
            findViewById<LinearLayout>(R.id.snils).visibility = View.VISIBLE
        }
    }


    fun onLastNameClick() {
        findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onMiddleNameClick() {
        findViewById<AppCompatCheckBox>(R.id.middleNameAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onNationalityClick() {
        findViewById<AppCompatCheckBox>(R.id.nationalityAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPassportAuthorityClick() {
        findViewById<AppCompatCheckBox>(R.id.passportAuthorityAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPassportDivisionCodeClick() {
        findViewById<AppCompatCheckBox>(R.id.passportDivisionCodeAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPassportIssueDateClick() {
        findViewById<AppCompatCheckBox>(R.id.passportIssueDateAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPassportNumberClick() {
        findViewById<AppCompatCheckBox>(R.id.passportNumberAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPersonalNumberClick() {
        findViewById<AppCompatCheckBox>(R.id.personalNumberAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onPlaceOfBirthClick() {
        findViewById<AppCompatCheckBox>(R.id.placeOfBirthAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onRegistrationAddressClick() {
        findViewById<AppCompatCheckBox>(R.id.registrationAddressAcceptance).apply {
            isChecked = !isChecked
        }
    }

    fun onSnilsAcceptanceClick() {
        findViewById<AppCompatCheckBox>(R.id.snilsAcceptance).apply {
            isChecked = !isChecked
        }
    }

    /**
     * Attaching and requesting on every start means that returning to this screen reloads the
     * data.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.getClientInfo()
    }

    /**
     * Detaching when the screen stops keeps the presenter from updating views that are no longer
     * on screen.
     */
    override fun onStop() {
        super.onStop()
        presenter.detachView(false)
    }

    /**
     * Correction mode sends false with the selected names; otherwise it sends true with a new
     * empty ArrayList, so the stored selection is never passed as part of an acceptance.
     */
    fun sendAcceptance() {
        if (findViewById<AppCompatCheckBox>(R.id.lastNameAcceptance).visibility == View.VISIBLE) {
            presenter.confirmDocs(false, selectedDocuments)
        } else {
            presenter.confirmDocs(true, ArrayList())
        }
    }

    /**
     * Hides everything except the error view; onBackPressed or a retry leaves this state.
     */
    override fun showError() {
        findViewById<RelativeLayout>(R.id.buttonContainer).visibility = View.GONE
        findViewById<ScrollView>(R.id.svGeneral).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.loadingView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.errorView).visibility = View.VISIBLE
    }

    /**
     * Mirrors showError with the loading view as the only visible part, so the two states never
     * show at the same time.
     */
    override fun showLoading() {
        findViewById<RelativeLayout>(R.id.buttonContainer).visibility = View.GONE
        findViewById<ScrollView>(R.id.svGeneral).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.errorView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
    }

    override fun logout() {
    }

    companion object {

        /**
         * The intent is built from the application context but started from the given activity, so
         * no new-task flag is needed.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, CupisClientInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
