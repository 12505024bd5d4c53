package com.tordedor.presentation.profile.authenticated.changepassword

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment as ApmChangePasswordFragment

class ChangePasswordFragment : NewBaseFragment(R.layout.activity_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again whenever the view is recreated. A child already in the
        // container is kept, so a fresh instance never stacks on or replaces a restored one.
        if (childFragmentManager.findFragmentById(tech.pm.config.R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    tech.pm.config.R.id.container,
                    ApmChangePasswordFragment.newInstance()
                )
                .commit()
        }
    }

    companion object {
        /**
         * Taken from the class name, so it follows a rename.
         */
        val TAG: String = ChangePasswordFragment::class.java.simpleName

        fun newInstance() =
            ChangePasswordFragment()
    }
}
