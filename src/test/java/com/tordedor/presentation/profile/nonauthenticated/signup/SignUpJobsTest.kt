/*
 * Runs the sign-up screens' presenters under Robolectric over the test host's network, with every
 * collaborator built by hand and shared through fields. contentScreen builds the Form API
 * presenter with both v1 and v2 metadata and register use cases and attaches a recording view. It
 * copies each v1 stage into that view, then waits until the form's rows arrive. enter pushes one
 * field value at a time, after which register is called. Each test waits for a field error, a
 * stage or a dialog, then checks the host's server state and the calls recorded on the account
 * manager. Other tests bind row view holders into a LinearLayout and idle the main looper so that
 * focus and visibility changes settle. The short sign-up test chains loading data, registering and
 * sending the SMS code. tearDown shuts the host down after every test.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup

import android.os.Looper
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.AppTestHost
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.dto.SendSmsRequest
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortRegistrationRequest
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.data.thirdparty.HaveIBeenPwnedService
import com.tordedor.domain.account.UpdateBalancePublisher
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher
import com.tordedor.domain.appsflyer.GetAppsFlyerQtagUseCase
import com.tordedor.domain.appsflyer.GetAppsflyerProfileStatusUseCase
import com.tordedor.domain.appsflyer.GetNnBonusUseCase
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase
import com.tordedor.domain.haveibeenpwned.PasswordToRequestMapper
import com.tordedor.domain.haveibeenpwned.PasswordToResponseMapper
import com.tordedor.domain.haveibeenpwned.ResponseToStringMapper
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.nonauthenticated.GetScoringPasswordValidationUseCase
import com.tordedor.domain.profile.nonauthenticated.GetUniquePasswordValidationUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.SignUpCurrencyMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.GetSignUpMetadataProviderUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.PasswordGeneratorUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.RegisterFormApiProviderUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1ProcessErrorMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1SignUpMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByEmail
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.models.ShortRegByPhone
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.GetSignUpFormApiV1MetadataUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.RegisterFormApiV1UseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2MetadataMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.GetSignUpFormApiV2MetadataUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.RegisterFormApiV2UseCase
import com.tordedor.domain.profile.signedOutAccountManager
import com.tordedor.domain.profile.withAppNetwork
import com.tordedor.domain.sms.LastSendSmsDateStorage
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidationModelMapper
import com.tordedor.presentation.profile.nonauthenticated.signin.common.GetBannerUseCase
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.FormApiSignUpContentView
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers.RegisterRequestFieldMapper
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.BoolFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FieldUpdatedEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.FormApiSignUpRecyclerViewEvent
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.SimplifyPasswordFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.StringFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByEmailUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStorage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStoragePublisher
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignUpPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.ShortSignupView
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessPresenter
import com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success.ShortSignUpSuccessView
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationTextForm
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.SpannableCreator
import com.tordedor.views.inputforms.InputForm as FormInput
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.pm.apm.core.auth.common.data.Authentication

/**
 * Registration through the sign-up screens' presenters, wired as the app's Dagger wires them,
 * against the server stand-in: the Form API v1 content screen refuses a phone the server already
 * has and registers by e-mail (by phone, and v2 for CUPIS: LoginAppTest, through the app's own
 * form); the
 * short sign-up by phone loads its validation data, registers and its success screen sends the
 * code that confirms the phone. The form's rows show what each field's state holds.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest {

    /**
     * The host supplies the Retrofit clients, schedulers, preferences, resources, remote config
     * and server state used by every test.
     */
    private val host = AppTestHost().withAppNetwork()
    /**
     * Collects the names of calls made on the account manager. Tests check whether "login"
     * appears, to tell whether registration went on to sign the player in.
     */
    private val accountCalls = mutableListOf<String>()
    /**
     * A signed-out account manager that records its calls into accountCalls.
     */
    private val accountManager = signedOutAccountManager(accountCalls)
    private val configRepository = ConfigRepository()
    private val brandRepository = BrandRepository(configRepository, accountManager)
    private val languageRepository = LanguageAppRepository(host.preferences, LokaliseHelper(host.app))
    private val advertising = AdvertisingRepository(host.app)
    /**
     * Firebase analytics over the host's schedulers, wrapped for both the profile and general
     * analytics managers.
     */
    private val firebase = FirebaseAnalyticsRepository(FirebaseAnalytics.getInstance(host.app), UpdateBalancePublisher(), host.schedulers)
    private val profileAnalytics = ProfileAnalyticsEventsManager(firebase, accountManager, host.app, host.preferences)
    private val buildConfig = BuildConfigRepository()
    /**
     * The currency repository feeds both GetCurrencyUseCase and RegisterRequestFieldMapper.
     */
    private val currencies = CurrencyRepository(accountManager, buildConfig, host.remoteConfigRepository, CurrencyMapper())
    private val analytics = AnalyticsEventsManager(
        host.preferences, host.app, firebase, accountManager, host.resourcesRepository, host.remoteConfigRepository,
        GetCurrencyUseCase(accountManager, buildConfig, currencies)
    )
    /**
     * One credentials store is shared by both register use cases, the content presenter and the
     * short sign-up presenter.
     */
    private val credentials = LoginCredentialsStorage(host.app, host.preferences, analytics)
    /**
     * One bonus use case is shared by the request mapper, the content presenter and the short
     * sign-up presenter, so all of them read the same stored bonus state.
     */
    private val nnBonus = GetNnBonusUseCase(host.preferences, configRepository)
    /**
     * The v1 stage publisher given to the presenter. contentScreen subscribes to it and copies
     * each stage into ContentScreen.v1Stages, a separate list with the same name.
     */
    private val v1Stages = FormApiV1SignUpProcessPublisher()
    private val v2Stages = FormApiV2SignUpProcessPublisher()

    @After
    fun tearDown() = host.shutdown()

    /** What the content screen shows and the stages the sign-up flow moves to. */
    private class ContentScreen : FormApiSignUpContentView {
        // Each onMetadataChanged replaces the whole list, so form always holds the latest rows the
        // presenter sent.
        var form: List<BaseFormApiUiModel> = emptyList()
        // Error dialog texts. The wait conditions end on a dialog too, so a failure shows up in
        // the assertions.
        val dialogs = mutableListOf<TextUiModel>()
        // Filled from the publisher subscription set up in contentScreen, not by the presenter
        // calling the view.
        val v1Stages = mutableListOf<FormApiV1SignUpProcessStage>()
        override fun showLoading() = Unit
        override fun showNoInternet() = Unit
        override fun showError() = Unit
        override fun showContent() = Unit
        // The user declines to sign in by fingerprint from now on.
        override fun showBiometricSelectionDialog(acceptAction: () -> Unit, rejectAction: () -> Unit) = rejectAction()
        // Records the text instead of showing a dialog.
        override fun showErrorDialog(textUiModel: TextUiModel) { dialogs += textUiModel }
        override fun onMetadataChanged(list: List<BaseFormApiUiModel>) { form = list }
        override fun logout() = Unit
    }

    /**
     * Builds both the v1 and v2 metadata and register use cases, so the provider use cases can
     * serve whichever version the presenter is set to. Only the v1 forms are exercised here. Both
     * complexity-rule lambdas throw if they are called.
     */
    private fun contentScreen(version: FormApiVersion): Pair<FormApiSignUpContentPresenter, ContentScreen> {
        val gson = host.gson
        val fieldMapper = FormApiFieldDataModelMapper(brandRepository)
        val v1Service = host.retrofit.create(FormApiV1Service::class.java)
        val v2Service = host.retrofit.create(FormApiV2Service::class.java)
        // The password-breach check goes through the host's separate third-party Retrofit client.
        val pwned = HaveIBeenPwnedUseCase(
            host.thirdPartyRetrofit.create(HaveIBeenPwnedService::class.java), PasswordToRequestMapper(),
            ResponseToStringMapper(host.resourcesRepository), PasswordToResponseMapper()
        )
        // The argument order follows the presenter's constructor. The same storage instance, built
        // here, holds the rows for the presenter's whole life.
        val presenter = FormApiSignUpContentPresenter(
            GetSignUpMetadataProviderUseCase(
                GetSignUpFormApiV1MetadataUseCase(
                    v1Service,
                    FormApiV1SignUpMapper(host.remoteConfigRepository, SimDataRepository(host.app), SignUpCurrencyMapper(), fieldMapper),
                    { error("the server sends no password complexity rules") },
                    GetBannerUseCase(host.remoteConfigRepository, host.preferences, languageRepository),
                    host.schedulers, advertising, brandRepository
                ),
                GetSignUpFormApiV2MetadataUseCase(
                    v2Service, FormApiV2MetadataMapper(host.remoteConfigRepository, fieldMapper),
                    { error("the server sends no password complexity rules") }, advertising, brandRepository, host.schedulers
                )
            ),
            RegisterRequestFieldMapper(currencies, buildConfig, nnBonus),
            RegisterFormApiProviderUseCase(
                RegisterFormApiV1UseCase(
                    v1Service, accountManager, FormApiV1ProcessErrorMapper(gson), credentials, host.schedulers,
                    host.remoteConfigRepository, advertising
                ),
                RegisterFormApiV2UseCase(
                    v2Service, accountManager, FormApiV2ProcessResponseMapper(), FormApiV2ProcessErrorMapper(gson),
                    credentials, host.schedulers, advertising
                ),
                GetAppsFlyerQtagUseCase(host.preferences)
            ),
            FormApiUiModelsStorage(FormApiUiModelsStoragePublisher(), languageRepository),
            pwned, v2Stages, v1Stages, ConnectionsManager(host.app), credentials, host.preferences, host.app,
            profileAnalytics, analytics, host.resourcesRepository, PasswordGeneratorUseCase(), nnBonus
        )
        val screen = ContentScreen()
        // Subscribing before attachView means no stage the presenter publishes later is missed.
        v1Stages.getFormApiProcessStagesObservable().subscribe { screen.v1Stages += it }
        // The version is set before the view is attached, and the form is awaited right after
        // attaching.
        presenter.formApiVersion = version
        presenter.attachView(screen)
        // Returns only once the presenter has sent a non-empty row list. Until then, field updates
        // would have no rows to apply to.
        host.waitUntil("the sign-up form") { screen.form.isNotEmpty() }
        return presenter to screen
    }

    /** Types a value into the form's row of that field, as the row reports it to the screen. */
    private fun FormApiSignUpContentPresenter.enter(field: FormItemName, value: Any) {
        // The same call a form row makes when the player types or ticks.
        handleFieldValueChange(field, value)
        // The condition is already true, so this wait only gives the host whatever turn it takes
        // before checking, for work queued by the change.
        host.waitUntil("the form's update") { true }
    }

    /**
     * Expects exactly one button row, and single throws otherwise.
     */
    private fun ContentScreen.signUpEnabled() = form.filterIsInstance<SignUpButtonFormApiUiModel>().single().isButtonEnabled

    @Test
    fun aPhoneTheServerAlreadyHasIsMarkedOnItsFieldAndSignUpStaysOff() {
        // Puts an account with this phone into the server state first, so the form's registration
        // collides on the phone.
        host.server.state().register("secret1", "taken@example.com", "+79001230055", 1)
        val (presenter, screen) = contentScreen(FormApiVersion.V1(ShortRegByPhone))
        presenter.enter(FormItemName.PHONE, "+79001230055")
        presenter.enter(FormItemName.EMAIL, "second@example.com")
        presenter.enter(FormItemName.PASSWORD, "secret12")
        // The agreement box must be ticked, or registration would be held back for that reason
        // rather than for the phone.
        presenter.enter(FormItemName.IS_PLAYER_AGREE, true)

        // Sends the filled form through the v1 register use case chosen by formApiVersion.
        presenter.register()
        // Waits for any of the three outcomes, so an unexpected result fails on the assertions
        // below rather than on the wait.
        host.waitUntil("the refusal") {
            screen.form.filterIsInstance<BaseFormApiFieldUiModel>().any { it.errorText != null } ||
                screen.v1Stages.isNotEmpty() || screen.dialogs.isNotEmpty()
        }

        val phone = screen.form.filterIsInstance<BaseFormApiFieldUiModel>().single { it.fieldName == FormItemName.PHONE }
        // The server's refusal is shown on the phone row as the standard server error text.
        assertEquals(TextUiModel(R.string.dialog_standart_server_error), phone.errorText)
        assertEquals(false, screen.signUpEnabled())
        // A refused registration publishes no stage.
        assertEquals(emptyList<FormApiV1SignUpProcessStage>(), screen.v1Stages)
        // The player is never logged in after the refusal.
        assertTrue("login" !in accountCalls)
    }

    @Test
    fun formApiV1SignUpByEmailEndsOnTheSuccessScreenWithTheNewAccountNumber() {
        // An e-mail registration form, which still asks for the phone below.
        val (presenter, screen) = contentScreen(FormApiVersion.V1(ShortRegByEmail))
        presenter.enter(FormItemName.PHONE, "+79001230022")
        presenter.enter(FormItemName.EMAIL, "mail.player@example.com")
        presenter.enter(FormItemName.PASSWORD, "secret12")
        presenter.enter(FormItemName.IS_PLAYER_AGREE, true)

        presenter.register()
        // Ends on a stage or on a dialog, so an error dialog fails the next assertion instead of
        // timing out.
        host.waitUntil("the next stage") { screen.v1Stages.isNotEmpty() || screen.dialogs.isNotEmpty() }

        // Looks the new account up by e-mail in the server state. The !! fails the test if no
        // account was created.
        val user = host.server.state().findUser("mail.player@example.com")!!
        // Exactly one stage is published: success, carrying the account number the server gave and
        // the e-mail used.
        assertEquals(listOf(FormApiV1SuccessStage(SignUpByEmailUiModel(user.number, "mail.player@example.com"))), screen.v1Stages)
    }

    /**
     * The form's rows bound again with the field's next state, as the list binds a shown or a
     * reused row: a warning, or the password's error, that the next state no longer has goes.
     */
    @Test
    fun formRowsDropAWarningOrAnErrorTheFieldsNextStateNoLongerHas() {
        // A real activity is needed so the inflated rows can be laid out, focused and shown.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(list)
        // Inflating with the list as parent but without attaching gives the row its layout params,
        // and also adds it to the list.
        fun row(layout: Int) = LayoutInflater.from(activity).inflate(layout, list, false).also(list::addView)
        // Idles the main looper for one second of emulated time, so delayed work such as focus and
        // visibility changes runs.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A view holder with a no-op callback, bound by hand as the list would bind it.
        val email = StringFormApiViewHolder(row(StringFormApiViewHolder.LAYOUT_ID)) {}
        fun emailState(warning: String?) = StringFormApiUiModel(
            title = TextUiModel(R.string.email), required = true, fieldName = FormItemName.EMAIL,
            minLength = null, maxLength = null, validator = null, warningText = warning
        )
        // Binding a warning shows the field's error line.
        email.initEntity(emailState("Check the address"))
        settle()
        // (the form's error line: its third row)
        val emailErrorLine = email.itemView.findViewById<FormInput>(R.id.ifString).getChildAt(2)
        // The warning is visible after the first binding.
        assertTrue(emailErrorLine.isShown)
        // Rebinding the same holder with no warning, as when a row is reused, must hide the line
        // again.
        email.initEntity(emailState(null))
        settle()
        assertFalse(emailErrorLine.isShown)

        val pwned = HaveIBeenPwnedUseCase(
            host.thirdPartyRetrofit.create(HaveIBeenPwnedService::class.java), PasswordToRequestMapper(),
            ResponseToStringMapper(host.resourcesRepository), PasswordToResponseMapper()
        )
        // The password row's model needs a PasswordValidation, built from the scoring, uniqueness
        // and breach checks.
        val validation = PasswordValidation(
            GetScoringPasswordValidationUseCase(), GetUniquePasswordValidationUseCase(),
            PasswordValidationModelMapper(host.resourcesRepository, host.remoteConfigRepository), pwned, host.remoteConfigRepository
        )
        // A second row in the same list, so focus can move between two real fields.
        val password = SimplifyPasswordFormApiViewHolder(row(SimplifyPasswordFormApiViewHolder.LAYOUT_ID)) {}
        // Each state has the same value "abc" and differs only in its errorText.
        fun passwordState(error: TextUiModel?) = SimplifyPasswordFormApiUiModel(
            title = TextUiModel(R.string.password), required = true, fieldName = FormItemName.PASSWORD, passwordValidation = validation
        ).apply { value = "abc"; errorText = error }
        // The first binding carries the server error.
        password.initEntity(passwordState(TextUiModel(R.string.dialog_standart_server_error)))
        // The password row's own input, distinct from the e-mail row's FormInput.
        val passwordField = password.itemView.findViewById<ValidationTextForm>(R.id.vtfPassword)
        // The player has been in the field and moved on to another: its errors show from then on.
        passwordField.editText.requestFocus()
        // Moving focus to the e-mail field counts as leaving the password field.
        email.itemView.findViewById<FormInput>(R.id.ifString).editText!!.requestFocus()
        settle()
        // After the player leaves the field, the bound error text is shown.
        assertEquals(activity.getString(R.string.dialog_standart_server_error), passwordField.inputForm.error.toString())
        // Rebinding with a null error clears the shown error at once, without settling.
        password.initEntity(passwordState(null))
        // A null error means none is shown, not an empty string.
        assertNull(passwordField.inputForm.error)
    }

    /** A field's error, hidden as the player taps into the field and at once shown as they tap out, stays shown. */
    @Test
    fun aFieldsErrorShownAgainAtOnceStaysShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(list)
        // Each call inflates a fresh string row, adds it to the list and returns its input.
        fun field() = LayoutInflater.from(activity).inflate(StringFormApiViewHolder.LAYOUT_ID, list, false)
            .also(list::addView).findViewById<FormInput>(R.id.ifString)
        val (email, other) = field() to field()
        // Focusing the other field first means e-mail is not focused when its error is set.
        other.editText!!.requestFocus()
        // Sets the error directly on the input, with no view holder involved.
        email.error = "Check the address"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Tapping in and straight out again, with no settling between, hides and then re-shows the
        // error in quick succession.
        email.editText!!.requestFocus()
        other.editText!!.requestFocus()
        // One idle covers both focus changes. The error line must still be shown once the queued
        // work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // (the form's error line: its third row)
        assertTrue(email.getChildAt(2).isShown)
    }

    /** A checkbox row whose title has no links shows the state its field holds and reports the player's tick. */
    @Test
    fun aCheckboxRowWithoutLinksReportsTheTick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<FormApiSignUpRecyclerViewEvent>()
        // Inflated with no parent and given a callback that collects every event the row sends.
        val row = BoolFormApiViewHolder(LayoutInflater.from(activity).inflate(BoolFormApiViewHolder.LAYOUT_ID, null), { events += it }, SpannableCreator(activity))
        // No link map, so the title has no spans. The field value is true, so the box starts
        // ticked.
        row.initEntity(BoolFormApiUiModel(TextUiModel(R.string.sign_up), true, fieldName = FormItemName.NN_BONUS, textSelectionMap = null, validator = null).apply { value = true })
        val box = row.itemView.findViewById<CheckBox>(R.id.cbBool)
        // The box shows the value the field holds.
        assertTrue(box.isChecked)

        // A click flips the box from ticked to unticked.
        box.performClick()
        // Exactly one event is sent, a FieldUpdatedEvent with the new value false.
        assertEquals(false, (events.single() as FieldUpdatedEvent).value)
    }

    /** What the short sign-up screen shows, and the request it builds as ShortSignUpFragment does. */
    private class ShortScreen(val presenter: () -> ShortSignUpPresenter) : ShortSignupView {
        /**
         * Set when the presenter hands over the loaded registration data. registrationUser reads
         * the currency from it.
         */
        var data: RegistrationData? = null
        /**
         * Set once the presenter reports the player registered.
         */
        var registered: Authentication? = null
        /**
         * Holds both message ids and texts, so a single list covers every error path.
         */
        val errors = mutableListOf<Any>()
        /**
         * Throws if the presenter ever asks for a context, failing the test.
         */
        override fun provideContext() = throw UnsupportedOperationException()
        override fun setPasswordValidationModel(validationUiModel: ValidationUiModel) = Unit
        override fun showPasswordWarning(warning: String?) = Unit
        override fun registrationDataLoadingSuccessful(registrationData: RegistrationData) { data = registrationData }
        override fun showRegistrationDataGettingError(messageId: Int) { errors += messageId }
        override fun showPasswordError(error: Int) { errors += error }
        override fun showError(messageId: Int) { errors += messageId }
        override fun showError(message: String) { errors += message }
        override fun showPhoneError(error: Int) { errors += error }
        override fun showCurrencyError(error: Int) { errors += error }
        override fun showSignUpBonus(isCheckBoxChecked: Boolean) = Unit
        /**
         * The presenter calls this, with the push token, when registration can go ahead. It builds
         * the request and hands it straight back to the presenter. The currency id is the first
         * loaded currency, so getRegistrationData must have finished before this is called.
         */
        override fun registrationUser(fcmToken: String?) {
            presenter().registerUser(
                ShortRegistrationRequest.builder().setPassword("secret12").setPhone("+79001230044")
                    .setSelectedLanguage("en").setFCMToken(fcmToken).setCurrencyId(data?.currencies?.first()?.id)
            )
        }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun onRegistered(authentication: Authentication) { registered = authentication }
        override fun showErrorByValidatorName(validatorName: String, errorDescription: String) { errors += errorDescription }
        override fun showPlayerAgreedChecked(isPlayerAgreeChecked: Boolean) = Unit
        override fun onSmsSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse) = Unit
        override fun logout() = Unit
    }

    @Test
    fun shortSignUpByPhoneRegistersWithTheServersDataAndItsSuccessScreenSendsTheConfirmationCode() {
        val service = host.retrofit.create(ShortRegistrationService::class.java)
        val tokens = TokenRepository(host.preferences)
        // lateinit lets the screen's lambda refer to the presenter before it is assigned. The
        // lambda reads the presenter only when called.
        lateinit var presenter: ShortSignUpPresenter
        presenter = ShortSignUpPresenter(
            service, credentials, nnBonus, AppsflyerNnBonusPublisher(), configRepository,
            GetAppsflyerProfileStatusUseCase(host.preferences), accountManager, host.preferences, profileAnalytics,
            host.resourcesRepository, host.remoteConfigRepository, languageRepository, advertising, tokens,
            GetAppsFlyerQtagUseCase(host.preferences)
        )
        // Passes a lambda rather than the presenter itself, since the presenter is built after
        // this line.
        val screen = ShortScreen { presenter }
        presenter.attachView(screen)

        // Loads countries, currencies and similar data from the server into screen.data.
        presenter.getRegistrationData()
        host.waitUntil("the registration data") { screen.data != null || screen.errors.isNotEmpty() }
        // The countries come sorted by name.
        assertEquals(listOf("Kazakhstan", "Russia", "United Kingdom"), screen.data!!.countries!!.map { it.name })

        // The sign-up button waits for the device's push token, which goes with the request.
        tokens.updateCurrentToken("push-token")
        // Starts registration, which reaches the screen's registrationUser with the push token set
        // above.
        presenter.prepareRegistrationUser()
        host.waitUntil("the registration") { screen.registered != null || screen.errors.isNotEmpty() }

        // The account must exist in the server state under the phone that registrationUser sent.
        val user = host.server.state().findUser("+79001230044")!!
        // The account number the presenter reports matches the one the server created.
        assertEquals(user.number, screen.registered?.accountInfo?.number)
        // The token may be stored on the user or in its profile map, so either is accepted.
        assertEquals("push-token", user.fcmToken ?: user.profile["fcmToken"])
        // Unlike the refused form registration, a successful short sign-up logs the player in.
        assertTrue("login" in accountCalls)

        // The presenter holds its view weakly: the screen is kept here while it waits.
        val successScreen = object : ShortSignUpSuccessView {
            // Records each SMS response received.
            val sent = mutableListOf<ShortSignUpSendSmsResponse>()
            // Errors go into the short screen's list, so one wait condition covers both screens.
            override fun showError(messageId: Int) { screen.errors += messageId }
            override fun showLoading() = Unit
            override fun onSmsSent(shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse) { sent += shortSignUpSendSmsResponse }
            override fun onCupisSmsSent() = Unit
            override fun logout() = Unit
        }
        // Built with the same registration service and a fresh store of SMS send dates.
        val success = ShortSignUpSuccessPresenter(service, LastSendSmsDateStorage(), host.retrofit.create(CupisService::class.java))
        success.attachView(successScreen)
        // Sends the SMS to the phone the server holds for the new account.
        success.sendSms(SendSmsRequest(user.phone))
        host.waitUntil("the code") { successScreen.sent.isNotEmpty() || screen.errors.isNotEmpty() }
        // Exactly one response is received, and it allows a resend after 60 seconds.
        assertEquals(60, successScreen.sent.single().resendTimeoutInSec)
    }

}
