package tech.pm.ams.vip.data

/** See [KitMappable] */
internal interface Mappable<out T> : KitMappable<T, Unit> {

    /** See mapping information in [KitMappable]. */
    fun mapOrNull(): T?

    override fun mapOrNull(kit: Unit): T? =
        mapOrNull()
}
