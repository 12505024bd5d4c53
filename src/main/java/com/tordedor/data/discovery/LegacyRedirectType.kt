/*
 * Maps each legacy redirect kind to a lowercase string id.
 */
package com.tordedor.data.discovery

enum class LegacyRedirectType(val id: String) {
    EVENT("event"),
    SPORT("sport"),
    COUNTRY("country"),
    CHAMPIONSHIP("championship"),
    OUTCOME("outcome"),
    DEPOSIT("deposit"),
    WITHDRAW("withdrawal"),
    MAIN("main"),
    LIVE("live"),
    PREMATCH("prematch"),
    USER_BONUSES("user-bonuses"),
    /**
     * SERVICE maps to "s2s" and WITHDRAW to "withdrawal"; these ids are not derived from the entry
     * names.
     */
    SERVICE("s2s"),
    ABSOLUTE("absolute")
}
