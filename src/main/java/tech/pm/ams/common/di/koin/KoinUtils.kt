/*
 * Runs a block only if Koin has no current context, or only if it has one.
 */
package tech.pm.ams.common.di.koin

import org.koin.core.context.KoinContextHandler

fun doIfKoinNotStarted(block: () -> Unit) {
    if (KoinContextHandler.getOrNull() == null) block()
}

fun doIfKoinStarted(block: () -> Unit) {
    if (KoinContextHandler.getOrNull() != null) block()
}
