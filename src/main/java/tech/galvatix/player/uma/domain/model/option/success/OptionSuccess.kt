/*
 * Declares the read-only view of a successful options response, visible only inside this module.
 * OptionResponse implements every member with a Gson-mapped property, so code holding an
 * OptionSuccess reads the parsed values without touching JSON names. Every member is nullable.
 */
package tech.galvatix.player.uma.domain.model.option.success

internal interface OptionSuccess {
    val id: Int?
    
    val thumbnailUrl: String?
    
    val viewer: Int?
    
    val blackRabbit: Boolean?
    
    val skin: Any?
    
    val appearance: Appearance?
    
    val videoBalancer: VideoBalancer?
    
    val liveStreams: LiveStreams?
    
    val logLevel: Int?
    
    val aclAccess: AclAccess?
    
    val meta: Meta?
    
    val referer: String?
    
    val fts: Int?
    
    val liveStopStub: LiveStopStub?
    
    val stat: List<UmaStat>?
    
    /**
     * encryption rules
     */
    val extendedBalancer: Map<String, EncryptionRules>?
    
    val adverts: Array<Advert>?
}
