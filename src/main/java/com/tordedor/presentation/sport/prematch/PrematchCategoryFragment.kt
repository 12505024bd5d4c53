/*
 * Shows one prematch category as a screen with a category-colored toolbar, a favorite toggle, a
 * filters counter, and a tab strip over a view pager of per-tournament pages. newInstance stores
 * the category key and an optional tournament key as arguments, and they are read lazily on first
 * use. onViewCreated attaches the presenter and wires the view components. It keeps the toolbar
 * subscription so onDestroyView can end it before the presenter is detached. The presenter answers
 * through showError, hideError and updateFavoriteView.
 */
package com.tordedor.presentation.sport.prematch

import android.os.Bundle
import android.view.View

import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.pmcommon.utils.setStatusBarColor
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.ErrorView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_tournaments.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

import tech.pm.ams.favorites.domain.providers.entity.SingleCategoryFavoriteUiModel
import tech.pm.rxlite.api.Subscription

@ExperimentalCoroutinesApi
@FlowPreview
class PrematchCategoryFragment : NewBaseFragment(R.layout.fragment_tournaments), PrematchTournamentsView {

    @Inject
    lateinit var presenter: PrematchTournamentsPresenter

    /**
     * First read in onViewCreated; a missing argument, or one of another type, makes the screen
     * fail with IllegalArgumentException instead of running without a category.
     */
    private val categoryKey: PrematchCategoryKey by lazy {
        arguments?.getSerializable(PREMATCH_CATEGORY_KEY_EXTRA) as? PrematchCategoryKey
            ?: throw IllegalArgumentException("Prematch category key must be initialized!")
    }

    /**
     * Null when newInstance got no tournament key; that null is then passed to the tabs view as
     * the tournament id.
     */
    private val tournamentKey: TournamentKey? by lazy {
        arguments?.getSerializable(PREMATCH_TOURNAMENT_KEY_EXTRA) as? TournamentKey
    }

    /**
     * Kept only so onDestroyView can cancel the toolbar stream; each new view replaces it.
     */
    private var categoryToolbarSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads the lateinit presenter, which would
        // throw if still unset.
        applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        categoryToolbarSubscription?.unsubscribe()
        // The presenter updates these views too, so it is detached together with them.
        presenter.detachView(false)
    }

    override fun onDetach() {
        // The view is already detached in onDestroyView, and attachView runs again on every
        // onViewCreated; this call only makes sure nothing stays attached after the fragment leaves.
        presenter.detachView(false)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.subscribeOnTournamentFavoriteState(categoryKey)
        SportComponent.viewComponents.apply {
            tournamentsTabComponent.componentFor(categoryKey).initComponent(this@PrematchCategoryFragment)
            // Each emission restyles the toolbar and the status bar with the category color and
            // name. It also replaces the favorite callback, so a click reports the sport id and
            // the name from the latest emission.
            categoryToolbarSubscription = categoryToolbarComponent.getCategoryToolbar(categoryKey).subscribe { uiModel ->
                ablToolbarContainer.setBackgroundColor(uiModel.categoryColor)
                tvToolbarTitle.text = uiModel.categoryName
                tvToolbarTitle.maxLines = 1
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
                requireActivity().setStatusBarColor(uiModel.categoryColor)
                categoryFavoriteView.onFavoriteStateChanged = { categoryFavorite ->
                    presenter.onCategoryFavoriteClick(
                        categoryFavorite,
                        categoryKey.sportKey.id,
                        uiModel.categoryName
                    )
                }
            }
            tournamentsFiltersCounterComponent.componentFor(categoryKey).initComponent(this@PrematchCategoryFragment)
        }

        // Keeps up to two pages on each side of the current tournament page alive instead of
        // recreating them while swiping.
        tournamentsViewPager.offscreenPageLimit = 2
        // Each tab page is built with PrematchEventsFragment.newInstance, and the optional
        // tournament id is passed last.
        tournamentsTabsView.init(
            categoryKey,
            tournamentsViewPager,
            this@PrematchCategoryFragment,
            PrematchEventsFragment.Companion::newInstance,
            tournamentKey?.id
        )
        filtersCounterView.init(categoryKey)
        filtersCounterView.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openFiltersFragment(categoryKey)
        }
    }

    /**
     * Ignores a color requested through the view interface; the status bar is colored from the
     * toolbar stream instead.
     */
    override fun setStatusBarColor(colorId: Int) = Unit

    override fun hideError() {
        tournamentErrorView.hide()
        tournamentsTabsView.show()
        tournamentsViewPager.show()
    }

    /**
     * Hides both the tabs and the pager so only the error view remains; hideError reverses each
     * step.
     */
    override fun showError(errorType: ErrorView.ErrorType) {
        tournamentsTabsView.hide()
        tournamentsViewPager.hide()
        tournamentErrorView.setType(errorType)
        tournamentErrorView.show()
    }

    override fun updateFavoriteView(categoryFavoriteUiModel: SingleCategoryFavoriteUiModel) {
        categoryFavoriteView.bind(categoryFavoriteUiModel)
    }

    companion object {
        private const val PREMATCH_CATEGORY_KEY_EXTRA = "PREMATCH_CATEGORY_KEY_EXTRA"
        private const val PREMATCH_TOURNAMENT_KEY_EXTRA = "PREMATCH_TOURNAMENT_KEY_EXTRA"

        /**
         * The tournament key may be null; it is stored as a null serializable, and the lazy field
         * then yields null.
         */
        fun newInstance(
            prematchCategoryKey: PrematchCategoryKey,
            tournamentKey: TournamentKey?
        ) = PrematchCategoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PREMATCH_CATEGORY_KEY_EXTRA, prematchCategoryKey)
                putSerializable(PREMATCH_TOURNAMENT_KEY_EXTRA, tournamentKey)
            }
        }
    }
}
