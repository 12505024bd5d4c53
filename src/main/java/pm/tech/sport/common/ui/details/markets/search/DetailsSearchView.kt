/*
 * Search bar for the markets list of a details screen, inflated from the details_search layout
 * into this ConstraintLayout. Edits in the search field reach the callback set by
 * onSearchTextChanged through a single TextWatcher, which also shows or hides the clear icon.
 * turnOn shows the bar and focuses the field, and the arrow button undoes that.
 */
package pm.tech.sport.common.ui.details.markets.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.ui.show
import com.tordedor.pmcommon.ui.showKeyboard
import com.tordedor.ui.R

class DetailsSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr
) {

    /**
     * The last watcher registered by onSearchTextChanged, kept so that a later call can remove it
     * and only one callback stays attached.
     */
    private var currentTextWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.details_search, this)

        findViewById<ImageView>(R.id.searchClear).setSafeOnClickListener {
            // Setting empty text fires the watcher, so the callback receives an empty string and
            // the clear icon is hidden.
            findViewById<EditText>(R.id.searchField).setText("")
        }

        findViewById<ImageView>(R.id.searchArrow).setSafeOnClickListener {
            // The text is cleared before hiding so that the search callback resets to an empty
            // query as the bar goes away.
            findViewById<EditText>(R.id.searchField).setText("")
            findViewById<EditText>(R.id.searchField).hideKeyboard()
            hide()
        }
    }

    fun onSearchTextChanged(onTextChanged: (String) -> Unit) {
        currentTextWatcher?.let {
            findViewById<EditText>(R.id.searchField).removeTextChangedListener(it)
        }

        findViewById<EditText>(R.id.searchField)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable?) {
                        val text = editable?.toString().orEmpty()
                        onTextChanged(text)
                        findViewById<ImageView>(R.id.searchClear).isVisible = text.isNotEmpty()
                    }
                }
                    .also { currentTextWatcher = it }
            )

    }

    fun turnOn() {
        show()
        findViewById<EditText>(R.id.searchField).apply {
            // Focus is requested first so that the keyboard opens for the search field.
            requestFocus()
            showKeyboard()
        }
    }
}
