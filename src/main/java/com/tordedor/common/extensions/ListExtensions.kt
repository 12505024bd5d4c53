package com.tordedor.common.extensions

/**
 * Provides the value of a list or an empty list if it is null
 */
fun <T : Any> List<T>?.emptyListOnNull(): List<T> {
    // A null list becomes an empty list, never null.
    return this ?: emptyList()
}

fun <T : Any> filterNotNull(list: List<T?>): List<T> = list.filterNotNull()

/**
 * For [a, b, c] and x the result is [a, x, b, x, c]. An empty list stays empty.
 */
fun <T : Any> List<T>.intersperse(entity: T) = this.flatMapIndexed { index, item ->
    if (index == this.lastIndex) listOf(item) else listOf(item, entity)
}

/**
 * Checks if the list both != null && != empty
 */
fun <T> List<T>?.isNotNullNorEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun <T> List<T>.randomOrNull(): T? {
    // This avoids random(), which throws on an empty list.
    return if (isEmpty()) null else random()
}

/**
 * Removes consecutive repeats of [entity], keeping only the first item of each run.
 */
fun <T : Any?> List<T>.removePairOfDuplicateItems(entity: T): List<T> {
    return mutableListOf<T>().also { list ->
        this.forEach { item ->
            if (item != entity) {
                list.add(item)
            } else if (list.isEmpty() || list.last() != entity) {
                list.add(item)
            }
        }
    }
}

/**
 * For [1, 2, 3] the result is 2.
 */
fun <T> List<T>.secondToLast() =
    if (size < 2) throw NoSuchElementException("List has less than two elements") else this[lastIndex - 1]

/**
 * Checks if the list both != null && != empty, then does the [block] on that list
 */
inline fun <E : Any?, R> Collection<E>?.withNotNullNorEmpty(block: (Collection<E>) -> R) {
    if (!isNullOrEmpty()) {
        // isNullOrEmpty() smart-casts this to non-null here.
        block(this)
    }
}
