/*
 * Restarts the host activity on the profile tab through NavigationActivity.restart, as a callable
 * object; if the fragment has no activity, invoking it does nothing.
 */
package com.tordedor.presentation.profile.authenticated

import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.views.bottomnavigation.NavigationButton

class LanguageSettingRestartAction(
    private val fragment: NewProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.run(
            block = {
                NavigationActivity.restart(
                    this,
                    NavigationButton.PROFILE
                )
            }
        )
    }

}
