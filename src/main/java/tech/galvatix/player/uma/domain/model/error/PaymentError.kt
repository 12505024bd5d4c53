package tech.galvatix.player.uma.domain.model.error

/**
 * [LockError], ошибка оплаты доступа к контенту
 */
class PaymentError(lockTitle: String, lockDescription: String, lockImageUrl: String?, val purshaseUrl: String?, val accessUrl: String?) :
    LockError(lockTitle, lockDescription, lockImageUrl)
