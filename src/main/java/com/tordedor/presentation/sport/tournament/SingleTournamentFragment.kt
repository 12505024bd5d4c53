/*
 * Shows one tournament as a list of events with a single favorite-tournament header row above it,
 * and keeps the toolbar title in step with the tournament name. The tournament key travels as a
 * string in the fragment arguments set by newInstance and is read in onViewCreated. That key sets
 * up the sport component, builds the events adapter, feeds the toolbar name stream and is handed
 * to the presenter before attachView. The presenter then switches the screen between loading,
 * content and error, and shows or hides the header. The toolbar subscription and the presenter
 * attachment are released in onDestroyView.
 */
package com.tordedor.presentation.sport.tournament

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.ErrorView
import runnables.TournamentToolbarRunnable
import javax.inject.Inject
import kotlinx.android.synthetic.main.single_tournament_fragment.*
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import tech.pm.ams.favorites.presentation.external.adapter.ExternalSingleFavoriteTournamentAdapter
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel
import tech.pm.rxlite.api.Subscription
import callbacks.FavoriteHeaderCommitCallback

class SingleTournamentFragment : NewBaseFragment(R.layout.single_tournament_fragment), SingleTournamentView {

    @Inject
    lateinit var presenter: SingleTournamentPresenter

    /**
     * Null until onViewCreated subscribes; kept so onDestroyView can unsubscribe.
     */
    private var toolbarSubscription: Subscription? = null

    private fun onTournamentFavoriteClick(tournamentKey: TournamentKey, tournamentName: String) =
        presenter.onTournamentFavoriteClick(tournamentKey, tournamentName)

    /**
     * Built once per fragment instance, so it outlives each view; clicks are forwarded to the
     * presenter with the tournament key and name.
     */
    private val favoriteAdapter =
        ExternalSingleFavoriteTournamentAdapter { tournamentKey, tournamentName ->
            onTournamentFavoriteClick(tournamentKey, tournamentName)
        }

    companion object {
        private const val KEY_TOURNAMENT_KEY_STRING = "KEY_TOURNAMENT_KEY_STRING"

        /**
         * The key goes into the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(tournamentKeyString: String) = SingleTournamentFragment().apply {
            arguments = Bundle().apply { putString(KEY_TOURNAMENT_KEY_STRING, tournamentKeyString) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injecting here, before onViewCreated, ensures presenter is set when the view code uses
        // it.
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException if the fragment was created without the argument that
        // newInstance sets.
        val tournamentKey =
            checkNotNull(arguments?.getString(KEY_TOURNAMENT_KEY_STRING)) {
                "Tournament key string should be set."
            }.let(::TournamentKey)

        SportComponent.also { component ->
            component
                .viewComponents
                .tournamentViewComponent
                .componentFor(tournamentKey)
                .initComponent(this)

            presenter.subscribeOnTournamentFavoriteState(tournamentKey)

            val eventsAdapter = component
                .viewComponents
                .tournamentViewComponent
                .createAdapter(
                    tournamentKey,
                    onOpenEventDetails = {
                        globalNavigatorFactory.navigator.openEventDetailInCurrentTab(
                            it,
                            OutcomeNavigationPlace.UNKNOWN
                        )
                    }
                )

            recyclerView.let {
                val header = favoriteAdapter
                val mainAdapter = eventsAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                // With no item animator, list updates appear at once without change animations.
                it.itemAnimator = null
                // ConcatAdapter puts the header adapter's rows before the event rows in one list.
                it.adapter = ConcatAdapter(header, mainAdapter)
            }

            toolbarSubscription = component
                .viewComponents
                .tournamentToolbarComponent
                .observableTournamentName(tournamentKey)
                .subscribe { tournamentToolbarUiModel ->
                    val fragment = this
                    // The update is posted to the UI thread; if activity is null because the
                    // fragment is detached, it is dropped.
                    activity?.runOnUiThread(
                        TournamentToolbarRunnable(
                            fragment,
                            tournamentToolbarUiModel
                        )
                    )
                }
        }
        // The key is set before attachView so the presenter has it once the view is attached.
        presenter.tournamentKey = tournamentKey
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Stopping toolbar updates and detaching the presenter before super ends callbacks into a
        // view that is going away.
        toolbarSubscription?.unsubscribe()
        presenter.detachView(false)
        super.onDestroyView()
    }

    // The status bar color is left unchanged on this screen.
    override fun setStatusBarColor(colorId: Int) {}

    override fun hideFavoriteHeader() {
        // Empties the header adapter, so only event rows remain.
        favoriteAdapter.clear()
    }

    override fun showContent() {
        // Each state method hides the other two containers, so only one of loading, error or list
        // is visible.
        llLoadingView.hide()
        errorView.hide()
        recyclerView.show()
    }

    override fun showError(errorType: ErrorView.ErrorType) {
        llLoadingView.hide()
        recyclerView.hide()
        errorView.let {
            it.setType(errorType)
            it.show()
        }
    }

    override fun showFavoriteHeader(uiModel: ExternalSingleFavoriteTournamentUiModel) {
        // A one-element list replaces any earlier header; the callback gets this fragment and runs
        // once the list change is committed.
        favoriteAdapter.submitList(
            listOf(uiModel),
            FavoriteHeaderCommitCallback(this)
        )
    }

    override fun showLoading() {
        recyclerView.hide()
        errorView.hide()
        llLoadingView.show()
    }
}
