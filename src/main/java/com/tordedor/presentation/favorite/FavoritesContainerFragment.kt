/*
 * Hosts the favorites screen in a child container and turns the events it sends into app
 * navigation. On view creation it sets the toolbar title, hides the up arrow, registers
 * onFavoriteEvent with FavoritesComponent, then adds FavoritesFragment only if the container is
 * still empty. onDestroyView destroys the component, so each view lifetime pairs one init with one
 * destroy.
 */
package com.tordedor.presentation.favorite

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

import pm.tech.sport.common.OutcomeNavigationPlace

import tech.pm.ams.favorites.presentation.FavoritesFragment
import tech.pm.ams.favorites.presentation.di.FavoritesComponent
import tech.pm.ams.favorites.presentation.di.FavoritesEvent

class FavoritesContainerFragment : NewBaseFragment(R.layout.favorite_fragment) {
    /**
     * Callback given to FavoritesComponent.init. Each FavoritesEvent case maps either to one
     * navigator call or to closing this fragment.
     */
    private fun onFavoriteEvent(event: FavoritesEvent) {
        when (event) {
            is FavoritesEvent.OpenEventDetails -> {
                globalNavigatorFactory.navigator.openEventDetailInCurrentTab(event.eventKey, OutcomeNavigationPlace.FAVORITE)
            }
            is FavoritesEvent.OnCustomUri -> {
                globalNavigatorFactory.navigator.handleCustomScheme(event.uri)
            }
            FavoritesEvent.FinishFragment -> {
                finishFragment()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the registration ends with this view. The next onViewCreated
        // registers again through init.
        FavoritesComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).setText(R.string.main_favorite_event)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        FavoritesComponent.init(::onFavoriteEvent)
        // Skips the transaction when the child manager already holds a fragment in the container,
        // for example one it restored. Without this check a second FavoritesFragment would be
        // stacked.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val fragment = FavoritesFragment.newInstance()
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null).commit()
        }
    }

    companion object {

        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Favorites"

        fun newInstance() = FavoritesContainerFragment()
    }
}
