/*
 * Sets up the support contacts feature module with account and application contracts taken from
 * the injected AmsDependencies. It then shows the module's ContactsFragment in a child container.
 * The module is initialised each time the view is created and destroyed along with the view. Its
 * back-click event is turned into a back press on the host activity.
 */
package com.tordedor.presentation.support

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.domain.modules.ams.AmsDependencies
import com.tordedor.presentation.base.ui.NewBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contacts.di.SupportContactsComponent
import tech.pm.ams.contacts.di.SupportContactsDependency
import tech.pm.ams.contacts.di.SupportContactsEvent
import tech.pm.ams.contacts.ui.ContactsFragment

@FlowPreview
@ExperimentalCoroutinesApi
class SupportContactsContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the contract methods of the dependency object below are called, since
        // they read the lateinit amsDependencies.
        applicationComponent.inject(this@SupportContactsContainerFragment)

        SupportContactsComponent.init(object : SupportContactsDependency {
            override fun accountContract(): AccountContract = amsDependencies.accountContract

            override fun applicationContract(): ApplicationContract =
                amsDependencies.applicationContract

        }) { event ->
            if (event == SupportContactsEvent.OnBackClicked) {
                activity?.onBackPressed()
            }
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, ContactsFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        // Pairs with init in onViewCreated, so each view lifetime gets a freshly initialised
        // component.
        SupportContactsComponent.destroy()
        super.onDestroyView()
    }

    @Inject
    lateinit var amsDependencies: AmsDependencies

    companion object {

        fun newInstance(): SupportContactsContainerFragment =
            SupportContactsContainerFragment()
    }
}
