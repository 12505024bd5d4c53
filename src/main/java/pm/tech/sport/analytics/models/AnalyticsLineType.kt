/*
 * Lists analytics line kinds, each paired with a text label in typeName.
 */
package pm.tech.sport.analytics.models

enum class AnalyticsLineType(val typeName: String) {
    MIX("Mix"),
    LIVE("Live"),
    PREMATCH("Prematch"),
    NONE("")
}
