/*
 * Shows the screen that confirms a finished verification. After the view is inflated,
 * onViewCreated injects the fragment and attaches the presenter, which at once hands the account
 * number back through initUi. It then makes the deposit card act as back navigation.
 */
package com.tordedor.presentation.profile.cupis.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import listeners.BackNavigationListener
import javax.inject.Inject

class CupisVerifySuccessFragment : BaseFragment(), CupisVerifySuccessView {
    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    @Inject
    lateinit var presenter: CupisVerifySuccessPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_cupis_verify_success, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run before attachView, because the lateinit presenter throws if it is
        // read while still unset.
        applicationComponent.inject(this)

        presenter.attachView(this)

        requireView().findViewById<CardView>(R.id.cvDepositButton).setOnClickListener(BackNavigationListener(this))
    }

    /**
     * Called by the presenter from inside attachView, so the view tree already exists when the
     * text is set.
     */
    override fun initUi(accountNumber: String) {
        requireView().findViewById<TextView>(R.id.tvAccountNumber).apply {
            text = accountNumber
        }
    }

    companion object {
        val TAG: String = CupisVerifySuccessFragment::class.java.simpleName

        fun newInstance(): CupisVerifySuccessFragment = CupisVerifySuccessFragment()
    }
}
