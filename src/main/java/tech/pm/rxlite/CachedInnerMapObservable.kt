/*
 * Maps each emission of a source to a list of elements, converts every element with transform and
 * rebuilds the output with fromListTransform. Results are cached per element so that unchanged
 * elements are not recomputed across emissions. Each subscription gets its own cache, and on every
 * emission the cache is pruned down to the current list.
 */
package tech.pm.rxlite

import java.util.concurrent.ConcurrentHashMap
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

internal class CachedInnerMapObservable<T, Q, E, R, F>(
    private val originalObservable: Observable<T>,
    private val toListTransform: (T) -> List<E>,
    private val transform: (E, Q) -> R,
    private val mainEntityTransform: (T) -> Q,
    private val fromListTransform: (T, List<R?>) -> F,
) : Observable<F>() {

    override fun subscribe(onNext: (F) -> Unit, onError: (Throwable) -> Unit): Subscription {
        // Keyed by element equality, with one cache per subscribe call.
        val cachedMap = ConcurrentHashMap<E, R>()
        return originalObservable.subscribe({ grandObject ->
            val inputObjectList = toListTransform(grandObject)
            // Drop cached entries whose keys are no longer in the list
            val removeObject = cachedMap.keys - inputObjectList
            removeObject.forEach { cachedMap.remove(it) }
            if (inputObjectList.isNotEmpty()) {
                val mainEntity = mainEntityTransform(grandObject)
                val outputObjectList = inputObjectList.map { inputObject ->
                    cachedMap[inputObject] ?: transform(inputObject, mainEntity).also {
                        cachedMap[inputObject] = it
                    }
                }
                onNext(
                    fromListTransform(grandObject, outputObjectList)
                )
            } else {
                onNext(
                    fromListTransform(grandObject, emptyList())
                )
            }
        }, onError)
    }
}
