package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

/**
 * Hosts the personal data screens: the form first, then the single-field and SMS screens it
 * opens, with back returning through them.
 */
class ParentPersonalDataFragmentContainer : NewBaseFragment(R.layout.fragment_container_layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flContainer, PersonalDataFragment.newInstance(), PersonalDataFragment::class.simpleName)
                .commit()
        }
    }

    /**
     * Shows [fragment] in place of the current screen; back returns to it.
     */
    fun replaceFragment(fragment: Fragment, tag: String?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Shows [fragment] over the current screen, which stays underneath; back removes it.
     */
    fun addFragment(fragment: Fragment, tag: String?) {
        childFragmentManager.beginTransaction()
            .add(R.id.flContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun handleBackPress(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    companion object {
        fun newInstance() = ParentPersonalDataFragmentContainer()
    }
}
