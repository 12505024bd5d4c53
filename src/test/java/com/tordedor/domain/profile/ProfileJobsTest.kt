/*
 * Runs the profile jobs end to end through the app's use cases, repositories and presenters, using
 * Retrofit services made from the host's retrofit and talking to the host's HTTP server. Each test
 * first seeds the server's state, usually through signIn, which also gives the network module that
 * user's token. The test then runs the job and compares the result with the server's user record.
 * host.await blocks until an Rx source delivers its first value or fails, and rethrows failures as
 * AssertionError. The host is shut down after every test.
 */
package com.tordedor.domain.profile

import android.net.Uri
import com.tordedor.AppTestHost
import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository
import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService
import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository
import com.tordedor.data.profile.authenticated.reverification.ReVerificationService
import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService
import com.tordedor.data.profile.authenticated.verification.VerificationType
import com.tordedor.data.profile.nonauthenticated.AuthService
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoDataModelUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetBalanceUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.GetReVerificationStatusUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.MergeAccountInfoDataModelUseCase
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoModel
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase
import com.tordedor.domain.profile.authenticated.kyc.GetCreatedDocumentsUseCase
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsForCreationUseCase
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorStorage
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorType
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingPresenter
import com.tordedor.presentation.profile.authenticated.twofa.TwoFaEnablingView
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.pm.apm.core.auth.common.data.AuthCredentials

/**
 * The profile jobs through the use cases and presenters the profile screens call, against the
 * server stand-in: signing in by the app's login route, the account with its balances and CUPIS
 * status as the profile header reads them, two-factor authentication, external verification and
 * the KYC document upload (self-exclusion goes through its screen in ProfileSignedInAppTest).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * withAppNetwork points the network module at the host's server and starts the connection
     * observer before any service is made.
     */
    private val host = AppTestHost().withAppNetwork()
    /**
     * Created on first use, so tests that never call the user service don't build it.
     */
    private val userService by lazy { host.retrofit.create(UserService::class.java) }
    private val loginRouter by lazy {
        LoginRouter(host.retrofit.create(AuthService::class.java), AdvertisingRepository(host.app), ConfigRepository())
    }

    /**
     * Shutting down after each test keeps one test's server and state out of the next.
     */
    @After
    fun tearDown() = host.shutdown()

    /**
     * The third credential is null. toObservable lets the Observable overload of await take the
     * result.
     */
    private fun login(login: String, password: String) =
        loginRouter.routeLoginRequest(AuthCredentials(login, password, null)).toObservable()

    @Test
    fun signInByPhoneGivesTheTokenOfThatAccountAndAWrongPasswordIsRefused() {
        val user = host.server.state().register("secret1", "in@example.com", "+79001112233", 1)

        // The token returned by the login route must resolve on the server to the user registered
        // just above.
        val authentication = host.await(login("+79001112233", "secret1"))

        assertEquals(user, host.server.state().userByToken(authentication.accessToken))
        // await wraps the failure in an AssertionError, so the RetrofitException is its cause.
        val refused = runCatching { host.await(login("+79001112233", "wrong")) }.exceptionOrNull()
        assertEquals(400, ((refused?.cause) as RetrofitException).statusCode)
        // The server counts the refused attempt on the user record.
        assertEquals(1, user.failedLogins)
    }

    @Test
    fun profileShowsTheAccountWithItsBalancesAndCupisStatus() {
        // Balance and CUPIS status are set on the server's record before the load reads them.
        val user = host.signIn("+79002223344").apply { balance = 1250.5; cupisStatus = 2 }
        val schedulers = host.schedulers
        // Both BrandRepository and the use case receive this manager, whose flags all read false.
        val accountManager = signedOutAccountManager()
        val load = GetAccountInfoDataModelUseCase(
            GetAccountInfoUseCase(userService, schedulers),
            GetBalanceUseCase(userService, schedulers),
            GetCupisStatusUseCase(host.retrofit.create(CupisService::class.java), schedulers),
            GetReVerificationStatusUseCase(host.retrofit.create(ReVerificationService::class.java), schedulers),
            BrandRepository(ConfigRepository(), accountManager),
            accountManager
        )

        // The use case collects the account, balance, CUPIS and re-verification answers, and the
        // merge turns them into the header model.
        val info = MergeAccountInfoDataModelUseCase()(host.await(load()))

        assertEquals(user.number, info.number)
        assertEquals(1250.5, info.restOfSum!!, 0.001)
        assertEquals(1250.5, info.restOfNPay!!, 0.001)
        // A balance of 1250.5 shows as restOfSum 1250.5 and restOfNPay 1250.5, while restOfNCalc
        // stays 0.0.
        assertEquals(0.0, info.restOfNCalc!!, 0.001)
        assertEquals(2, info.cupisStatus?.statusCode)
    }

    @Test
    fun twoFactorAuthenticationIsTurnedOnWithTheCodeAndOffAgain() {
        val user = host.signIn("+79003334455")
        val shown = mutableListOf<Any>()
        val presenter = TwoFaEnablingPresenter(userService)
        // host.keep holds the view while the presenter reports. Each callback appends a marker, so
        // later checks count entries in shown.
        presenter.attachView(host.keep(object : TwoFaEnablingView {
            override fun showError(resString: Int) { shown += "error:$resString" }
            override fun showIncorrectCodeError() { shown += "incorrect" }
            override fun showLoading() = Unit
            override fun onSuccess(wasEnabled: Boolean) { shown += "success" }
            override fun logout() = Unit
        }))

        // A two-digit code is refused. The view gets the standard server error string, not the
        // incorrect-code callback, and the account's flag stays off.
        presenter.enable2fa("QRBASE32SECRET", "12")
        host.waitUntil("the refusal") { shown.isNotEmpty() }
        assertEquals(listOf<Any>("error:${R.string.dialog_standart_server_error}"), shown)
        assertFalse(user.twoFactor)

        // A six-digit code is accepted, which adds the second entry and turns the server's flag
        // on.
        presenter.enable2fa("QRBASE32SECRET", "123456")
        host.waitUntil("the switch") { shown.size == 2 }
        assertEquals("success", shown[1])
        assertTrue(user.twoFactor)
        // The next login asks for that code.
        assertNotNull(runCatching { host.await(login(user.phone, "secret1")) }.exceptionOrNull())

        // Switching off takes no code and is confirmed as the third entry.
        presenter.disable2fa()
        host.waitUntil("the switch off") { shown.size == 3 }
        assertFalse(user.twoFactor)
    }

    @Test
    fun externalVerificationOpensTheProvidersPageForTheAccountAndComesBackToTheApp() {
        val user = host.signIn("+79005556677")
        val storage = VerificationErrorStorage()

        // The use case's URL string is parsed with toHttpUrl so its path and query parameters can
        // be read separately.
        val url = host.await(
            GetVerificationMethodUrlUseCase(
                host.retrofit.create(ExternalVerificationService::class.java), storage, host.schedulers
            )(VerificationType.BANK_ID)
        ).toHttpUrl()

        assertEquals("/verification/UA_BANK_ID", url.encodedPath)
        assertEquals(user.number, url.queryParameter("account"))
        // The redirectUrl leads back into the app under the account_verification campaign.
        assertEquals("tordedor://nativeapp?campaign_type=account_verification", url.queryParameter("redirectUrl"))
        // A successful request leaves NO_ERROR in the storage.
        assertEquals(VerificationErrorType.NO_ERROR, host.await(storage.observeErrors()))
    }

    @Test
    fun kycDocumentIsCreatedAndItsPhotosUploadedUntilTheServerCountsItUploaded() {
        val user = host.signIn("+79006667788")
        val kycRepository = KYCRepository(host.retrofit.create(KYCService::class.java), signedOutAccountManager())
        val documents = KycCachedDocumentsRepository(kycRepository, host.schedulers)

        // Before anything is created, both document kinds are offered for creation, Passport
        // first.
        val toCreate = host.await(GetDocumentsForCreationUseCase(documents)())
        assertEquals(listOf("Passport", "Selfie"), toCreate.map { it.name })
        val passport = toCreate.first()

        val created = host.await(kycRepository.createDocumentById(passport.positionalId!!))
        // Each property of the passport becomes one photo, with its list index as position and a
        // 64-byte file holding bytes 0 to 63.
        val photos = passport.properties!!.mapIndexed { index, side ->
            val file = File(host.app.cacheDir, "${side.name}.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            UploadPhotoModel(created.id, Uri.fromFile(file), side.name!!, index, "image/jpeg")
        }
        // awaitError returns null once the upload completes without an error.
        assertNull(host.awaitError(UploadPhotoUseCase(host.app, kycRepository)(photos)))
        // The uploaded photos leave the cache.
        assertTrue(photos.none { File(it.imageUri.path!!).exists() })

        // shouldUpdateCache = true reloads the metadata, so the reads below see the server's new
        // status.
        host.await(documents.getCachedMetadata(shouldUpdateCache = true))
        val uploaded = host.await(GetCreatedDocumentsUseCase(documents)()).single()
        assertEquals(listOf("Passport", "Uploaded"), listOf(uploaded.name, uploaded.value?.status))
        assertEquals("Uploaded", user.documents[created.id]?.status)
        // Once created, Passport is no longer offered, and only Selfie remains.
        assertEquals(listOf("Selfie"), host.await(GetDocumentsForCreationUseCase(documents)()).map { it.name })
    }
}
