package pm.tech.sport.dfschema.api

abstract class DirectFeedEntity {
    abstract val key: DirectFeedKey
    // Parent keys can only be assigned once; later assignments are ignored
    var dfParentKeysSet: Set<DirectFeedKey> = emptySet()
        set(value) {
            // An empty set counts as unassigned, so assigning an empty set never locks it.
            if (!field.isEmpty()) {
                return
            }
            field = value
        }
}
