package pm.tech.sport.placement.ui.bets.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import pm.tech.sport.bets.R
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.placement.hotbet.HotBetKey
import pm.tech.sport.placement.hotbet.HotBetView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountUiModel

/**
 * The stake field of the quick bet and the bet slip: the amount input with its currency, the
 * preset stakes under it, and a line with the possible win or the stake's error. Typing or a
 * preset stake reports the new amount; the max preset also reports a max-bet event.
 */
class BetAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var amountChangeListener: (String) -> Unit = {}
    private var maxBetEventListener: () -> Unit = {}

    /** Set while update writes the field, so that writing the model's amount is not reported back. */
    private var isUpdating = false
    private var hotBetKey: HotBetKey? = null

    private val amountInput: EditText
    private val currencyView: TextView
    private val amountInfoView: TextView
    private val overAskView: TextView
    private val hotBetView: HotBetView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_bet_amount, this)
        amountInput = findViewById(R.id.etAmount)
        currencyView = findViewById(R.id.tvAmountCurrency)
        amountInfoView = findViewById(R.id.tvAmountInfo)
        overAskView = findViewById(R.id.tvOverAskHint)
        hotBetView = findViewById(R.id.hotBetView)
        amountInput.doAfterTextChanged { text ->
            if (!isUpdating) amountChangeListener(text?.toString().orEmpty())
        }
        hotBetView.onNewAmount = { amount ->
            val text = formatAmount(amount)
            setAmountText(text, moveCursorToEnd = true)
            amountChangeListener(text)
        }
        hotBetView.onMaxBetClicked = { maxBetEventListener() }
    }

    fun setAmountChangeListener(listener: (String) -> Unit) {
        amountChangeListener = listener
    }

    fun setMaxBetEventListener(listener: () -> Unit) {
        maxBetEventListener = listener
    }

    /**
     * Shows the model. The field's text is replaced only when it differs from the model's amount,
     * so typing is not interrupted; moveCursorToEnd puts the cursor after a replaced text.
     */
    fun update(model: AmountUiModel, moveCursorToEnd: Boolean) {
        setBackgroundResource(model.backgroundColorRes)
        amountInput.hint = model.betAmountHint
        currencyView.text = model.currencyName
        isEnabled = model.isEnabled
        if (amountInput.text.toString() != model.betAmountText) {
            setAmountText(model.betAmountText, moveCursorToEnd)
        }
        when (val info = model.amountInfo) {
            is AmountInfo.HelperText -> showInfo(info.text, isError = false)
            is AmountInfo.Error -> showInfo(info.error, isError = true)
        }
        overAskView.isVisible = model.isOverAskEnabled
        hotBetView.isVisible = model.isHotBetEnabled && model.isEnabled
        if (model.isHotBetEnabled && hotBetKey != model.hotBetKey) {
            hotBetKey = model.hotBetKey
            hotBetView.init(model.hotBetKey, model.hotBetItemStyle)
        }
    }

    fun setError(error: String) {
        showInfo(error, isError = true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        amountInput.isEnabled = enabled
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        amountInput.requestFocus(direction, previouslyFocusedRect)

    override fun clearFocus() {
        amountInput.clearFocus()
        super.clearFocus()
    }

    private fun setAmountText(text: String, moveCursorToEnd: Boolean) {
        isUpdating = true
        amountInput.setText(text)
        isUpdating = false
        if (moveCursorToEnd) amountInput.setSelection(amountInput.text.length)
    }

    private fun showInfo(text: String, isError: Boolean) {
        amountInfoView.text = text
        amountInfoView.isVisible = text.isNotEmpty()
        amountInfoView.setTextColor(
            ContextCompat.getColor(context, if (isError) R.color.colorBetAmountError else R.color.textColorGreyCard)
        )
    }
}
