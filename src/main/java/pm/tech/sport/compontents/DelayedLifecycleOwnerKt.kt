/*
 * Factory that returns a new DelayedLifecycleOwnerImplementation with no lifecycle set.
 */
@file:JvmName("DelayedLifecycleOwnerKt")

package pm.tech.sport.compontents

fun simple(): DelayedLifecycleOwner = DelayedLifecycleOwnerImplementation()
