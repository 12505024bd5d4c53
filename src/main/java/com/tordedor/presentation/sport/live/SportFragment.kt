/*
 * Hosts the live sport screen: a toolbar with search, favourites and notification-centre buttons,
 * and a tab strip paired with a ViewPager2 whose pages are SportLineFragment instances for the
 * live line. The presenter is injected in onCreate, attached in onViewCreated and detached in
 * onDestroyView, and in between it drives toolbar visibility, the badge and the error state
 * through the SportView methods. Toolbar taps go to the global navigator along with presenter
 * logging methods. An optional sport key and time filter from the arguments are forwarded to the
 * tab setup.
 */
package com.tordedor.presentation.sport.live

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.search.SearchOpenScreenId
import com.tordedor.presentation.sport.live.eventslist.SportLineFragment
import com.tordedor.views.ErrorView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.live_fragment.*
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.dfapi.api.entities.LineType

class SportFragment : NewBaseFragment(R.layout.live_fragment), SportView {

    @Inject
    lateinit var presenter: SportPresenter

    /**
     * Read once, on first use; it stays null when the fragment was built with the no-argument
     * newInstance or when the stored value is not a String.
     */
    private val sportKey: String? by lazy { arguments?.getSerializable(SPORT_KEY_EXTRA) as? String }
    private val timeFilter: String? by lazy { arguments?.getSerializable(TIME_FILTER_EXTRA) as? String }

    companion object {
        private const val TIME_FILTER_EXTRA = "TIME_FILTER_EXTRA"

        private const val SPORT_KEY_EXTRA = "SPORT_KEY_EXTRA"

        /**
         * Leaves arguments unset, so sportKey and timeFilter both resolve to null.
         */
        fun newInstance() = SportFragment()

        /**
         * Both values are stored even when null, and a null entry reads back as null through the
         * safe cast.
         */
        fun newInstance(sportKey: String?, timeFilter : String?): SportFragment {
            return SportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SPORT_KEY_EXTRA, sportKey)
                    putSerializable(TIME_FILTER_EXTRA, timeFilter)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before onViewCreated, the first place that uses presenter.
        applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter clears its subscriptions while the view still
        // exists.
        presenter.detachView(retainInstance = false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // Assumes the host activity is an AppCompatActivity; any other host fails this cast.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(activity.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        tvToolbarTitle.setText(R.string.sport)
        tvToolbarTitle.contentDescription = "Title Sports"

        ivToolbarSearch.setSafeOnClickListener {
            // The logging method is handed to the navigator rather than called here, so the
            // navigator decides when it runs.
            globalNavigatorFactory.navigator.openSearch(SearchOpenScreenId.LIVE, presenter::logToolbarSearchOpen)
        }
        ivToolbarFavorites.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openFavorite(presenter::logToolbarFavoriteOpen)
        }

        notificationCenterView.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openNotificationCenter(presenter::logNotificationCenterOpen)
        }

        SportComponent.viewComponents
            .sportTabsComponent.componentFor(LineType.LIVE)
            .initComponent(this)

        // ViewPager2 keeps up to three pages on each side of the visible one alive instead of
        // recreating them.
        sportsViewPager.offscreenPageLimit = 3

        // Tab pages are built by SportLineFragment.newInstance with this fragment as their holder;
        // this is where sportKey and timeFilter are first read.
        tlTabs
            .init(
                lineType = LineType.LIVE,
                viewPager2 = sportsViewPager,
                fragmentHolder = this,
                createTournamentFragment = SportLineFragment.Companion::newInstance,
                sport = sportKey,
                timeFilter = timeFilter
            )
    }

    override fun setToolbarFavoriteVisible(isVisible: Boolean) {
        ivToolbarFavorites.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setToolbarSearchVisible(isVisible: Boolean) {
        ivToolbarSearch.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel) {
        notificationCenterView.update(uiModel)
    }

    override fun setNotificationCenterEnable(enable: Boolean) {
        notificationCenterView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Error and content never show together: the error view replaces both the tabs and the pager
     * until hideError restores them.
     */
    override fun showError(errorType: ErrorView.ErrorType) {
        errorView.setType(errorType)
        errorView.show()
        tlTabs.visibility = View.GONE
        sportsViewPager.visibility = View.GONE
    }

    override fun hideError() {
        errorView.hide()
        tlTabs.visibility = View.VISIBLE
        sportsViewPager.visibility = View.VISIBLE
    }
}
