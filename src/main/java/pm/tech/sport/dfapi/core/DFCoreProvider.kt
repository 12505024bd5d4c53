/*
 * Owns the current DFCore and replaces it with a newly connected one each time createDfCore runs.
 * The subscription map and the socket-state subject are kept across every replacement. Callers
 * read the active core through dfCore and watch connection state through observeIsSocketWorking,
 * which returns the same object before and after a swap.
 */
package pm.tech.sport.dfapi.core

import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

import okhttp3.OkHttpClient

import pm.tech.sport.dfapi.api.BlockLineContent
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.api.entities.Protocol

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

public class DFCoreProvider {

    /**
     * Empty until createDfCore first runs; reading dfCore before that throws
     * IllegalArgumentException.
     */
    private val _dfCore = AtomicReference<DFCore?>()
    /**
     * The same synchronized map instance is given to every core built here, so its entries outlive
     * core replacement.
     */
    private val subscriptions = Collections.synchronizedMap(mutableMapOf<DirectFeedMethod, Int>())

    private val isSocketWorkingSubject = BehaviorSubject<Boolean>()

    // The socket working listener is handed to the new core before it connects.
    @Synchronized
    public fun createDfCore(
        methodsStorage: DFMethodsStorage,
        entitiesStorage: DFEntitiesStorage,
        blockLineContent: BlockLineContent,
        okHttpClient: OkHttpClient,
        userContext: UserContext,
        protocol: Protocol,
        link: String
    ) {
        // The old core is disconnected and detached from the shared subject first, so a replaced
        // core stops reporting socket state.
        _dfCore.get()?.disconnectSocket()
        _dfCore.get()?.clearSocketWorkingListener()
        _dfCore.set(
            DFCore(
                methodsStorage = methodsStorage,
                entitiesStorage = entitiesStorage,
                blockLineContent = blockLineContent,
                okHttpClient = okHttpClient,
                subscriptions = subscriptions,
                userContext = userContext,
                onSocketWorkingChange = isSocketWorkingSubject::onNext,
            ).also {
                it.connect(link, protocol)
            }
        )
    }

    internal val dfCore: DFCore @Synchronized get() = requireNotNull(_dfCore.get()) {
        "DFCore was requested before it was used"
    }

    public fun observeIsSocketWorking(): Observable<Boolean> {
        return isSocketWorkingSubject
    }
}
