/*
 * A horizontal list of quick stake buttons that reports the chosen stake through onNewAmount.
 * After construction, init must run: it passes the view to the component for the given key, stores
 * the item style and attaches the adapter. The view model then arrives in onViewModelReady, and
 * its hotBetLiveData refills the adapter. A fixed amount click reports its amount at once, while a
 * max bet click waits for the loaded maximum.
 */
package pm.tech.sport.placement.hotbet

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

internal class HotBetView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ViewModelOwner<HotBetViewModel>, DelayedLifecycleOwner by simple() {

    private lateinit var viewModel: HotBetViewModel
    @StyleRes private var hotBetStyle: Int = 0
    var onNewAmount: (Double) -> Unit = {}
    var onMaxBetClicked: () -> Unit = {}

    init {
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    fun init(hotBetKey: HotBetKey, @StyleRes hotBetStyle: Int) {
        BetsComponent.viewComponents.hotBetComponent.componentFor(hotBetKey)
                .initSelf(this)
        // The lazy adapter reads hotBetStyle only on first access, so this must be set before the
        // adapter is attached below; a later init with another style keeps the first style.
        this.hotBetStyle = hotBetStyle
        adapter = hotBetAdapter
    }

    private val hotBetAdapter by lazy {
        HotBetsAdapter(hotBetStyle) {
            when (it) {
                is HotBetUiModel.WithDefaultAmount -> {
                    onNewAmount(it.amount)
                    viewModel.handleHotBetClick(it.amount)
                }
                is HotBetUiModel.MaxBet -> {
                    // Both listeners and the analytics call run only once the maximum has loaded,
                    // and onMaxBetClicked runs before onNewAmount.
                    viewModel.loadMax { maxAmount ->
                        onMaxBetClicked()
                        onNewAmount(maxAmount)
                        viewModel.handleMaxHotBetClick()
                    }
                }
            }
        }
    }

    override fun onViewModelReady(viewModel: HotBetViewModel) {
        this.viewModel = viewModel
        viewModel.hotBetLiveData.observe {
            hotBetAdapter.submitList(it)
        }
    }
}
