/*
 * Exposes the remote config contract and the host's resources contract from the core graph to
 * outside callers.
 */
package tech.pm.ams.vip.di

import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract

internal interface Separate {
    fun remoteConfigContract(): RemoteConfigContract
    fun resourcesContract(): ResourcesContract
}
