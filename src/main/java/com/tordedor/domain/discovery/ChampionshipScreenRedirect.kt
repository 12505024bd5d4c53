/*
 * Discovery event with no data; as a plain class, each instance equals only itself.
 */
package com.tordedor.domain.discovery

class ChampionshipScreenRedirect : DiscoveryEvent()
