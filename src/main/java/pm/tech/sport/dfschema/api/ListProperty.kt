/*
 * Reads a list element by element through an item property, with null elements kept as null.
 * Merging pairs incoming elements with old ones by position.
 */
package pm.tech.sport.dfschema.api

class ListProperty<T>(key: String,
                      private val propertyType: Property<T> = PrimitiveProperty(key))
    : Property<List<T?>>(key) {

    override fun getValue(value: Any?) = (value as? List<*>)
        ?.map {
            if (it == null) {
                null
            } else {
                propertyType.getValue(it)
            }
        }

    override fun merge(value: Any?, oldValue: List<T?>?): List<T?>? {
        // With no old list there is nothing to pair with, so the value is read fresh.
        if (oldValue == null) {
            return getValue(value)
        }

        // A non-list value, DfEmptyObject included, leaves the old list unchanged.
        val list = value as? List<*> ?: return oldValue
        val newFeedList = mutableListOf<T?>()
        // The result never runs past the incoming list: old [a, b, c] with incoming [{}, x] gives
        // [a, x merged into b], and c is dropped.
        list.forEachIndexed { index, it ->
            if (it is DfEmptyObject && oldValue.size > index) {
                newFeedList += oldValue[index]
            } else if (oldValue.size > index) {
                newFeedList += propertyType.merge(it, oldValue[index])
            } else {
                // New elements that fail to parse are skipped
                try {
                    propertyType.getValue(it)?.let { newFeedList += it }
                } catch (ex: Exception) {
                }
            }
        }

        return newFeedList
    }
}
