/*
 * Field-less singleton implementing AdvertError, so it carries no per-use data.
 */
package tech.galvatix.player.components.advert.domain.model

internal object WrapperLimitReached : AdvertError
