/*
 * Pairs a SingleOutcomeKey with a SingleOutcomeValue as a DirectFeedEntity. Equality, hashing and
 * the text form all use both fields. SingleOutcomeSchema builds these entities from property maps.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

public data class SingleOutcomeEntity(
    public override val key: SingleOutcomeKey,
    public val `value`: SingleOutcomeValue
) : DirectFeedEntity() {
  public override fun toString(): String = "SingleOutcomeEntity(key=$key, value=$value)"

  public override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleOutcomeEntity) return false

    if (key != other.key) return false
    if (value != other.value) return false

    return true
  }

  public companion object {
    /**
     * TYPE holds the class's simple name as a plain string.
     */
    public val TYPE: String = "SingleOutcomeEntity"
  }
}
