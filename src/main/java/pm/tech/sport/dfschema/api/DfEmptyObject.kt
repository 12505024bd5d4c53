/*
 * Marker value; property merges treat it as keeping the old value.
 */
package pm.tech.sport.dfschema.api

class DfEmptyObject {
    override fun toString() = "{}"
}
