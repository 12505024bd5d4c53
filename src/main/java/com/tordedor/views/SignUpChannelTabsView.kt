/*
 * A tab strip that shows one page for each sign-up form, backed by a pager that the caller passes
 * in. The caller must call init once, after construction. Init builds a fragment adapter over the
 * form list, attaches it to the pager, links this strip to the pager with a tab mediator, then
 * posts a task that gets the pager and the default form index.
 */
package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import signuptabs.DefaultFormPageRunnable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import signuptabs.ChannelTabConfigurationStrategy

class SignUpChannelTabsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only by init, so any use of it before init throws.
     */
    private lateinit var pagerAdapter: FragmentStateAdapter
    fun init(
        forms: List<FormApiVersion>,
        defaultFormIndex: Int,
        viewPager2: ViewPager2,
        fragmentHolder: Fragment,
        createSignUpChannelFragment: (formRequest: FormApiVersion) -> Fragment
    ) {

        // The adapter uses the holder's child fragment manager and lifecycle, so page fragments
        // live and are restored inside the holder. Each position maps to the form at the same
        // index, so an empty list gives no pages.
        class TabsFragmentAdapter : FragmentStateAdapter(fragmentHolder.childFragmentManager, fragmentHolder.lifecycle) {
            override fun getItemCount(): Int = forms.size
            override fun createFragment(position: Int): Fragment = createSignUpChannelFragment(forms[position])
        }

        pagerAdapter = TabsFragmentAdapter()

        viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager2.adapter = pagerAdapter

        // Attaching needs the pager's adapter to be set first, as it is just above, because the
        // mediator builds one tab for each adapter item.
        TabLayoutMediator(
            this, viewPager2,
            ChannelTabConfigurationStrategy(forms, fragmentHolder)
        ).attach()

        // The task is posted, not run at once, so it runs on a later pass of the UI thread after
        // setup.
        viewPager2.post(DefaultFormPageRunnable(viewPager2, defaultFormIndex))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
