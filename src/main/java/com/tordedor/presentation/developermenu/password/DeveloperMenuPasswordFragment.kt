/*
 * Password gate in front of the developer menu. The fragment sends the typed text to its
 * presenter. On a match the presenter calls onPasswordSuccess, which is forwarded to the host
 * activity. On a mismatch it calls onPasswordError, which shows the error text on the input field.
 */
package com.tordedor.presentation.developermenu.password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.developer_menu_password_fragment.*

class DeveloperMenuPasswordFragment : BaseFragment(), DeveloperMenuPasswordView {

    companion object {
        fun newInstance() = DeveloperMenuPasswordFragment()
    }

    @Inject
    lateinit var presenter: DeveloperMenuPasswordPresenter

    private lateinit var developerMenuPasswordListener: DeveloperMenuPasswordListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement DeveloperMenuPasswordListener.
            developerMenuPasswordListener = context as DeveloperMenuPasswordListener
        } catch (e: ClassCastException) {
            // The exception is rethrown with a message that names the context lacking the
            // interface.
            throw ClassCastException("$context must implement DeveloperMenuPasswordListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.developer_menu_password_fragment, container, false)
    }

    override fun onPasswordError(errorText: String) {
        // The error is shown on the input field, and the user stays on this screen.
        ifDeveloperMenuPassword.error = errorText
    }

    // The host activity decides what happens after a correct password.
    override fun onPasswordSuccess() = developerMenuPasswordListener.onPasswordSuccess()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, not in onCreate, and it must come before presenter is touched.
        applicationComponent.inject(this)
        presenter.attachView(this)

        tvCheckPassword.setOnClickListener {
            // The check runs only when tvCheckPassword is tapped, not as the user types.
            presenter.checkPassword(ifDeveloperMenuPassword.text)
        }
    }

    interface DeveloperMenuPasswordListener {
        fun onPasswordSuccess()
    }
}
