package screenstate

import androidx.lifecycle.Observer
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import tech.pm.ams.favorites.presentation.FavoritesFragment

/**
 * Shows each screen state of the favourites screen through the fragment's state views. A null
 * state (none yet) shows nothing new.
 */
class FavoritesScreenStateObserver(
    private val fragment: FavoritesFragment
) : Observer<ScreenState<List<Any>, ErrorUIModel>?> {

    override fun onChanged(state: ScreenState<List<Any>, ErrorUIModel>?) {
        state?.let { fragment.screenStateHolder.bind(it) }
    }
}
