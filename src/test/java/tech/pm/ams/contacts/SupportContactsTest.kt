/*
 * Each test builds a fresh AmsTestHost and initializes the chats module with its contracts. For
 * the contacts screen it also initializes the contacts component, opens ContactsFragment and waits
 * for the list before reading rows. Rows are compared as the texts of up to three fields joined by
 * " | ". Tests set the package manager, the remote config or the server's state before opening,
 * which decides what the screen and chats do. tearDown destroys both modules and then stops the
 * server.
 */
package tech.pm.ams.contacts

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.pm.ams.AmsTestHost
import tech.pm.ams.chats.di.SupportChatsDependency
import tech.pm.ams.chats.di.SupportChatsModule
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contacts.di.SupportContactsComponent
import tech.pm.ams.contacts.di.SupportContactsDependency
import tech.pm.ams.contacts.di.SupportContactsEvent
import tech.pm.ams.contacts.ui.ContactsFragment
import zendesk.chat.Chat
import zendesk.messaging.MessagingActivity

/**
 * The support contacts screen and the chats it starts, through the modules' init as
 * the app calls it (SupportChatsModule.init at start, SupportContactsComponent.init per screen).
 */
@RunWith(RobolectricTestRunner::class)
class SupportContactsTest {

    private val host = AmsTestHost()
    /**
     * Receives each event passed to the callback given to SupportContactsComponent.init.
     */
    private val events = mutableListOf<SupportContactsEvent>()

    /**
     * Called by openContacts and also directly by the Salesforce tests, which need the chats
     * module without the contacts screen.
     */
    private fun initChats() = SupportChatsModule.init(object : SupportChatsDependency {
        override fun accountContract(): AccountContract = host.account
        override fun applicationContract(): ApplicationContract = host.application
    })

    private fun openContacts(): View {
        initChats()
        // The trailing lambda records every component event into events.
        SupportContactsComponent.init(object : SupportContactsDependency {
            override fun applicationContract(): ApplicationContract = host.application
            override fun accountContract(): AccountContract = host.account
        }) { events += it }
        val view = host.open(ContactsFragment.newInstance()).requireView()
        // A visible contentView is the sign used here that the contacts have loaded.
        host.waitUntil("the contacts") { view.findViewById<View>(R.id.contentView).visibility == View.VISIBLE }
        return view
    }

    private fun rows(view: View): List<String> {
        val list = view.findViewById<RecyclerView>(R.id.contentView)
        // Measuring with zero specs and laying out in a 1080 by 1920 box makes the RecyclerView
        // create its child rows. Without a layout pass, childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { index ->
            val row = list.getChildAt(index)
            // listOfNotNull skips views a row lacks, so a header row gives just its title and a
            // contact row gives its fields joined by " | ".
            listOfNotNull(
                row.findViewById<TextView?>(R.id.tvHeader)?.text,
                row.findViewById<TextView?>(R.id.tvContact)?.text,
                row.findViewById<TextView?>(R.id.tvContactInfo)?.text
            ).joinToString(" | ")
        }
    }

    @After
    fun tearDown() {
        SupportContactsComponent.destroy()
        SupportChatsModule.destroy()
        host.shutdown()
    }

    @Test
    fun showsTheServersContactsAndOpensOneWithTheAppForIt() {
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        // An activity that handles ACTION_VIEW for mailto gives the click something to resolve, so
        // the started intent can be read back.
        shadowOf(host.app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(host.app.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val view = openContacts()

        // Each contact type gives a header row followed by its contact row, so two contacts make
        // four rows.
        assertEquals(
            listOf("E-mail", "E-mail | support@example.test", "Phone support, around the clock", "Phone | +70000000000"),
            rows(view)
        )
        // Child 1 is the e-mail contact row. Clicking it starts a view intent carrying its mailto
        // URI.
        view.findViewById<RecyclerView>(R.id.contentView).getChildAt(1).performClick()
        host.idle()
        val opened = shadowOf(view.context as android.app.Activity).nextStartedActivity
        assertEquals(Uri.parse("mailto:support@example.test"), opened.data)
    }

    @Test
    fun theContactsShowAgainWhenTheScreenComesBackFromTheBackStack() {
        // findFragment recovers the fragment from its view, so its manager can swap it out.
        val fragment = FragmentManager.findFragment<ContactsFragment>(openContacts())
        // Replacing it with an empty Fragment on the back stack destroys the contacts view.
        // Popping restores a new view, which has to load its contacts again.
        fragment.parentFragmentManager.beginTransaction()
            .replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        host.idle()
        fragment.parentFragmentManager.popBackStackImmediate()
        host.idle()

        // The view is read again after the pop, because the one returned by openContacts belonged
        // to the destroyed view.
        val view = fragment.requireView()
        host.waitUntil("the contacts again") { view.findViewById<View>(R.id.loadingView).visibility == View.GONE }
        assertEquals("E-mail | support@example.test", rows(view)[1])
    }

    @Test
    fun theZendeskChatOpensWithTheSignedInUserAsVisitor() {
        // Pushed before the screen opens, with isAvailable true and the account key that is
        // checked below.
        host.remoteConfig.onNext(mapOf("zendeskChatSettings" to """{"isAvailable":true,"accountKey":"key-1","appId":"app-1"}"""))
        val view = openContacts()
        // Signing in after the screen opens emits Login. The visitor name and e-mail asserted
        // below come from this call.
        host.account.signIn("1001", "Ann", "ann@example.test")
        val fab = view.findViewById<ExtendedFloatingActionButton>(R.id.fabContactSupport)
        // The test waits until the chat SDK has providers, which marks its setup as done, before
        // the button text is read and the button is clicked.
        host.waitUntil("the chat to be set up") { Chat.INSTANCE.providers() != null }

        assertEquals(host.app.getString(R.string.zendesk_contact_support), fab.text.toString())
        fab.performClick()
        host.idle()

        val started = shadowOf(view.context as android.app.Activity).nextStartedActivity
        // The button starts the messaging activity, and the chat SDK carries the configured
        // account key and the signed-in user as its visitor.
        assertEquals(ComponentName(host.app, MessagingActivity::class.java), started.component)
        assertEquals("key-1", Chat.INSTANCE.accountKey)
        val visitor = Chat.INSTANCE.providers().profileProvider().visitorInfo
        assertEquals("Ann", visitor.name)
        assertEquals("ann@example.test", visitor.email)
    }

    @Test
    fun theSalesforceChatStartsAGuestChatWithAPreChatForm() {
        // liveAgentUrl is the server's host and port, so the chat session connects there.
        host.remoteConfig.onNext(mapOf("salesforceChatSettings" to
            """{"orgId":"org","buttonId":"button","deploymentId":"deployment","liveAgentUrl":"${host.server.hostAndPort()}"}"""))
        initChats()
        val manager = SupportChatsModule.salesforceChatManager()
        // startChatSession is retried inside the wait until a client exists. runCatching turns any
        // throw from a call made too early into false.
        host.waitUntil("the settings") { runCatching { manager.startChatSession(host.app); manager.chatClient != null }.getOrDefault(false) }

        val client = manager.chatClient!!
        // The pre-chat form has two text fields, name and then e-mail-or-phone. The second is
        // satisfied only by a value that reads as a contact.
        assertEquals(ChatSessionState.Connecting, client.currentSessionState)
        val form = client.configuration.chatConfiguration.chatUserData.filterIsInstance<PreChatTextInputField>()
        assertEquals(listOf("PreChat_Form_Name__c", "Email_or_Phone__c"), form.map { it.transcriptFieldName })
        form[1].value = "not a contact"
        assertTrue(!form[1].isSatisfied)
        form[1].value = "ann@example.test"
        assertTrue(form[1].isSatisfied)
    }

    @Test
    fun withoutChatSettingsNoChatStarts() {
        // No remote config value is pushed, so there are no Salesforce settings and
        // startChatSession leaves chatClient null.
        initChats()
        val manager = SupportChatsModule.salesforceChatManager()

        manager.startChatSession(host.app)

        assertNull(manager.chatClient)
    }

    @Test
    fun whenTheServerHasNoContactsTheBrandsBuiltInOnesShow() {
        // With the server stopped before opening, the screen shows the brand's built-in contacts.
        // In row 1 the contact field holds the address and the info field holds the label, the
        // reverse of the server's rows.
        host.server.shutdown()
        val rows = rows(openContacts())

        assertEquals("support@company.example | E-mail", rows[1])
    }
}
