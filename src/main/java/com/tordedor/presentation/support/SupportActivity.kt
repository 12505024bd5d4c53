/*
 * Hosts the support contacts screen in a single container and opens and closes without transition
 * animations. start launches it and brings an existing instance in the task forward if there is
 * one. onCreate adds the contacts container only on a fresh start.
 */
package com.tordedor.presentation.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseActivity

class SupportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.support_activity)
        // On re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flSupportContainer, SupportContactsContainerFragment.newInstance())
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition is suppressed as well as the opening
        // one.
        overridePendingTransition(0, 0)
    }


    companion object {
        fun start(activity: Activity) {
            Intent(activity, SupportActivity::class.java)
                .apply {
                    // REORDER_TO_FRONT moves an existing instance to the front instead of creating
                    // a second one.
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                .let {
                    activity.startActivity(it)
                }
            activity.overridePendingTransition(0,0)
        }
    }
}
