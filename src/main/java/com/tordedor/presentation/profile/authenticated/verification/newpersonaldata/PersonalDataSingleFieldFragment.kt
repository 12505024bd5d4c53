/*
 * Shows one personal-data field for editing. It forwards each adapter event to
 * PersonalDataSinglePresenter, renders the lists the presenter pushes, and on a save result
 * publishes a Boolean fragment result and pops itself. Injection in onCreate must happen before
 * onViewCreated, which uses both injected fields.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tordedor.R
import com.tordedor.common.extensions.hideKeyboard
import com.tordedor.data.brand.BrandRepository
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter.PersonalDataAdapter

import javax.inject.Inject

class PersonalDataSingleFieldFragment :
    NewBaseFragment(R.layout.fragment_personal_data_single_field), SinglePersonalDataView {

    @Inject
    lateinit var presenter: PersonalDataSinglePresenter

    @Inject
    lateinit var brandRepository: BrandRepository

    private lateinit var personalDataAdapter: PersonalDataAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, where presenter and brandRepository are first read.
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing pops the screen without setting any fragment result.
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { parentFragmentManager.popBackStack() }
        // Focus-lost events carry no list index, so the presenter's default of -1 applies.
        personalDataAdapter = PersonalDataAdapter(brandRepository) { event ->
            when (event) {
                is FieldUpdatedEvent -> presenter.handleFieldValueChange(
                    event.modelName,
                    event.value,
                    event.listIndex
                )
                is SingleFieldUpdatedEvent -> presenter.handleFieldValueChange(
                    event.modelName,
                    event.value,
                    event.listIndex
                )
                is FocusLostEvent -> presenter.handleFieldValueChange(
                    event.modelName,
                    event.value
                )
                is SaveButtonClickEvent -> presenter.savePersonalData()
            }
        }

        view.findViewById<RecyclerView>(R.id.rwList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = personalDataAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Attached last because the presenter can push a list straight into onMetadataChanged,
        // which needs the lateinit adapter to be set.
        presenter.attachView(this)
    }

    override fun onMetadataChanged(list: List<BasePDUiModel>) {
        // submitList diffs against the current list, so only changed rows rebind.
        personalDataAdapter.submitList(list)
    }

    override fun sendResult(isSuccess: Boolean) {
        hideKeyboard()
        // The caller must listen on this request key and read the result key as a Boolean. It
        // receives true after a successful save and false after a failed one.
        setFragmentResult("requestKey", bundleOf("resultKey" to isSuccess))
        // The screen closes after either result, so a failed save is reported only through the
        // Boolean.
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(): PersonalDataSingleFieldFragment = PersonalDataSingleFieldFragment()
    }
}
