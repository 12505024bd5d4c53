/*
 * Hosts one DiscoveryFragment in its container, built from a required discovery service and an
 * optional path taken from the arguments. Back presses and pause and resume notifications are
 * forwarded to that child, which is looked up by its tag each time. Because the child is found by
 * tag, a child the fragment manager restored after recreation is reused rather than added a second
 * time.
 */
package com.tordedor.presentation.discovery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.tordedor.R
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.base.ui.NewBaseFragment

class CasinoFragment : NewBaseFragment(R.layout.fragment_container_layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child is already restored under this tag, so adding it again would
        // create a duplicate.
        if (childFragmentManager.findFragmentByTag(DiscoveryFragment.TAG) != null) return
        val transaction = childFragmentManager.beginTransaction()
        val containerId = requireView().findViewById<FrameLayout>(R.id.flContainer).id
        val discoveryService = arguments?.getSerializable(KEY_DISCOVERY_SERVICE)
                // A missing service, or a value of another type, ends in an IllegalStateException.
                as? DiscoveryServices
            ?: throw IllegalStateException("DiscoveryServices should not be null!")
        // The key is absent when newInstance got no path, giving null here.
        val discoveryPath = arguments?.getSerializable(KEY_DISCOVERY_PATH) as String?
        transaction.add(
            containerId,
            DiscoveryFragment.newInstance(discoveryService, discoveryPath),
            DiscoveryFragment.TAG
        ).commitAllowingStateLoss()
    }

    override fun isFullScreenSupported(): Boolean = false

    override fun handleBackPress(): Boolean {
        val discoveryFragment =
            childFragmentManager.findFragmentByTag(DiscoveryFragment.TAG) as? DiscoveryFragment
        // False when there is no child, so the caller handles the back press itself.
        return discoveryFragment?.handleBackPress() ?: false
    }

    override fun onFragmentPaused() {
        val discoveryFragment =
            childFragmentManager.findFragmentByTag(DiscoveryFragment.TAG) as? DiscoveryFragment
        discoveryFragment?.onFragmentPaused()
    }

    override fun onFragmentResumed() {
        val discoveryFragment =
            childFragmentManager.findFragmentByTag(DiscoveryFragment.TAG) as? DiscoveryFragment
        discoveryFragment?.onFragmentResumed()
    }

    companion object {

        private const val KEY_DISCOVERY_SERVICE = "KEY_DISCOVERY_SERVICE"
        private const val KEY_DISCOVERY_PATH = "KEY_DISCOVERY_PATH"

        val TAG: String = CasinoFragment::class.java.simpleName

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        fun newInstance(
            discoveryServices: DiscoveryServices,
            discoveryPath: String? = null
        ): CasinoFragment {
            val casinoFragment = CasinoFragment()
            casinoFragment.arguments = Bundle().apply {
                putSerializable(KEY_DISCOVERY_SERVICE, discoveryServices)
                // A null path is left out of the bundle entirely rather than stored as null.
                if (discoveryPath != null) {
                    putSerializable(KEY_DISCOVERY_PATH, discoveryPath)
                }
            }
            return casinoFragment
        }
    }
}
