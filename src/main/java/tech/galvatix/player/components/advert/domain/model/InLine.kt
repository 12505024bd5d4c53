/*
 * Full ad payload: source system, title, impression and creative lists, plus optional error and
 * extension lists.
 */
package tech.galvatix.player.components.advert.domain.model

class InLine(
    val adSystem: AdSystem,
    val adTitle: String,
    val errors: List<String>?,
    val impression: List<String>,
    val creatives: List<Creative>,
    val extensions: List<Extension>?,
)
