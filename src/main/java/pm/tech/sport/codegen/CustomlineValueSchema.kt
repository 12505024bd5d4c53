/*
 * Maps raw input onto CustomlineValue using a schema named "value" with five list properties, each
 * carrying its own element schema. getValue requires all five lists. merge either builds a new
 * value through getValue or updates a previous value one list at a time.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema

class CustomlineValueSchema : Schema<CustomlineValue>(
    valName = "value",
    ListProperty("events", EventsSchema()),
    ListProperty("mainMarkets", MainMarketsSchema()),
    ListProperty("tournaments", TournamentsSchema()),
    ListProperty("categories", CategoriesSchema()),
    ListProperty("sports", SportsSchema()),
) {
    /**
     * Each list cast is unchecked because of generic type erasure, so elements are not verified
     * here as Events, Categories and so on. A wrong element type only fails where the element is
     * used. An empty property map yields null, and any missing list throws
     * IllegalArgumentException.
     */
    override fun getValue(value: Any?): CustomlineValue? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else CustomlineValue(
                events = getBy("events")?.let {
                    it as List<Events>
                } ?: throw IllegalArgumentException("CustomlineValue.events was null"),
                mainMarkets = getBy("mainMarkets")?.let {
                    it as List<MainMarkets>
                } ?: throw IllegalArgumentException("CustomlineValue.mainMarkets was null"),
                tournaments = getBy("tournaments")?.let {
                    it as List<Tournaments>
                } ?: throw IllegalArgumentException("CustomlineValue.tournaments was null"),
                categories = getBy("categories")?.let {
                    it as List<Categories>
                } ?: throw IllegalArgumentException("CustomlineValue.categories was null"),
                sports = getBy("sports")?.let {
                    it as List<Sports>
                } ?: throw IllegalArgumentException(
                    """CustomlineValue.sports was
        null"""),
            )
        }

    override fun merge(value: Any?, oldValue: CustomlineValue?): CustomlineValue? {
        val resultMap = value.propertiesResultMap()
        // Null input gives null. When there is a previous value, each list comes from getOrPass
        // with the old list as its second argument, and a null result throws NullPointerException
        // through !!.
        return when (value) {
            null -> null
            else -> if (oldValue == null) getValue(value)
            else oldValue.copy(
                events = resultMap.getOrPass("events", oldValue.events)!! as List<Events>,
                mainMarkets = resultMap.getOrPass("mainMarkets", oldValue.mainMarkets)!! as List<MainMarkets>,
                tournaments = resultMap.getOrPass("tournaments", oldValue.tournaments)!! as List<Tournaments>,
                categories = resultMap.getOrPass("categories", oldValue.categories)!! as List<Categories>,
                sports = resultMap.getOrPass("sports", oldValue.sports)!! as List<Sports>,
            )
        }
    }
}
