/*
 * Intro screen whose single button opens the casino through the global navigator. It injects its
 * dependencies in onCreate, before the view and its click handler exist.
 */
package com.tordedor.presentation.eva

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.apm.core.views.ActionButtonView

class EvaIntroFragment : NewBaseFragment(R.layout.fragment_eva_intro) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
    }

    /**
     * this.view is the view just inflated from fragment_eva_intro, and the cast to
     * ActionButtonView throws if abvOpen is missing or is of another type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<View>(R.id.abvOpen) as ActionButtonView).setSafeOnClickListener {
            globalNavigatorFactory.navigator.openEvaCasino()
        }
    }

    /**
     * Reports false, which opts this screen out of full-screen support.
     */
    override fun isFullScreenSupported(): Boolean = false

    companion object {

        /**
         * Tag string that matches the class name.
         */
        val TAG = "EvaIntroFragment"

        fun newInstance() = EvaIntroFragment()
    }
}
