/*
 * Shows the last login date, time and IP address as three read-only fields under a toolbar with a
 * back arrow. The values are read from the injected presenter once, when the view is created, and
 * are not refreshed afterward.
 */
package com.tordedor.presentation.profile.authenticated.lastlogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.NamedTextView
import javax.inject.Inject

class LastLoginFragment : NewBaseFragment(R.layout.last_login_fragment) {

    @Inject
    lateinit var lastLoginPresenter: LastLoginPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before the presenter is read on the next line, since reading an
        // unset lateinit property throws.
        applicationComponent.inject(this)

        // data runs the use case on every read, so let reads it once and fills all three fields
        // from that one result.
        lastLoginPresenter.data.let {
            requireView().findViewById<NamedTextView>(R.id.ntvLastLoginDate).setContent(it.lastLoginDate)
            requireView().findViewById<NamedTextView>(R.id.ntvLastLoginTime).setContent(it.lastLoginTime)
            requireView().findViewById<NamedTextView>(R.id.ntvLastLoginIp).setContent(it.lastLoginIp)
        }

        setupToolbar()
        setupToolbar()
    }

    private fun setupToolbar() {

        view?.findViewById<TextView>(R.id.tvToolbarTitle)?.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION


        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The click goes to the host activity's back handling; if the fragment has no
            // activity, the click does nothing.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    companion object {

        /**
         * Fixed accessibility label that setupToolbar sets on the toolbar title.
         */
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Last Login"

        fun newInstance(): LastLoginFragment = LastLoginFragment()
    }
}
