/*
 * Shows the favorites screen, switching between data, loading and error views. The view binding
 * exists only between onCreateView and onDestroyView. The state holder is built lazily from the
 * binding's three views and cached, and onDestroyView clears both so nothing keeps a dead view.
 * onViewCreated injects the fragment, sends data-view events to the view model and observes its
 * screen state.
 */
package tech.pm.ams.favorites.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.StateViewGroupHolder
import screenstate.FavoritesScreenStateObserver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.favorites.core.databinding.FavoritesFragmentBinding
import tech.pm.ams.favorites.presentation.di.FavoritesComponent
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
class FavoritesFragment : Fragment() {

    private var binding: FavoritesFragmentBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FavoritesViewModel by viewModels { viewModelFactory }

    /**
     * The first read builds the holder from the current binding, so reading it outside the view
     * lifetime fails inside getBinding.
     */
    internal val screenStateHolder: StateViewGroupHolder<List<Any?>, ErrorUIModel>
        get() = stateHolder ?: StateViewGroupHolder(dataView, loadingView, errorView).also { stateHolder = it }

    private var stateHolder: StateViewGroupHolder<List<Any?>, ErrorUIModel>? = null

    private val errorView
        get() = getBinding().errorView

    private val loadingView
        get() = getBinding().loadingView

    private val dataView
        get() = getBinding().dataView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FavoritesFragmentBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onDestroyView() {
        binding = null
        stateHolder = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the view model is first read, because its lazy delegate reads the
        // lateinit factory, which throws if unset.
        FavoritesComponent.get().inject(this)

        dataView.eventListener = viewModel::handleFavoriteEvent

        errorView.setOnButtonClick {}

        // Using viewLifecycleOwner stops updates once the view is destroyed, matching the moment
        // the binding is cleared.
        viewModel.screenState.observe(viewLifecycleOwner, FavoritesScreenStateObserver(this))
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FavoritesFragmentBinding {
        return requireNotNull(binding)
    }

    companion object {

        fun newInstance() = FavoritesFragment()
    }
}
