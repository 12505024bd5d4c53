/*
 * Turns a deep-link string into outcome models in three layers. parse runs Gson over the text and
 * chooses between a list and a single object. parseOutcome maps each object field by field. The
 * required, optional and strings helpers each read one member. The class holds no state, so one
 * instance can serve any number of links.
 */
package pm.tech.sport.deeplink.internal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import pm.tech.sport.deeplink.OutcomeModel

/**
 * Reads the outcomes of an outcome deep link: a JSON array of outcome objects, or one object.
 * Every field is required except subPeriod and marketValues; a missing or malformed one throws
 * IllegalArgumentException.
 */
class OutcomeParser {

    fun parse(outcomes: String): List<OutcomeModel> {
        val root = try {
            JsonParser.parseString(outcomes)
        } catch (e: RuntimeException) {
            // Gson's syntax errors are runtime exceptions; they are rethrown as
            // IllegalArgumentException with the original kept as the cause.
            throw IllegalArgumentException("Outcome deep link is not JSON: $outcomes", e)
        }
        return when {
            // An empty array yields an empty list, not an error.
            root.isJsonArray -> root.asJsonArray.map { parseOutcome(it) }
            root.isJsonObject -> listOf(parseOutcome(root))
            else -> throw IllegalArgumentException("Outcome deep link holds no outcomes: $outcomes")
        }
    }

    private fun parseOutcome(element: JsonElement): OutcomeModel {
        require(element.isJsonObject) { "Outcome is not an object: $element" }
        val json = element.asJsonObject
        return OutcomeModel(
            eventId = json.required("eventId").asString,
            marketType = json.required("marketType").asLong,
            period = json.required("period").asLong,
            subPeriod = json.optional("subPeriod")?.asLong,
            resultKind = json.required("resultKind").asLong,
            marketValues = json.optional("marketValues")?.let { strings(it) } ?: emptyList(),
            outcomeType = json.required("outcomeType").asLong,
            outcomeValues = strings(json.required("outcomeValues")),
        )
    }

    private fun JsonObject.required(name: String): JsonElement =
        optional(name) ?: throw IllegalArgumentException("Outcome lacks $name: $this")

    /**
     * A member written as JSON null counts as absent, so a null subPeriod becomes null and a null
     * required field throws.
     */
    private fun JsonObject.optional(name: String): JsonElement? =
        get(name)?.takeUnless { it.isJsonNull }

    private fun strings(element: JsonElement): List<String> {
        require(element.isJsonArray) { "Expected a list of values: $element" }
        // Numbers in the array come back as their text, so [2.5] gives "2.5".
        return (element as JsonArray).map { it.asString }
    }
}
