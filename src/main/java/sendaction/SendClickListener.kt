package sendaction

import android.view.View
import tech.pm.ams.vip.databinding.VipSupportCallFragmentBinding
import tech.pm.ams.vip.ui.support.VipSupportCallFragment

/**
 * The send button of the VIP call-back request: sends the number and the channel the form holds.
 */
class SendClickListener(
    private val fragment: VipSupportCallFragment,
    private val binding: VipSupportCallFragmentBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.sendVipSupportCall(
            phoneNumber = binding.ifVipDialog.text,
            contactChannel = binding.vipDialogSpinner.selectedItem?.toString().orEmpty()
        )
    }
}
