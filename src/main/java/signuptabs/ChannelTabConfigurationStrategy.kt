/*
 * TabLayoutMediator calls this for each tab position, and the position indexes forms, so the pager
 * must show the same forms in the same order.
 */
package signuptabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordedor.R
import com.tordedor.common.constants.SignUpChannel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion

/** Names each sign-up channel tab of SignUpChannelTabsView after the channel of its form. */
class ChannelTabConfigurationStrategy(
    private val forms: List<FormApiVersion>,
    private val fragmentHolder: Fragment
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Both form API versions carry a channel, each read from a different place.
        val channel = when (val form = forms[position]) {
            is FormApiVersion.V1 -> form.regForm.channel
            is FormApiVersion.V2 -> form.channel
        }
        // Any channel other than EMAIL, including one added later, is labelled as phone.
        tab.text = fragmentHolder.getString(
            if (channel == SignUpChannel.EMAIL) R.string.email else R.string.phone
        )
    }
}
