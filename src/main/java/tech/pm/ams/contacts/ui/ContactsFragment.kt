/*
 * Shows the support contacts screen: a list of contacts plus an optional large floating action
 * button, driven by the screen state of ContactsViewModel. Dependencies are injected in
 * onViewCreated, before the view model or open helper is first used. The view collects the view
 * model's state; Content fills the adapter and FAB, then swaps to the content view, and Loading
 * shows the spinner. Contact, list and FAB clicks all go through onSupportItemClick, which opens a
 * link intent or starts a Salesforce or Zendesk chat session.
 */
package tech.pm.ams.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tech.pm.ams.chats.di.SupportChatsModule
import tech.pm.ams.contacts.R
import tech.pm.ams.contacts.databinding.ContactFragmentBinding
import tech.pm.ams.contacts.di.SupportContactsComponent
import tech.pm.ams.contacts.ui.adapter.SupportContactsAdapter
import tech.pm.ams.contacts.ui.entity.OnContactClickEvent
import tech.pm.ams.contacts.ui.entity.OnSalesforceChatClickEvent
import tech.pm.ams.contacts.ui.entity.OnSupportContactsClickEvent
import tech.pm.ams.contacts.ui.entity.OnZendeskChatClickEvent
import tech.pm.ams.contacts.ui.entity.SupportUiModel
import tech.pm.ams.contacts.ui.state.ScreenStateManager
import tech.pm.ams.contacts.ui.state.State
import tech.pm.ams.contacts.utils.DefaultContactOpenHelper

class ContactsFragment : Fragment() {

    companion object {

        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }

    /**
     * Only valid between onCreateView and onDestroyView; outside that window requireNotNull throws
     * instead of returning a stale view.
     */
    private val binding get() = requireNotNull(_binding)
    private var _binding: ContactFragmentBinding? = null

    @Inject
    internal lateinit var defaultContactOpenHelper: DefaultContactOpenHelper

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate asks viewModelFactory only on first access of vm, which happens after
     * inject in onViewCreated, so the lateinit factory is set by then.
     */
    private val vm: ContactsViewModel by viewModels { viewModelFactory }

    private lateinit var screenStateManager: ScreenStateManager

    /**
     * Made once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter = SupportContactsAdapter(::onSupportItemClick)

    private fun onSupportItemClick(event: OnSupportContactsClickEvent) {
        when (event) {
            is OnContactClickEvent -> {
                // getIntent may return null, in which case the click does nothing.
                defaultContactOpenHelper.getIntent(event.link, event.applicationId)
                    ?.let { startActivity(it) }
            }
            is OnSalesforceChatClickEvent -> {
                SupportChatsModule.salesforceChatManager().startChatSession(requireContext())
            }
            is OnZendeskChatClickEvent -> {
                SupportChatsModule.zendeskChatManager().startChatSession(requireContext())
            }
        }
    }

    private fun showContacts(supportUiModel: SupportUiModel) {
        adapter.submitList(supportUiModel.supportContactsList)
        val bigSupportUiModel = supportUiModel.bigSupportUiModel
        binding.fabContactSupport.apply {
            // With no big support model the FAB is hidden and keeps whatever text and listener it
            // had before.
            visibility = if(bigSupportUiModel == null) View.GONE else View.VISIBLE
            if(bigSupportUiModel != null) {
                text = bigSupportUiModel.title
                setIconResource(bigSupportUiModel.iconRes)
                // The FAB reuses the list's click handler, so it behaves like the matching list
                // item.
                setSafeOnClickListener { onSupportItemClick(bigSupportUiModel.onClickEvent) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContactFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This runs before _binding is cleared, while the views screenStateManager holds are
        // still those of this view.
        screenStateManager.onDestroy()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything touches vm or defaultContactOpenHelper, both of which depend on
        // injected fields.
        SupportContactsComponent.get().inject(this)
        binding.apply {
            tvToolbarTitle.setText(R.string.support)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { vm.backClick() }
        }
        binding.contentView.apply {
            adapter = this@ContactsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        screenStateManager = ScreenStateManager(
            contentView = binding.contentView,
            loadingView = binding.loadingView
        )
        // Collection is tied to the view lifecycle and stops with the view; since StateFlow
        // replays its current value, a recreated view shows loaded content at once.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.screenState.collect { state ->
                when (state) {
                    is State.Content -> {
                        // The list and FAB are filled before the content view is made visible.
                        showContacts(state.content)
                        screenStateManager.showContent()
                    }
                    State.Loading -> screenStateManager.showLoading()
                }
            }
        }
    }
}
