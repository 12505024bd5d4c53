/*
 * Carries the loot-box count; a null count means no value was obtained.
 */
package com.tordedor.data.gems

data class GemsPromoDataModel(
    val lootBoxesCount: Int? = null
)
