/*
 * Singleton discovery event without fields; instances are compared by identity.
 */
package com.tordedor.domain.discovery

object UserBonusScreenRedirect : DiscoveryEvent()
