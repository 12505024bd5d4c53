/*
 * Runs a search screen: edits to the text field become the view model's query, and each category
 * list the view model emits becomes a set of tabs over a pager. Dependencies are injected in
 * onAttach because the view model is built lazily from the injected factory, so it must not be
 * read before then. Each new category list rebuilds the pager adapter, the tab selection listener
 * and the tab mediator together, so tab titles, pages and analytics events all index the same
 * list. History entries the view model emits are written back into the text field.
 */
package tech.pm.ams.parisearch.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import tech.pm.ams.common.ui.extensions.hideKeyboard
import tech.pm.ams.common.ui.extensions.showKeyboard
import tech.pm.ams.parisearch.databinding.ParisearchFragmentBinding
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent
import tech.pm.ams.parisearch.presentation.main.adapter.CategoryTabViewPagerAdapter
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabUiModel

@ExperimentalCoroutinesApi
@FlowPreview
class PariSearchMainFragment : Fragment() {

    /**
     * Holds a value only from onCreateView until onDestroy; reading binding outside that span
     * throws.
     */
    private var _binding: ParisearchFragmentBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first access, which needs viewModelFactory to have been set in
     * onAttach first.
     */
    private val viewModel: PariSearchMainViewModel by viewModels { viewModelFactory }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PariSearchComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ParisearchFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSearch.setOnTextChanged { text, _, _, _ ->
            viewModel.updateQueryString(text.toString())
        }

        // These collectors use the view's lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoryTabs.collect(::submitCategoryTabs)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.historyQueryFlow.collect {
                binding.etSearch.setText(it.queryText)
            }
        }

        binding.etSearch.apply {
            requestFocus()
            showKeyboard()

            setDoOnFocus {
                viewModel.handleEditTextClick()
            }
        }
    }

    private fun submitCategoryTabs(categoryTabs: List<CategoryTabUiModel>) {
        binding.viewPager.apply {
            adapter = CategoryTabViewPagerAdapter(this@PariSearchMainFragment, categoryTabs)
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
        }
        // Detaching the previous mediator leaves only the mediator built for the current list
        // driving the tabs.
        tabLayoutMediator?.detach()
        // Clearing first stops listeners from earlier lists piling up and looking up positions in
        // an old list.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { position ->
                    val categoryTabUiModel = categoryTabs[position]
                    viewModel.sendCategoryClickEvent(categoryTabUiModel.analyticsModel)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = categoryTabs[position].title
        }.also { tabLayoutMediator = it }.attach()
    }

    override fun onPause() {
        binding.etSearch.hideKeyboard()
        super.onPause()
    }

    override fun onDestroy() {
        // From here on, binding throws if read.
        _binding = null

        PariSearchComponent.destroy()

        super.onDestroy()
    }

    companion object {
        fun newInstance() = PariSearchMainFragment()
    }
}
