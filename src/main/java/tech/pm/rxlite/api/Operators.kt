/*
 * Extension and top-level functions that build operator chains by wrapping an observable, with the
 * given lambdas, in an operator observable. Several operators come in two spellings: an extension
 * and a top-level function that takes the source first. Each pair compiles to one JVM signature,
 * so one member of each pair carries a JvmName. The combineLatest forms for three sources and the
 * trigger forms are built by nesting two-source CombineLatestObservable instances.
 */
package tech.pm.rxlite.api

import tech.pm.rxlite.CachedInnerMapObservable
import tech.pm.rxlite.CombineLatestObservable
import tech.pm.rxlite.DistinctUnitChange
import tech.pm.rxlite.DoOnFirstActionObservable
import tech.pm.rxlite.DoOnErrorObservable
import tech.pm.rxlite.DoOnFirstValueObserver
import tech.pm.rxlite.DoOnNextObservable
import tech.pm.rxlite.DoOnSubscribeObservable
import tech.pm.rxlite.DoOnUnsubscribeObservable
import tech.pm.rxlite.FilteredObservable
import tech.pm.rxlite.FlatMapObservable
import tech.pm.rxlite.MapErrorObservable
import tech.pm.rxlite.SkipUntilObservable
import tech.pm.rxlite.TakeObservable
import tech.pm.rxlite.TransformObservable

/**
 * Like the other one-line operators here, this passes the receiver and lambda unchanged to an
 * operator class. So source.map(f).filter(p) becomes
 * FilteredObservable(TransformObservable(source, f), p).
 */
fun <T, R> Observable<T>.map(transform: (T) -> R): Observable<R> = TransformObservable(this, transform)

fun <T> Observable<T>.filter(predicate: (T) -> Boolean): Observable<T> = FilteredObservable(this, predicate)

fun <T, V> Observable<T>.flatMap(transformer: (T) -> Observable<V>): Observable<V> =
    FlatMapObservable(this, transformer)

fun <T> Observable<T>.take(limit: Long): Observable<T> = TakeObservable(this, limit)

fun <T> Observable<T>.skipUntil(predicate: (T) -> Boolean): Observable<T> = SkipUntilObservable(this, predicate)

fun <T> Observable<T>.distinctUnitChange(): Observable<T> = DistinctUnitChange(this)

fun <T> Observable<T>.doOnNext(block: (T) -> Unit): Observable<T> = DoOnNextObservable(this, block)

fun <T> Observable<T>.doOnFirstValue(block: (T) -> Unit): Observable<T> = DoOnFirstValueObserver(this, block)

/** Runs block once: after the first value, the first error or the unsubscribe, whichever comes first. */
fun <T> Observable<T>.doOnFirstAction(block: () -> Unit): Observable<T> = DoOnFirstActionObservable(this, block)

fun <T> Observable<T>.doOnError(block: (Throwable) -> Unit): Observable<T> = DoOnErrorObservable(this, block)

/**
 * Forwards to the top-level form, so both spellings build the same DoOnSubscribeObservable.
 */
fun <T> Observable<T>.doOnSubscribe(block: () -> Unit): Observable<T> = doOnSubscribe(this, block)

/**
 * An extension compiles to a static method whose first parameter is its receiver, so this function
 * and the extension above would share one JVM signature. The JvmName gives this one a separate
 * name.
 */
@JvmName("doOnSubscribeOf")
fun <T> doOnSubscribe(observable: Observable<T>, block: () -> Unit): Observable<T> =
    DoOnSubscribeObservable(observable, block)

fun <T> Observable<T>.doOnUnsubscribe(block: () -> Unit): Observable<T> = doOnUnsubscribe(this, block)

/**
 * Same pairing as doOnSubscribe: the extension forwards here, and the JvmName keeps the two JVM
 * signatures apart.
 */
@JvmName("doOnUnsubscribeOf")
fun <T> doOnUnsubscribe(observable: Observable<T>, block: () -> Unit): Observable<T> =
    DoOnUnsubscribeObservable(observable, block)

/** Errors become the given value. */
fun <T> Observable<T>.onErrorReturnNext(value: T): Observable<T> = MapErrorObservable(this) { value }

/**
 * This is the two-source building block. The three-source form nests two of them: first and second
 * are paired into a Pair, which is combined with third and destructured into merge(a, b, c).
 */
fun <T, R, V> combineLatest(first: Observable<T>, second: Observable<R>, merge: (T, R) -> V): Observable<V> =
    CombineLatestObservable(first, second, merge)

/** Emits merge of the latest values of the three, once each has emitted. */
fun <A, B, C, V> combineLatest(
    first: Observable<A>,
    second: Observable<B>,
    third: Observable<C>,
    merge: (A, B, C) -> V
): Observable<V> =
    CombineLatestObservable(CombineLatestObservable(first, second) { a, b -> a to b }, third) { (a, b), c -> merge(a, b, c) }

/**
 * This extension and the top-level three-source combineLatest would both compile to a static
 * method taking three observables and the merge function, hence the JvmName.
 */
@JvmName("combineLatestWith3")
fun <A, B, C, V> Observable<A>.combineLatest(second: Observable<B>, third: Observable<C>, merge: (A, B, C) -> V): Observable<V> =
    combineLatest(this, second, third, merge)

/**
 * This would clash on the JVM with the top-level two-source combineLatest. Unlike the three-source
 * extension, it builds CombineLatestObservable directly instead of calling the top-level function.
 */
@JvmName("combineLatestWith")
fun <T, R, V> Observable<T>.combineLatest(other: Observable<R>, merge: (T, R) -> V): Observable<V> =
    CombineLatestObservable(this, other, merge)

/** Emits the latest value of this observable again each time one of the triggers emits. */
@JvmName("triggerBy")
fun <T> Observable<T>.trigger(vararg triggers: Observable<*>): Observable<T> =
    triggers.fold(this) { source, trigger -> combineLatest(source, trigger) { value, _ -> value } }

/**
 * Same fold as the extension form, which carries the JvmName triggerBy to keep the two apart. With
 * triggers t1 and t2 the source becomes combineLatest(combineLatest(source, t1), t2), and each
 * merge keeps the source value and drops the trigger's. With no triggers the source is returned as
 * it is.
 */
fun <T> trigger(observable: Observable<T>, vararg triggers: Observable<*>): Observable<T> =
    triggers.fold(observable) { source, trigger -> combineLatest(source, trigger) { value, _ -> value } }

/** Maps each element of the emitted lists, keeping the result for elements already seen. */
fun <E, R> Observable<List<E>>.cachedInnerMap(transform: (E) -> R): Observable<List<R>> =
    cacheInnerMap({ it }, { element, _: Unit -> transform(element) }, { }, { _, list -> list.filterNotNull() })

/**
 * This general form hands its five pieces unchanged to CachedInnerMapObservable. cachedInnerMap
 * fills them in so that the list is the emitted value itself and the main entity is Unit, which
 * transform ignores. The result list then drops null entries.
 */
fun <T, Q, E, R, F> Observable<T>.cacheInnerMap(
    toListTransform: (T) -> List<E>,
    transform: (E, Q) -> R,
    mainEntityTransform: (T) -> Q,
    fromListTransform: (T, List<R?>) -> F,
): Observable<F> = CachedInnerMapObservable(this, toListTransform, transform, mainEntityTransform, fromListTransform)
