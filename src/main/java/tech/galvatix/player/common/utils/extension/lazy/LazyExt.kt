package tech.galvatix.player.common.utils.extension.lazy

import android.view.View
import androidx.annotation.IdRes

/**
 * A lazy value without synchronization, for objects used on the main thread only.
 */
internal fun <T> uLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Looks the child view up on first access. Null when the view has no child with [id].
 */
internal fun <T : View> View.bindView(@IdRes id: Int): Lazy<T?> = uLazy { findViewById<T>(id) }
