/*
 * Screen states for the sports line: loading, content items, or an error, with isErrorEmpty
 * separating empty results from failures.
 */
package pm.tech.sport.common.ui.line

import com.tordedor.pmcommon.ui.ErrorUIModel

sealed class LineEventsWithState {

    object Loading : LineEventsWithState()

    class Content(val items: List<*>) : LineEventsWithState()

    class Error(
        val pmError: ErrorUIModel? = null,
        val isErrorEmpty: Boolean = false
    ) : LineEventsWithState()
}
