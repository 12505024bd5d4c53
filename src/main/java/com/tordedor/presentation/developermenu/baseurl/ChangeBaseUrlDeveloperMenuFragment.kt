/*
 * Shows an editor for two host fields and hands the typed values to the presenter, which checks
 * and saves them. The presenter is injected in onCreate and attached in onViewCreated, so it
 * exists before the click listener and the prefill use it. Results come back through showMessage
 * as short toasts.
 */
package com.tordedor.presentation.developermenu.baseurl

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import javax.inject.Inject

class ChangeBaseUrlDeveloperMenuFragment :
    NewBaseFragment(
        R.layout.developer_menu_base_url_fragment
    ), ChangeBaseUrlDeveloperMenuView {
    @Inject
    lateinit var presenter: ChangeBaseUrlDeveloperMenuPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads presenter; without it, reading the
        // lateinit property would throw.
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        requireView().findViewById<TextView>(R.id.tvSaveBaseUrl)
            .setOnClickListener {
                // The fields are read when the button is clicked, so the presenter gets whatever
                // the user has typed, not the prefilled host.
                presenter.changeBaseUrl(
                    requireView().findViewById<EditText>(R.id.etBmUrl).text.toString(),
                    requireView().findViewById<EditText>(R.id.etCoreUrl).text.toString()
                )
            }

        requireView().findViewById<EditText>(R.id.etBmUrl)
            .setText( presenter.getBaseUrl().host)

        requireView().findViewById<EditText>(R.id.etCoreUrl)
            .setText( presenter.getBaseUrl().host)
    }

    override fun showMessage(@StringRes textRes: Int) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT)
            .show()
    }

    companion object {
        private val TAG: String = ChangeBaseUrlDeveloperMenuFragment::class.java.simpleName
        /**
         * Exposes the class name so DeveloperMenuActivity can use it as the back stack entry name.
         */
        val tag: String get() = TAG

        fun newInstance(): ChangeBaseUrlDeveloperMenuFragment {
            return ChangeBaseUrlDeveloperMenuFragment()
        }
    }
}
