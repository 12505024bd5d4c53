package tech.pm.ams.vip.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.tordedor.pmcommon.utils.ConnectionUtils
import com.tordedor.pmcommon.utils.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.domain.contracts.VipContract

/**
 * Runs the VIP requests with the connection in view: without a connection, or when the request
 * can't reach the server, the answer is InternetError.NoConnection; a failed answer is
 * InternetError.ServerError. The requests of open screens run again on refresh and when a network
 * comes back.
 */
internal class InternetManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val errorUiModelConstructor: ErrorUiModelConstructor
) : Refreshable {

    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Refreshes once a network becomes available again.
     */
    fun setup() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.launch { refresh() }
            }
        })
    }

    val isConnected: Boolean
        get() = ConnectionUtils.isInternetAvailable(context)

    override suspend fun refresh() {
        refreshes.emit(Unit)
    }

    /**
     * One answer of block.
     */
    suspend fun <T> withSuspendConnectionOld(block: suspend () -> Result<T, VipContract.Failure>): Result<T, InternetError> {
        if (!isConnected) return Result.error(InternetError.NoConnection)
        return try {
            block().mapError { InternetError.ServerError }
        } catch (e: IOException) {
            Result.error(InternetError.NoConnection)
        }
    }

    /**
     * The answer of block now, then again on each refresh.
     */
    fun <T> withSuspendConnection(block: suspend () -> Result<T, VipContract.Failure>): Flow<Result<T, InternetError>> =
        refreshes.onSubscription { emit(Unit) }.map { withSuspendConnectionOld(block) }
}
