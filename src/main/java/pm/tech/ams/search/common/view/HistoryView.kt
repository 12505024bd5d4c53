/*
 * Shows a list of query history entries plus a clean-all control, inflated from history_view into
 * this ConstraintLayout. setupCallbacks creates the adapter and wires the list and click handlers.
 * It must run before bind, which only hands a new list to that adapter. Calling bind first throws,
 * because historyAdapter is lateinit and is still unset.
 */
package pm.tech.ams.search.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pm.tech.ams.search.common.R
import pm.tech.ams.search.common.adapter.HistoryAdapter
import pm.tech.ams.search.common.adapter.OnHistoryItemClick
import pm.tech.ams.search.common.databinding.HistoryViewBinding
import pm.tech.ams.search.common.entity.HistoryUiModel

class HistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HistoryViewBinding.bind(inflate(context, R.layout.history_view, this))

    private lateinit var historyAdapter: HistoryAdapter

    fun bind(
        queryHistoryList: List<HistoryUiModel>,
        doOnSubmitList: () -> Unit = {}
    ) {
        // The optional doOnSubmitList runs as the callback given to submitList, and by default it
        // does nothing.
        historyAdapter.submitList(queryHistoryList) { doOnSubmitList() }
    }

    fun setupCallbacks(
        cleanAllHistoryCallback: () -> Unit,
        historyItemClickCallback: (OnHistoryItemClick) -> Unit,
    ) {
        historyAdapter = HistoryAdapter(historyItemClickCallback)

        binding.apply {
            tvCleanHistoryList.setOnClickListener {
                cleanAllHistoryCallback.invoke()
            }
            rvQueryHistory.apply {
                // With no item animator, list updates appear without animated transitions.
                itemAnimator = null
                adapter = historyAdapter

                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
