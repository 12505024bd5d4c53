/*
 * Hosts the kings top screen and maps its events to navigation. The bets event switches to the
 * sport tab, and the info event opens a content page in dark style. KingsTopComponent receives the
 * output callback before the child fragment is created. It is destroyed in onDestroyView ahead of
 * the base class, so each recreated view initialises it again.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle
import tech.pm.ams.vip.ui.kings.KingsTopComponent
import tech.pm.ams.vip.ui.kings.KingsTopEvent
import tech.pm.ams.vip.ui.kings.KingsTopFragment

class KingsTopContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    /**
     * Events are matched by equality, so each handled event is a single value. Any event other
     * than these two does nothing.
     */
    private val output = { event: KingsTopEvent ->
        if (event == KingsTopEvent.OnGoBetsClicked) {
            globalNavigatorFactory.navigator.performTabClick(NavigationButton.SPORT, true)
        } else if (event == KingsTopEvent.OnVipKingsTopInfoClicked) {
            globalNavigatorFactory.navigator.openStrapiContentPage(
                "/vip-kings-top-info",
                ContentPageStyle.DARK,
            )
        }
    }

    override fun onDestroyView() {
        KingsTopComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KingsTopComponent.init(output)
        val fragment = KingsTopFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): KingsTopContainerFragment {
            return KingsTopContainerFragment()
        }
    }
}
