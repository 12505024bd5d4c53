/*
 * A full-screen, transparent, untitled dialog fragment whose close and support buttons both
 * dismiss it. newInstance puts the lowercased target into the arguments bundle under
 * "navigate_to". onAttach injects dependencies, the view binding exists only between onCreateView
 * and onDestroyView, and onStart stretches the window. show is overridden to add the fragment with
 * a commit that tolerates saved state.
 */
package tech.pm.apm.core.auth.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.common.navigation.ApmNavigator
import tech.pm.apm.core.databinding.DialogUnsupportedCurrencyBinding

class UnsupportedCurrencyDialog : DialogFragment() {

    @Inject
    internal lateinit var apmNavigator: ApmNavigator

    companion object {

        @JvmStatic
        fun newInstance(navigateTo: String) =
            UnsupportedCurrencyDialog().apply {
                // The value is lowercased, so "Support" and "support" give the same argument.
                arguments = bundleOf(
                    "navigate_to" to navigateTo.lowercase()
                )
            }
    }

    /**
     * This is non-null only between onCreateView and onDestroyView, so the `!!` uses below must
     * stay inside that span.
     */
    var binding: DialogUnsupportedCurrencyBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate and view creation, so the lateinit navigator
        // is set before later callbacks could read it.
        ApmComponent.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.let {
            dialog.window?.apply {
                // A window feature must be requested before the window gets content, which is why
                // the title is removed here as the dialog is created.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUnsupportedCurrencyBinding.inflate(inflater, container, false)
        // `!!` cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            // Layout and background are set in onStart, once the dialog window is in place.
            // MATCH_PARENT with a transparent background lets the inflated layout fill the screen
            // without the default dialog frame.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            this.close.setOnClickListener { dismiss() }
            this.supportButton.setOnClickListener { dismiss() }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The transaction commits with state loss allowed, so showing after the host has saved its
        // state does not throw. Any IllegalStateException from the transaction is swallowed and
        // the dialog is simply not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // do nothing
        }
    }
}
