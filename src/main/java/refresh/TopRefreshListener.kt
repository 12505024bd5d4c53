package refresh

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordedor.R
import com.tordedor.presentation.profile.authenticated.NewProfileFragment
import com.tordedor.presentation.top.TopFragment

/**
 * Pull to refresh of the Top and Profile screens: loads the screen's data again and lets the
 * spinner go (each screen shows its own loading state).
 */
class TopRefreshListener(private val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (fragment) {
            is TopFragment -> {
                fragment.presenter.reloadData()
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.srlTopMatch)?.isRefreshing = false
            }
            is NewProfileFragment -> {
                fragment.presenter.loadAccountInfo()
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.srlProfileContainer)?.isRefreshing = false
            }
        }
    }
}
