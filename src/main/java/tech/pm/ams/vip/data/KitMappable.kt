package tech.pm.ams.vip.data

/**
 * Contract for data transfer objects (DTO) to provide a mapping function from a DTO to a data model.
 *
 * @param T Type of data model.
 * @param K Type of map function kit.
 */
internal interface KitMappable<out T, in K> {
    /**
     * Maps DTO to data model.
     *
     * Hint: if resultant object is not created it is possible to return [null].
     *
     * @param kit of transfer objects required to map DTO to data model.
     */
    fun mapOrNull(kit: K): T?
}
