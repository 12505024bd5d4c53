/*
 * Shows a list built from `state.kingUiModels`, followed by an action button, in one RecyclerView
 * driven by `KingsTopViewModel`. `onAttach` injects the factory that the lazy `viewModels`
 * delegate needs. `onCreateView` creates the binding, and `onViewCreated` sets up the subtitle
 * icon, the list, the retry button and the state collection. Each state sets which one of the
 * content, empty, loading or error views is visible. The binding exists only between
 * `onCreateView` and `onDestroyView`.
 */
package tech.pm.ams.vip.ui.kings

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.KingsTopFragmentBinding
import tech.pm.ams.vip.ui.common.ButtonRVAdapter
import tech.pm.ams.vip.ui.common.ButtonUiModel

internal class KingsTopFragment : Fragment(R.layout.kings_top_fragment) {

    private var _binding: KingsTopFragmentBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, when `_binding` is null.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before `viewModel` is first read, because the lateinit `viewModelFactory` is
        // only set here.
        KingsTopComponent.get().inject(this)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which happens in `onViewCreated` or in a click callback, so
     * after injection.
     */
    private val viewModel: KingsTopViewModel by viewModels { viewModelFactory }

    private val kingsAdapter = KingsRVAdapter()
    private val buttonAdapter = ButtonRVAdapter {
        viewModel.goBetsClick()
    }
    /**
     * Shows all `kingsAdapter` items first, then the button items.
     */
    private val concatAdapter = ConcatAdapter(kingsAdapter, buttonAdapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = KingsTopFragmentBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val tvSubtitle = tvSubtitle
        val context = requireContext()

        // trailing spaces leave room for the info icon span on the last character
        val subtitleText = context.getString(R.string.kings_top_screen_subtitle) + "  "
        // `ImageSpan` sizes and draws the drawable from its bounds, so they are set to the
        // intrinsic size here.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_grey_info)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        val spannable = SpannableString(subtitleText).apply {
            // The span replaces only the last of the two appended spaces, so one space stays as a
            // gap before the icon; if the drawable is null, the subtitle keeps plain trailing
            // spaces.
            drawable?.let { setSpan(ImageSpan(it), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        tvSubtitle.text = spannable
        tvSubtitle.setOnClickListener { viewModel.vipKingsTopInfoClick() }
        tvFirstColumnTitle.text = "#"

        rvContent.apply {
            layoutManager = LinearLayoutManager(rvContent.context)
            adapter = concatAdapter
            itemAnimator = null
        }

        errorView.setOnButtonClick {
            viewModel.refresh()
        }

        // Collected on the view lifecycle scope, so collection stops when the view is destroyed
        // and `binding` is never read while null.
        viewModel.state
            .onEach { state ->
                with(binding) {
                    kingsAdapter.submitList(state.kingUiModels)

                    buttonAdapter.uiModel = ButtonUiModel(buttonText = state.actionButtonText)

                    // контейнер с реквестом и списком
                    contentView.isVisible = state.kingUiModels.any() && !state.isError && !state.isLoading

                    // пустое состояние - только при отсутствии результатов
                    tvEmptyContent.isVisible = state.kingUiModels.isEmpty() && !state.isError && !state.isLoading
                    // For example, with items present and not loading or erroring, only
                    // `contentView` shows; with no items, only `tvEmptyContent` shows; while
                    // loading, neither shows.
                    loadingView.isVisible = state.isLoading
                    errorView.isVisible = state.isError
                    // The error view is rebound only when an error exists; otherwise it keeps its
                    // last bound content.
                    state.error?.let(binding.errorView::bind)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Cleared so the fragment stops holding the view hierarchy once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = KingsTopFragment()
    }
}
