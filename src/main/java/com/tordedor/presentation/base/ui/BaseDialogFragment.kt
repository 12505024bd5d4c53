/*
 * Base dialog fragment that gives subclasses the application's DI component, removes the dialog's
 * title bar and overrides show so that the add transaction tolerates state loss instead of
 * throwing.
 */
package com.tordedor.presentation.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tordedor.app.AndroidApplication
import com.tordedor.app.di.ApplicationComponent

open class BaseDialogFragment : DialogFragment() {

    val applicationComponent: ApplicationComponent
        get() = AndroidApplication.getApplicationComponent()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * The default show is replaced with commitAllowingStateLoss, so calling it after the host has
     * saved state still adds the dialog; an IllegalStateException from the transaction is
     * swallowed and the dialog is just not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
            // do nothing
        }
    }
}
