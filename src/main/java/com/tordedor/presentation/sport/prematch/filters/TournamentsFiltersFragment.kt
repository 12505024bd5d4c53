/*
 * Shows tournament filters for the category key stored in its arguments. It injects and attaches a
 * presenter that reports connectivity, and sets up the filters view and a component for that key.
 * While the screen is open, the status bar takes a light colour with light-bar appearance.
 * onDestroyView restores the saved colour and detaches the presenter. showError and hideError keep
 * only one of the filters view and the error view visible.
 */
package com.tordedor.presentation.sport.prematch.filters

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import com.tordedor.R
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.pmcommon.utils.asActivityOrNull
import com.tordedor.pmcommon.utils.setStatusBarColor
import com.tordedor.pmcommon.utils.setStatusBarColorFromRes
import com.tordedor.pmcommon.utils.statusBarColor
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.ErrorView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tournaments_filters.*
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

class TournamentsFiltersFragment : NewBaseFragment(R.layout.fragment_tournaments_filters),
								   TournamentsFiltersView {

	@Inject
	lateinit var presenter: TournamentsFiltersPresenter

	private val prematchCategoryKey: PrematchCategoryKey by lazy {
		// Resolved on first use; missing arguments or a value of another type give null, and
		// requireNotNull then throws, so create the fragment through newInstance.
		val key = arguments?.getSerializable(TOURNAMENTS_FILTERS_KEY_EXTRA) as? PrematchCategoryKey
		requireNotNull(key) { "Prematch category key must be initialized!" }
	}

	/**
	 * Colour the status bar had before this screen changed it; stays null when no activity was
	 * found, and then no restore happens.
	 */
	private var statusBarColor: Int? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection runs here, before onViewCreated uses presenter.
		applicationComponent.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		presenter.attachView(this)

		SportComponent.viewComponents
			.tournamentsFiltersComponent
			.componentFor(prematchCategoryKey)
			.initComponent(this)

		filtersView.init(prematchCategoryKey)
		// Done leaves the screen through the activity's back handling.
		filtersView.onDoneClick = {
			activity?.onBackPressed()
		}

		context?.asActivityOrNull()?.let { activity ->
			statusBarColor = activity.statusBarColor
			activity.setStatusBarColorFromRes(R.color.colorPrimary50)
			WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars = true
		}
	}

	override fun onDestroyView() {
		// Restores only when a colour was saved, putting back the old colour and turning light-bar
		// appearance off.
		context?.asActivityOrNull()?.let { activity ->
			view?.let { rootView ->
				statusBarColor?.let {
					activity.setStatusBarColor(it)
					WindowInsetsControllerCompat(activity.window, rootView).isAppearanceLightStatusBars = false
				}
			}
		}
		presenter.detachView(false)
		super.onDestroyView()
	}

	override fun showError(errorType: ErrorView.ErrorType) {
		filtersView.hide()
		errorView.setType(errorType)
		errorView.show()
	}

	override fun hideError() {
		errorView.hide()
		filtersView.show()
	}

	companion object {
		private const val TOURNAMENTS_FILTERS_KEY_EXTRA = "TOURNAMENTS_FILTERS_KEY_EXTRA"

		fun newInstance(prematchCategoryKey: PrematchCategoryKey): TournamentsFiltersFragment {
			val fragment = TournamentsFiltersFragment()
			val arg = Bundle().apply {
				putSerializable(TOURNAMENTS_FILTERS_KEY_EXTRA, prematchCategoryKey)
			}
			fragment.arguments = arg
			return fragment
		}
	}
}
