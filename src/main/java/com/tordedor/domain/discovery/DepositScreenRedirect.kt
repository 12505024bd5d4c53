/*
 * Singleton discovery event with no data, so it matches by identity as well as type.
 */
package com.tordedor.domain.discovery

object DepositScreenRedirect : DiscoveryEvent()
