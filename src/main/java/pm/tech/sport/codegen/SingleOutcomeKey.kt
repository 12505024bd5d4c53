/*
 * Identifies one outcome by these fields: event, result kind, market type, period, optional
 * sub-period, a value list, outcome type and an outcome value list. It serves as the key of
 * SingleOutcomeEntity, so equality and hashing cover every field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

public data class SingleOutcomeKey(
    public val eventId: String,
    public val resultKind: Long,
    public val marketType: Long,
    public val period: Long,
    public val subPeriod: Long?,
    public val values: List<String>,
    public val outcomeType: Long,
    public val outcomeValues: List<String>
) : DirectFeedKey() {
  public override fun toString(): String =
      "SingleOutcomeKey(eventId=$eventId, resultKind=$resultKind, marketType=$marketType, " +
          "period=$period, subPeriod=$subPeriod, values=$values, outcomeType=$outcomeType, " +
          "outcomeValues=$outcomeValues)"

  public override fun hashCode(): Int {
    var result = eventId.hashCode()
    result = 31 * result + resultKind.hashCode()
    result = 31 * result + marketType.hashCode()
    result = 31 * result + period.hashCode()
    // A null subPeriod contributes 0 to the hash, the same as a sub-period of 0L, but equals still
    // tells the two apart.
    result = 31 * result + (subPeriod?.hashCode() ?: 0)
    // Lists hash and compare by element order, so ["a","b"] and ["b","a"] give different keys.
    result = 31 * result + values.hashCode()
    result = 31 * result + outcomeType.hashCode()
    result = 31 * result + outcomeValues.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleOutcomeKey) return false

    if (eventId != other.eventId) return false
    if (resultKind != other.resultKind) return false
    if (marketType != other.marketType) return false
    if (period != other.period) return false
    if (subPeriod != other.subPeriod) return false
    if (values != other.values) return false
    if (outcomeType != other.outcomeType) return false
    if (outcomeValues != other.outcomeValues) return false

    return true
  }
}
