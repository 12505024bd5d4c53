/*
 * Shows the weekly records screen. It injects itself from the records component on attach and
 * builds one list of record rows followed by a single button. It redraws on every state the view
 * model emits while its view exists. Button taps and error-view retries go to the view model. The
 * binding lives only between `onCreateView` and `onDestroyView`.
 */
package tech.pm.ams.vip.ui.records

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import tech.pm.ams.vip.databinding.WeeklyRecordsFragmentBinding
import tech.pm.ams.vip.ui.common.ButtonRVAdapter
import tech.pm.ams.vip.ui.common.ButtonUiModel

internal class WeeklyRecordsFragment : Fragment(R.layout.weekly_records_fragment) {

    /**
     * Non-null only while the view exists; `requireBinding` throws outside that span.
     */
    private var binding: WeeklyRecordsFragmentBinding? = null
    private fun requireBinding() = requireNotNull(binding)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val vm by viewModels<WeeklyRecordsViewModel> { viewModelFactory }

    private val recordsAdapter = WeeklyRecordsRVAdapter()
    /**
     * The view model is resolved lazily, so the first tap is when this lambda touches it.
     */
    private val buttonAdapter = ButtonRVAdapter(onButtonClick = { vm.goBetsClick() })
    /**
     * Records come first and the button last, in one scrolling list.
     */
    private val concatAdapter = ConcatAdapter(recordsAdapter, buttonAdapter)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before any `vm` access, since the factory is injected here. Throws if
        // `WeeklyRecordsComponent.init` has not run.
        WeeklyRecordsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WeeklyRecordsFragmentBinding.inflate(
            inflater, container, false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            itemAnimator = null
        }
        // Collection follows the view lifecycle, so it stops with the view and starts again for
        // each new view.
        vm.state
            .onEach { submitUiModel(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        requireBinding().errorView.setOnButtonClick {
            vm.refresh()
        }
    }

    /**
     * Unless loading and error are both true, exactly one of the list, empty text, loading view
     * and error view shows. For example, no records, not loading and no error shows only the empty
     * text.
     */
    private fun submitUiModel(model: WeeklyRecordsUiModel) = with(requireBinding()) {
        include.tvToolbarTitle.text = model.toolbarTitleText
        recordsAdapter.submitList(model.weeklyRecordUiModels)
        buttonAdapter.uiModel = ButtonUiModel(buttonText = model.actionButtonText)
        rvContent.isVisible = model.weeklyRecordUiModels.isNotEmpty()
                && model.isError.not()
                && model.isLoading.not()
        tvEmptyContent.isVisible = model.weeklyRecordUiModels.isEmpty()
                && model.isError.not()
                && model.isLoading.not()
        loadingView.isVisible = model.isLoading
        errorView.isVisible = model.isError
        // A null error leaves the error view with whatever it was last bound to.
        model.error?.let { errorView.bind(it) }
    }

    companion object {
        fun newInstance() = WeeklyRecordsFragment()
    }
}
