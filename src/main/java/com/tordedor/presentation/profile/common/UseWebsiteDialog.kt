/*
 * Dialog with a title, a body and two buttons. Each button passes its DialogResults value to
 * listener and then dismisses the dialog. getInstance stores the title and body string resource
 * ids in arguments, and onViewCreated reads them back into the text views. The listener is a plain
 * field and is not kept in arguments, so it must be set on each instance directly or through
 * setWebsiteDialogListener. Without it, a tap only dismisses.
 */
package com.tordedor.presentation.profile.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseDialogFragment

@Deprecated("Use simple error dialog")
class UseWebsiteDialog : BaseDialogFragment() {

    var listener: ((DialogResults) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_withdraw, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width on every start. The dialog!! call throws if there is
        // no dialog.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            // A key missing from arguments reads as 0 here, so this relies on arguments built by
            // getInstance.
            requireView().findViewById<TextView>(R.id.title).setText(getInt("title"))
        }

        arguments?.apply {
            requireView().findViewById<TextView>(R.id.body).setText(getInt("body"))
        }

        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            // The listener runs before dismiss, so the caller gets the result while the dialog is
            // still shown.
            listener?.invoke(DialogResults.CANCEL)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.openBrowser).setOnClickListener {
            listener?.invoke(DialogResults.OPEN_FULL_SITE)
            dismiss()
        }
    }

    fun setWebsiteDialogListener(listener: (DialogResults) -> Unit) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun getInstance(@StringRes title: Int, @StringRes body: Int): UseWebsiteDialog {
            val it = UseWebsiteDialog()
            val args = Bundle()
            args.putInt("title", title)
            args.putInt("body", body)
            it.arguments = args
            return it
        }
    }
}
