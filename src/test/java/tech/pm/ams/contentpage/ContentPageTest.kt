/*
 * Sets up the content page modules in the app's order: the core builder with the host's contracts,
 * then the component with a page URL and the dark style, then the fragment. Component events are
 * collected into events. Failures are observed through the latest dialog or the error view's
 * visibility. tearDown destroys the component before the core builder and then stops the server.
 */
package tech.pm.ams.contentpage

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.pm.ams.AmsTestHost
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contentpage.di.ContentPageCoreBuilder
import tech.pm.ams.contentpage.domain.contract.ContentPageCoreDependency
import tech.pm.ams.contentpage.domain.provider.ContentPagesListDataProvider
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent
import tech.pm.ams.contentpage.ui.ContentPageFragment
import tech.pm.ams.contentpage.ui.di.ContentPageComponent
import tech.pm.ams.contentpage.ui.di.ContentPageEvent
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle
import com.tordedor.pmcommon.integration.Brand

/**
 * What a CMS content page rests on, through the content page module as the app opens it
 * (ContentPageCoreBuilder.init at start, ContentPageComponent.init and ContentPageFragment per page):
 * a page the server lacks, no connection, the licence document. The page itself is read in
 * WebPagesAppTest.contentPageShowsTheCmsPage.
 */
@RunWith(RobolectricTestRunner::class)
class ContentPageTest {

    private val host = AmsTestHost()
    private val events = mutableListOf<ContentPageEvent>()

    private fun open(url: String): ContentPageFragment {
        ContentPageCoreBuilder.init(object : ContentPageCoreDependency {
            override fun applicationContract(): ApplicationContract = host.application
            override fun accountContract(): AccountContract = host.account
        })
        // The URL given here is the page that gets requested; "no-such-page" and "rules" are the
        // two used.
        ContentPageComponent.init({ events += it }, url, ContentPageStyle.DARK)
        return host.open(ContentPageFragment.newInstance())
    }

    @After
    fun tearDown() {
        ContentPageComponent.destroy()
        ContentPageCoreBuilder.destroy()
        host.shutdown()
    }

    @Test
    fun aPageTheServerDoesNotHaveEndsInADialogThatClosesTheScreen() {
        val fragment = open("no-such-page")

        // The dialog appears only after the request fails, so the test waits until the latest
        // dialog is showing.
        host.waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(host.app.getString(R.string.dialog_standart_server_error),
            shadowOf(dialog).message.toString())
        // Pressing the positive button finishes the activity holding the page.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun withoutAConnectionTheNoInternetErrorShows() {
        // Stopped before opening, so the page request cannot connect.
        host.server.shutdown()
        val view = open("rules").requireView()

        host.waitUntil("the error view") { view.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }

        assertEquals(View.GONE, view.findViewById<View>(R.id.scrollView).visibility)
    }

    @Test
    fun theLicenceDocumentOpensTheBrandsPdfInTheBrowser() {
        // The brand is set on the shared account before init, so the list built below sees KZ.
        host.account.brand = Brand.KZ
        ContentPageCoreBuilder.init(object : ContentPageCoreDependency {
            override fun applicationContract(): ApplicationContract = host.application
            override fun accountContract(): AccountContract = host.account
        })
        // The list is built without opening any screen; only the core builder is initialized here.
        val items = ContentPagesListDataProvider().helpBlockContentPagesList

        // single throws unless exactly one help item opens in the browser.
        val pdf = items.map { it.clickEvent }.filterIsInstance<ContentPageListItemClickEvent.OpenInBrowser>().single()
        // The PDF URL is the base URL, which has no trailing slash, followed by the KZ licence
        // path.
        assertEquals("${host.application.getBaseUrl()}/content/uploads/license_pm_bet_kz.pdf", pdf.uri.toString())
    }
}
