/*
 * Shows a bottom-sheet dialog for requesting a support call, built from a source and an optional
 * description passed as fragment arguments. On attach it initializes VipSupportCallComponent with
 * those arguments and injects the view-model factory; on detach it destroys that component again.
 * While the view exists, the fragment collects the view model's action flow and state flow,
 * rendering field errors, toasts, dismissal, the channel list, the phone number and the loading
 * indicator. show() is the entry point, and it does nothing while a fragment with the same tag is
 * present.
 */
package tech.pm.ams.vip.ui.support

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import closeaction.BackClickListener
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.VipSupportCallFragmentBinding
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import sendaction.SendClickListener

class VipSupportCallFragment : BottomSheetDialogFragment() {

    /**
     * Assigned by inject() in onAttach; viewModel must not be read before then.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read with the injected factory, so that first read has to come after
     * onAttach.
     */
    internal val viewModel: VipSupportCallViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: VipSupportCallFragmentBinding? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The source argument is required: if it is missing, the !! throws, and if the string
        // matches no VipCallRequestSource constant, valueOf throws. Description may be null. init
        // must run before get() below.
        VipSupportCallComponent.init(
            source = arguments?.getString(SOURCE_ARG)
                ?.let { sourceString -> VipCallRequestSource.valueOf(sourceString) }!!,
            description = arguments?.getString(DESCRIPTION_ARG)
        )
        VipSupportCallComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.VipSupportCallDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) {
                // With skipCollapsed and STATE_EXPANDED, the sheet opens fully, and dragging it
                // down hides it instead of stopping at a collapsed height.
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VipSupportCallFragmentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy that the binding
        // references.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Counterpart of the init call in onAttach.
        VipSupportCallComponent.destroy()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        with(binding) {
            closeButton.setOnClickListener(BackClickListener(this@VipSupportCallFragment))
            sendButton.setOnClickListener(SendClickListener(this@VipSupportCallFragment, binding))
        }
        // Both collections run in the view lifecycle scope, so they stop when the view is
        // destroyed, before binding is cleared, and requireBinding inside them does not throw.
        viewModel.action
            .onEach { action ->
                when (action) {
                    is VipSupportCallAction.PhoneFieldError -> requireBinding().ifVipDialog.error =
                        action.message
                    is VipSupportCallAction.ContactFieldError -> (requireBinding().vipDialogSpinner.selectedView as? TextView)?.error =
                        action.message
                    is VipSupportCallAction.Snackbar -> Toast.makeText(
                        context,
                        action.message,
                        Toast.LENGTH_LONG
                    ).show()
                    is VipSupportCallAction.Finish -> dismiss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.state.onEach { state ->
            with(requireBinding()) {
                // The adapter is rebuilt from availableChannels on every state emission.
                vipDialogSpinner.adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    state.availableChannels,
                )
                // Selects the position whose item equals chosenChannel, e.g. channels [A, B] with
                // B chosen gives setSelection(1); a null or unmatched choice leaves the adapter's
                // default selection.
                for (index in 0 until vipDialogSpinner.count) {
                    if (vipDialogSpinner.getItemAtPosition(index) == state.chosenChannel) {
                        vipDialogSpinner.setSelection(index)
                    }
                }
                ifVipDialog.run {
                    // A null number leaves the field's current text as it is; otherwise the text
                    // is replaced and the cursor is moved to its end, e.g. position 10 for a
                    // 10-character number.
                    val phoneNumber = state.chosenPhoneNumber ?: return@run
                    setText(phoneNumber)
                    editText?.setSelection(phoneNumber.length)
                }
                loadingView.isVisible = state.isLoading
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun requireBinding(): VipSupportCallFragmentBinding {
        return requireNotNull(binding)
    }

    companion object {
        /**
         * Used both to show the dialog and to detect one that is already shown.
         */
        private const val TAG = "vip-support-call"

        private const val SOURCE_ARG = "source"
        private const val DESCRIPTION_ARG = "description"

        fun show(
            fragmentManager: FragmentManager,
            source: VipCallRequestSource,
            description: String?
        ) {
            // A repeated call while a dialog is already added returns without creating a second
            // one.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            VipSupportCallFragment()
                .apply {
                    // The enum is stored via toString and read back with valueOf in onAttach,
                    // which round-trips only while toString returns the constant's name.
                    val dummyParams = bundleOf(
                        SOURCE_ARG to source.toString(),
                        DESCRIPTION_ARG to description,
                    )
                    arguments = dummyParams
                }
                .show(fragmentManager, TAG)
        }
    }
}
