package pm.tech.sport.placement.data.rest

import java.util.UUID

/**
 * Returns the same ID until updateTransactionID replaces it with a new random UUID.
 */
internal class TransactionIdStorage {

    private var currentTransactionID: UUID = UUID.randomUUID()

    fun getTransactionID(): String = currentTransactionID.toString()

    fun updateTransactionID() {
        currentTransactionID = UUID.randomUUID()
    }
}
