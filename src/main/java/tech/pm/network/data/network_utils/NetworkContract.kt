package tech.pm.network.data.network_utils

/**
 * Implemented by the host app and registered through OkHttpNetworkComponent.init before any
 * request runs.
 */
@Suppress("PropertyName")
interface NetworkContract {

    /**
     * @return the authentication token
     */
    fun getToken(): String?

    /**
     * @return user's number
     */
    fun getNumber(): String

    /**
     * @return selected user's language
     */
    fun getUserLanguage(): String

    fun cancelOkhttp()

    /**
     * Notifies the host app when user session expires
     */
    fun sendUserTokenExpired()

    /**
     * @return true if there is a user
     */
    fun isUserAuthenticated(): Boolean
}
