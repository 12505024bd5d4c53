/*
 * Android fragment for the VIP description screen. It takes its view-model factory from the
 * component set up by VipDescriptionComponent.init and collects the view model's state while its
 * view exists. Each state sets the toolbar title and the list items, and decides which of the
 * list, empty text, loading view or error view is shown. The error view's button asks the view
 * model to refresh.
 */
package tech.pm.ams.vip.ui.description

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
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.VipDescriptionFragmentBinding

public class VipDescriptionFragment : Fragment(R.layout.vip_description_fragment) {

	/**
	 * Set only between onCreateView and onDestroyView, and cleared so the fragment holds no views
	 * after its view is gone.
	 */
	private var binding: VipDescriptionFragmentBinding? = null

	@Inject
	internal lateinit var viewModelFactory: ViewModelProvider.Factory

	private val viewModel: VipDescriptionViewModel by viewModels(
		factoryProducer = {
			viewModelFactory
		}
	)

	private val adapter = VipDescriptionRVAdapter()

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Must run before viewModel is first read, since the lazy factoryProducer returns this
		// injected factory. It throws if the component was never initialized.
		VipDescriptionComponent.get().inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = VipDescriptionFragmentBinding.inflate(inflater, container, false)

		return requireBinding().root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val binding = requireBinding()

		binding.include.toolbar.run {
			setNavigationIcon(R.drawable.ic_arrow_back)
			setNavigationOnClickListener { requireActivity().onBackPressed() }
		}

		binding.rvContent.run {
			layoutManager = LinearLayoutManager(context)
			adapter = this@VipDescriptionFragment.adapter
			// With no item animator, list updates redraw items without change animations.
			itemAnimator = null
		}

		binding.errorView.setOnButtonClick {
			viewModel.refresh()
		}

		// Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
		// submitUiModel never reads a cleared binding.
		viewModel.state.onEach(::submitUiModel).launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun submitUiModel(model: VipDescriptionUiModel) {
		val binding = requireBinding()
		binding.include.tvToolbarTitle.text = model.toolbarTitleText

		adapter.items = model.vipDescriptionItemUiModels

		// For example, a loading state with three items shows only the loading view. A loaded
		// state with no items and no error shows the empty text instead of the list.
		binding.rvContent.isVisible =
			model.vipDescriptionItemUiModels.isNotEmpty() && !model.isError && !model.isLoading

		binding.tvEmptyContent.isVisible =
			model.vipDescriptionItemUiModels.isEmpty() && !model.isError && !model.isLoading

		binding.loadingView.isVisible = model.isLoading

		binding.errorView.run {
			isVisible = model.isError
			// Error details are bound only when present, while visibility follows isError alone.
			model.error?.let(::bind)
		}
	}

	private fun requireBinding(): VipDescriptionFragmentBinding {
		return requireNotNull(binding)
	}

	public companion object {

		public fun newInstance(): VipDescriptionFragment = VipDescriptionFragment()
	}

}
