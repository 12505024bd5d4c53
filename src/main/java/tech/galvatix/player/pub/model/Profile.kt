package tech.galvatix.player.pub.model

/**
 * User profile given to the player through the config. Its [value] is sent with the UMA requests;
 * changing it notifies the player.
 */
class Profile(value: String? = null) {

    internal var onProfileChangeFun: ((String?) -> Unit)? = null

    var value: String? = value
        set(value) {
            field = value
            onProfileChangeFun?.invoke(value)
        }
}
