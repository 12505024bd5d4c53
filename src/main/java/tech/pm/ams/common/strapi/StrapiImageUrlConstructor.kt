package tech.pm.ams.common.strapi

/**
 * The address of a Strapi image: a path such as "/uploads/a.png" is served under the site's
 * "/content"; an address that is already whole is kept.
 */
class StrapiImageUrlConstructor(private val baseUrl: String) {

    fun construct(imagePath: String): String =
        if (imagePath.contains("://")) imagePath else "${baseUrl.removeSuffix("/")}/content$imagePath"
}
