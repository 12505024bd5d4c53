/*
 * Runs the developer menu as a sequence of fragments in one container. A password screen comes
 * first, and the menu replaces it once the password fragment reports success through its listener.
 * From the menu, a request opens the base URL editor. The activity implements both listener
 * interfaces, so the fragments call back into it to drive navigation.
 */
package com.tordedor.presentation.developermenu

import android.os.Bundle
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.developermenu.baseurl.ChangeBaseUrlDeveloperMenuFragment
import com.tordedor.presentation.developermenu.menu.DeveloperMenuFragment
import com.tordedor.presentation.developermenu.password.DeveloperMenuPasswordFragment
import tech.pm.config.R

class DeveloperMenuActivity : BaseActivity(),
    DeveloperMenuPasswordFragment.DeveloperMenuPasswordListener,
    DeveloperMenuFragment.DeveloperMenuListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.tordedor.R.layout.activity_empty)
        // The password screen is added only on a fresh start, because after recreation the
        // fragment manager restores whichever screen was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DeveloperMenuPasswordFragment.newInstance())
                .commit()
        }

    }

    override fun onPasswordSuccess() {
        // Using replace without the back stack means Back from the menu leaves the activity
        // instead of returning to the password prompt.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, DeveloperMenuFragment.newInstance())
            .commit()

    }

    override fun onChangeUrlScreenOpen() {
        // The editor is added over the menu and pushed onto the back stack, so Back pops it and
        // shows the menu again.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, ChangeBaseUrlDeveloperMenuFragment.newInstance())
            .addToBackStack(ChangeBaseUrlDeveloperMenuFragment.tag)
            .commit()
    }
}
