/*
 * Drives the signed-in profile and verification screens from end to end. Each test signs a phone
 * number in on the host and may edit that user's record. It then builds the real presenter or use
 * case over Retrofit services that the host creates. Afterwards it checks either what the screen
 * was told or what the record holds. Screens are reflection proxies that only log calls, so
 * asserts read the logged list, and waitUntil polls it until the asynchronous work has reported
 * back. Order matters: the record is edited before the account info is fetched, and the view is
 * attached before any action whose answer the test waits for.
 */
package com.tordedor.presentation.profile.authenticated

import android.net.Uri
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.AppTestHost
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.profile.CurrencyMapper
import com.tordedor.data.profile.CurrencyRepository
import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.cupis.dto.CupisClientInfoResponse
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.data.sim.SimDataRepository
import com.tordedor.domain.account.UpdateBalancePublisher
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsServerError
import com.tordedor.domain.profile.authenticated.kyc.KycDocumentsSuccessUpload
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentModel
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentsUseCase
import com.tordedor.domain.profile.authenticated.lastlogin.GetLastLoginDataUseCase
import com.tordedor.domain.profile.authenticated.limits.GetLimitsUseCase
import com.tordedor.domain.profile.authenticated.limits.LimitsUiModel
import com.tordedor.domain.profile.authenticated.personaldata.FormApiV1PersonalDataMapper
import com.tordedor.domain.profile.authenticated.personaldata.GetPersonalDataMetadataUseCase
import com.tordedor.domain.profile.authenticated.personaldata.SavePersonalDataMetadataUseCase
import com.tordedor.domain.profile.await
import com.tordedor.domain.profile.signIn
import com.tordedor.domain.profile.signedInAccountManager
import com.tordedor.domain.profile.withAppNetwork
import com.tordedor.domain.work.LoadAccountInfoUseCase
import com.tordedor.presentation.profile.authenticated.lastlogin.LastLoginPresenter
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoPresenter
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoView
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsPresenter
import com.tordedor.presentation.profile.authenticated.verification.cupis.limits.CupisLimitsView
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDFieldUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataModelsStorage
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataPresenter
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataView
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SuccessBarUiModel
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ConnectionsManager
import com.tordedor.utils.LokaliseHelper
import java.io.File
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile and verification screens through their presenters and
 * use cases as the app's component joins them, against the server stand-in, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own host,
     * which tearDown shuts down afterwards.
     */
    private val host = AppTestHost().withAppNetwork()

    @After
    fun tearDown() = host.shutdown()

    /** The screen: every call is recorded by name with its first argument. */
    private inline fun <reified V> view(calls: MutableList<Pair<String, Any?>>): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            // A Proxy handler cannot return null for a primitive return type, so boolean methods
            // answer false and every other method gets null. Each call is logged with its first
            // argument only, or null when the method takes none.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as V

    /**
     * Fetches the account info through the user service and blocks on it with host.await. Call it
     * only after the test has edited the user record, or the fetched info misses those edits.
     */
    private fun accountInfo() =
        host.await(GetAccountInfoUseCase(host.retrofit.create(UserService::class.java), host.schedulers)())

    @Test
    fun lastLoginShowsWhenAndFromWhereTheAccountLastSignedIn() {
        val user = host.signIn("+79001112200")
        // Set on the record before accountInfo() runs below, so the fetched info carries this
        // value into GetLastLoginDataUseCase.
        user.lastLogin = "2024-03-05T07:08:09.000Z"

        val shown = LastLoginPresenter(GetLastLoginDataUseCase(signedInAccountManager(accountInfo())), host.preferences).data

        // The expected strings are formatted in the JVM's default zone, so the test holds in any
        // zone. For example, 07:08:09Z in a UTC+3 zone must show as 10:08, and near midnight the
        // expected date moves by a day along with it.
        val local = Instant.parse(user.lastLogin).atZone(ZoneId.systemDefault())
        assertEquals(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(local), shown.lastLoginDate)
        assertEquals(DateTimeFormatter.ofPattern("HH:mm").format(local), shown.lastLoginTime)
        assertEquals("127.0.0.1", shown.lastLoginIp)
    }

    @Test
    fun personalDataShowsTheProfileFormAndSavesTheEditedField() {
        val user = host.signIn("+79001112201")
        val calls = mutableListOf<Pair<String, Any?>>()
        // One account manager, holding the freshly fetched info, is shared by the currency, form
        // mapper, analytics, brand and account-reload pieces, so they all see the same signed-in
        // account.
        val accountManager = signedInAccountManager(accountInfo())
        val formService = host.retrofit.create(FormApiV1Service::class.java)
        // The currency use case is built only to feed the AnalyticsEventsManager below.
        val currency = GetCurrencyUseCase(
            accountManager, BuildConfigRepository(),
            CurrencyRepository(accountManager, BuildConfigRepository(), host.remoteConfigRepository, CurrencyMapper())
        )
        // The form is loaded by GetPersonalDataMetadataUseCase and saved by
        // SavePersonalDataMetadataUseCase, both over the same FormApiV1Service instance.
        val presenter = PersonalDataPresenter(
            GetPersonalDataMetadataUseCase(
                formService,
                FormApiV1PersonalDataMapper(
                    accountManager, LokaliseHelper(host.app), host.resourcesRepository,
                    SimDataRepository(host.app), host.remoteConfigRepository
                ),
                host.schedulers
            ),
            SavePersonalDataMetadataUseCase(formService, host.schedulers),
            PersonalDataModelsStorage(),
            AnalyticsEventsManager(
                host.preferences, host.app,
                FirebaseAnalyticsRepository(FirebaseAnalytics.getInstance(host.app), UpdateBalancePublisher(), host.schedulers),
                accountManager, host.resourcesRepository, host.remoteConfigRepository, currency
            ),
            BrandRepository(ConfigRepository(), accountManager),
            host.retrofit.create(ShortRegistrationService::class.java),
            host.schedulers,
            LoadAccountInfoUseCase(accountManager, host.schedulers, GetAccountInfoUseCase(host.retrofit.create(UserService::class.java), host.schedulers))
        )
        // Returns every list the presenter pushed through onMetadataChanged, oldest first, so
        // last() is the form currently on screen.
        @Suppress("UNCHECKED_CAST")
        fun shown() = calls.filter { it.first == "onMetadataChanged" }.map { it.second as List<BasePDUiModel> }

        // Attaching the view alone is what the next wait relies on to bring the form; nothing else
        // is called before it.
        presenter.attachView(host.keep(view<PersonalDataView>(calls)))
        host.waitUntil("the profile form") { shown().isNotEmpty() }
        // Only field models carry a fieldName; other rows, such as a success bar, are dropped.
        val fields = shown().last().filterIsInstance<BasePDFieldUiModel>().map { it.fieldName }
        // The found names are the failure message, so a missing field shows what the form held
        // instead.
        assertTrue(fields.toString(), fields.containsAll(listOf("firstName", "lastName", "dateOfBirth")))

        // The edited value has to reach the presenter before savePersonalData, which sends the
        // form.
        presenter.handleFieldValueChange("lastName", "Sidorov")
        presenter.savePersonalData()
        // A SuccessBarUiModel in the newest list tells the form shown after the save apart from
        // the earlier lists.
        host.waitUntil("the form shown again after the save") { shown().last().any { it is SuccessBarUiModel } }

        // The server record, not the screen, proves the save: it holds the new last name and the
        // completed-profile flag.
        assertEquals("Sidorov", user.lastName)
        assertTrue(user.profileCompleted)
        presenter.detachView(false)
    }

    @Test
    fun kycUploadCreatesTheDocumentOfATypeThatHasNoneAndUploadsItsPhotos() {
        val user = host.signIn("+79001112202")
        val kycRepository = KYCRepository(host.retrofit.create(KYCService::class.java), signedInAccountManager(null))
        // UploadPhotoUseCase gets the same repository as the documents use case, so created
        // documents and uploaded photos go through one KYC service.
        val upload = UploadDocumentsUseCase(kycRepository, ConnectionsManager(host.app), UploadPhotoUseCase(host.app, kycRepository))
        // The passport's two sides, as the upload screen lists them before any document exists.
        val photos = listOf("front", "back").map { side ->
            val file = File(host.app.cacheDir, "$side.jpg").apply { writeBytes(ByteArray(32) { it.toByte() }) }
            // id = null marks a document that does not exist yet. positionalId 1 is the type the
            // created document is checked against below ("1"), and photoName becomes the item key.
            UploadDocumentModel(id = null, positionalId = 1, imageUri = Uri.fromFile(file), photoName = side, mimeType = "image/jpeg")
        }

        // invoke yields one result for the whole list, and await blocks until it arrives.
        assertEquals(KycDocumentsSuccessUpload, host.await(upload.invoke(photos)))

        // single() fails unless both photos landed in one created document rather than one
        // document per photo.
        val document = user.documents.values.single()
        assertEquals("1", document.docType)
        assertEquals(setOf("front", "back"), document.items.keys)
        assertEquals("Uploaded", document.status)
    }

    @Test
    fun kycUploadToADocumentTheServerDoesNotKnowIsAServerErrorWhileOnline() {
        host.signIn("+79001112203")
        val kycRepository = KYCRepository(host.retrofit.create(KYCService::class.java), signedInAccountManager(null))
        // Zero-filled bytes are enough here, because the failure under test comes from the
        // document id, not from the image.
        val file = File(host.app.cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(32)) }

        // 424242 is passed as the id of a document the server does not know, with positionalId 2.
        val result = host.await(
            UploadDocumentsUseCase(kycRepository, ConnectionsManager(host.app), UploadPhotoUseCase(host.app, kycRepository))
                .invoke(listOf(UploadDocumentModel(424242L, 2, Uri.fromFile(file), "photo", "image/jpeg")))
        )

        // The unknown document surfaces as the KycDocumentsServerError value in the use case's
        // result.
        assertEquals(KycDocumentsServerError, result)
    }

    @Test
    fun cupisClientInfoIsShownAndItsConfirmationMovesTheCupisCheckOn() {
        // The name is set so that the loaded info can be compared with it. cupisStatus starts at
        // 3, and the confirmation below must move it to 4.
        val user = host.signIn("+79001112204").apply { firstName = "Ivan"; lastName = "Petrov"; cupisStatus = 3 }
        val calls = mutableListOf<Pair<String, Any?>>()
        val presenter = CupisClientInfoPresenter(
            host.app, host.retrofit.create(CupisService::class.java), signedInAccountManager(null),
            host.remoteConfigRepository, host.schedulers
        )
        // The view is attached before getClientInfo, so onInfoLoaded reaches the logging proxy.
        presenter.attachView(host.keep(view<CupisClientInfoView>(calls)))

        presenter.getClientInfo()
        // showError also ends the wait, so a failure stops it early; first{} on the next line then
        // throws NoSuchElementException and fails the test.
        host.waitUntil("the client info") { calls.any { it.first == "onInfoLoaded" || it.first == "showError" } }
        val info = calls.first { it.first == "onInfoLoaded" }.second as CupisClientInfoResponse
        assertEquals(listOf("Ivan", "Petrov"), listOf(info.firstName, info.lastName))

        // The confirmation is checked on the server record's cupisStatus rather than on the
        // screen.
        presenter.confirmDocs(true, emptyList())
        host.waitUntil("the confirmation") { calls.any { it.first == "onInfoConfirmed" || it.first == "showError" } }
        assertEquals(4, user.cupisStatus)
        presenter.detachView(false)
    }

    @Test
    fun cupisLimitsScreenShowsTheSingleBetLimit() {
        val calls = mutableListOf<Pair<String, Any?>>()
        // No one signs in here, and attaching the view alone has to lead to showLimits.
        CupisLimitsPresenter(GetLimitsUseCase()).attachView(host.keep(view<CupisLimitsView>(calls)))

        host.waitUntil("the limits") { calls.any { it.first == "showLimits" } }
        assertEquals(LimitsUiModel(60000), calls.first { it.first == "showLimits" }.second)
        // The call right before showLimits must be showContent. If showLimits were the very first
        // call, indexOfFirst would give 0 and calls[-1] would throw IndexOutOfBoundsException.
        assertEquals("showContent", calls[calls.indexOfFirst { it.first == "showLimits" } - 1].first)
    }
}
