/*
 * Signals that top express data is ready. With replay of 1, collectors that subscribe after the
 * emission still receive the last true. dataIsReady emits on the given dispatcher, which is IO by
 * default.
 */
package pm.tech.sport.topexpress

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class TopExpressDataReadyObserver(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    private val _isDataReady = MutableSharedFlow<Boolean>(replay = 1)
    internal val isDataReady: SharedFlow<Boolean> = _isDataReady

    internal suspend fun dataIsReady() {
        withContext(dispatcher) {
            _isDataReady.emit(true)
        }
    }
}
