/*
 * Fragment that inflates fragment_one_entity as its whole view and gets its dependencies injected
 * from applicationComponent in onCreate. Two factories create it: one stores a sport id string in
 * the arguments, the other leaves the arguments unset.
 */
package com.tordedor.presentation.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

class OneSportFragment : NewBaseFragment(), IQuarantineView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before onCreateView inflates the layout.
        applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_one_entity, container, false)

    companion object {
        private const val KEY_SPORT_ID_STRING = "key_sport_id_string"

        fun newInstance(sportId: String): OneSportFragment {
            val fragment =
                OneSportFragment()
            val args = Bundle()
            // The id is stored under KEY_SPORT_ID_STRING.
            args.putString(KEY_SPORT_ID_STRING, sportId)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): OneSportFragment {
            // The arguments stay null for instances made here.
            return OneSportFragment()
        }
    }

}
