package tech.galvatix.player.pub.config

/**
 * These are keys for ProviderConfig.headers; map lookup is case-sensitive, so use these exact
 * spellings.
 */
object HeaderKey {
    /**
     * значение в заголовке [tech.galvatix.player.pub.config.ProviderConfig.headers], которое будет использовано в качестве User-Agent
     */
    const val USER_AGENT = "User-Agent"
    /**
     * значение в заголовке [tech.galvatix.player.pub.config.ProviderConfig.headers], которое будет использовано в качестве Referer
     */
    const val REFERER = "Referer"
}
