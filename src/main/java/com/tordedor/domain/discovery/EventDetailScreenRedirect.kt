/*
 * Discovery event with no fields; as a plain class, separate instances are never equal.
 */
package com.tordedor.domain.discovery

class EventDetailScreenRedirect : DiscoveryEvent()
