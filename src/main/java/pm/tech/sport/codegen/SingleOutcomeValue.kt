/*
 * Holds an outcome's odd as a Long, a frozen flag and a line item id. Equality, hashing and the
 * text form are built from all three fields.
 */
package pm.tech.sport.codegen

public data class SingleOutcomeValue(
    public val odd: Long,
    public val isFrozen: Boolean,
    public val lineItemId: String
) {
  public override fun toString(): String =
      "SingleOutcomeValue(odd=$odd, isFrozen=$isFrozen, lineItemId=$lineItemId)"

  public override fun hashCode(): Int {
    var result = odd.hashCode()
    // The flag adds 1 when true and 0 when false, so two values that differ only in isFrozen hash
    // differently.
    result = 31 * result + (if (isFrozen) 1 else 0)
    result = 31 * result + lineItemId.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleOutcomeValue) return false

    if (odd != other.odd) return false
    if (isFrozen != other.isFrozen) return false
    if (lineItemId != other.lineItemId) return false

    return true
  }
}
