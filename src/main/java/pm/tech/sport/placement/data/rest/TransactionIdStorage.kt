/*
 * Holds one random UUID, read as a string, until updateTransactionID replaces it with a fresh one.
 */
package pm.tech.sport.placement.data.rest

import java.util.UUID

class TransactionIdStorage {

    private var currentTransactionID: UUID = UUID.randomUUID()

    val transactionID: String get() = currentTransactionID.toString()

    fun updateTransactionID() {
        currentTransactionID = UUID.randomUUID()
    }
}
