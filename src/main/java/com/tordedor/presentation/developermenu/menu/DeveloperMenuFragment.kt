/*
 * Shows the developer menu, with switches for tester mode and for debug info, plus a text item
 * that asks the host to open the URL-change screen. The fragment is injected in onCreate, then
 * attaches to the presenter in onViewCreated. The presenter's init fills the switches through
 * initUi, and switch changes go back to the presenter.
 */
package com.tordedor.presentation.developermenu.menu

import android.content.Context
import android.os.Bundle
import android.view.View

import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.developer_menu_fragment.*

class DeveloperMenuFragment : NewBaseFragment(R.layout.developer_menu_fragment), DeveloperMenuView {

    companion object {
        fun newInstance() = DeveloperMenuFragment()
    }

    @Inject
    lateinit var presenter: DeveloperMenuPresenter

    private lateinit var listener: DeveloperMenuListener

    override fun initUi(developerMenuUiModel: DeveloperMenuUiModel) {
        switchTesting.isChecked = developerMenuUiModel.isUserTester
        switchShowDebugInfo.isChecked = developerMenuUiModel.isDebugInfoShow
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DeveloperMenuListener, or this cast throws
        // ClassCastException.
        listener = context as DeveloperMenuListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        presenter.init()

        // Listeners are registered after init has set the switches, so filling in the stored state
        // does not call the presenter.
        switchTesting.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsTester(isChecked)
        }

        switchShowDebugInfo.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsShowDebugInfo(isChecked)
        }

        tvSetPassword.setOnClickListener { listener.onChangeUrlScreenOpen() }
    }

    interface DeveloperMenuListener {
        fun onChangeUrlScreenOpen()
    }
}
