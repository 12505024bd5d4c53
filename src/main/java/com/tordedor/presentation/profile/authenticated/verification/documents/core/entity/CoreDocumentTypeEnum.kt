/*
 * Lists the document kinds the verification screens know about. Each entry pairs a string key with
 * a display-name resource, an icon resource and, for some entries, a DocsUploadEvent holding a
 * success and an error string. Entries have no behavior of their own, so other code reads these
 * fields to build UI or to match a key. Five entries carry a DocsUploadEvent and every other entry
 * leaves it as the default null, so callers must handle a missing event.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.R

/**
 * key is a distinct string per entry, but it is not always "BACKOFFICE.KYC." plus the entry name
 * (see BR_CREDITS, BR_DRIVER_LICENCE and IN_PASSPORT). Code that maps strings to entries should
 * therefore compare key and not build it from name.
 */
enum class CoreDocumentTypeEnum(
    val key: String,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val docsUploadEvent: DocsUploadEvent? = null,
) {
    /**
     * One of the five entries with upload event strings; its success and error values are passed
     * to DocsUploadEvent as written.
     */
    PASSPORT(
        key = "BACKOFFICE.KYC.PASSPORT",
        nameRes = R.string.kyc_document_passport,
        iconRes = R.drawable.ic_kyc_document_passport,
        docsUploadEvent = DocsUploadEvent(
            success = "account_verification_passport_success",
            error = "account_verification_passport_error"
        )
    ),
    INTERNATIONAL_PASSPORT(
        key = "BACKOFFICE.KYC.INTERNATIONAL_PASSPORT",
        nameRes = R.string.kyc_document_international_passport,
        iconRes = R.drawable.ic_kyc_document_international_passport,
        docsUploadEvent = DocsUploadEvent(
            success = "account_verification_international_passport_success",
            error = "account_verification_international_passport_error"
        )
    ),
    /**
     * No docsUploadEvent is given, so it stays null for this document kind.
     */
    TAX_CODE(
        key = "BACKOFFICE.KYC.TAX_CODE",
        nameRes = R.string.kyc_document_tax_id,
        iconRes = R.drawable.ic_kyc_document_inn
    ),
    PERMANENT_RESIDENCY(
        key = "BACKOFFICE.KYC.PERMANENT_RESIDENCY",
        nameRes = R.string.kyc_document_permanent_residency,
        iconRes = R.drawable.ic_kyc_document_recidence,
        docsUploadEvent = DocsUploadEvent(
            success = "account_verification_residence_permit_success",
            error = "account_verification_residence_permit_error"
        )
    ),
    TEMPORARY_RESIDENCY(
        key = "BACKOFFICE.KYC.TEMPORARY_RESIDENCY",
        nameRes = R.string.kyc_document_temporary_registration,
        iconRes = R.drawable.ic_kyc_document_residence_time
    ),
    REFUGEE_CARD(
        key = "BACKOFFICE.KYC.REFUGEE_CARD",
        nameRes = R.string.kyc_document_refugee_certificate,
        iconRes = R.drawable.ic_kyc_document_refugee_certificate,
        docsUploadEvent = DocsUploadEvent(
            success = "account_verification_refugee_certificate_success",
            error = "account_verification_refugee_certificate_error"
        )
    ),
    BIRTH_CERTIFICATE(
        key = "BACKOFFICE.KYC.BIRTH_CERTIFICATE",
        nameRes = R.string.kyc_document_birth_certificate,
        iconRes = R.drawable.ic_kyc_document_birth_certificate
    ),
    MILITARY_CARD(
        key = "BACKOFFICE.KYC.MILITARY_CARD",
        nameRes = R.string.kyc_document_military_card,
        iconRes = R.drawable.ic_kyc_document_millitary_id
    ),
    PAYMENT_RECEIPT(
        key = "BACKOFFICE.KYC.PAYMENT_RECEIPT",
        nameRes = R.string.kyc_document_payment_check,
        iconRes = R.drawable.ic_kyc_document_payment_receipt
    ),
    BANK_STATEMENT(
        key = "BACKOFFICE.KYC.BANK_STATEMENT",
        nameRes = R.string.kyc_document_bank_statement,
        iconRes = R.drawable.ic_kyc_document_bank_statement
    ),
    /**
     * Shares its icon with BANK_CARD, so on screen the two differ only by nameRes.
     */
    CREDIT_CARD(
        key = "BACKOFFICE.KYC.CREDIT_CARD",
        nameRes = R.string.kyc_document_credit_card,
        iconRes = R.drawable.ic_kyc_document_bank_card
    ),
    DRIVER_LICENCE(
        key = "BACKOFFICE.KYC.DRIVER_LICENCE",
        nameRes = R.string.kyc_document_driver_license,
        iconRes = R.drawable.ic_kyc_document_driver_license
    ),
    /**
     * Several later entries reuse this generic ic_kyc_document_other icon where no specific
     * drawable is set.
     */
    OTHER(
        key = "BACKOFFICE.KYC.OTHER",
        nameRes = R.string.kyc_document_other,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    BANK_CARD(
        key = "BACKOFFICE.KYC.BANK_CARD",
        nameRes = R.string.kyc_document_bank_card,
        iconRes = R.drawable.ic_kyc_document_bank_card,
    ),
    NATIONAL_IDENTITY_CARD(
        key = "BACKOFFICE.KYC.NATIONAL_IDENTITY_CARD",
        nameRes = R.string.kyc_document_national_id_card,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    CNIC(
        key = "BACKOFFICE.KYC.CNIC",
        nameRes = R.string.kyc_document_computerized_national_id_card,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    /**
     * The key has an extra BR segment and a different last part, VCREDITOS, so it cannot be built
     * from the entry name.
     */
    BR_CREDITS(
        key = "BACKOFFICE.KYC.BR.VCREDITOS",
        nameRes = R.string.br_credits_doc,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    BR_DRIVER_LICENCE(
        key = "BACKOFFICE.KYC.BR.DRIVER_LICENCE",
        nameRes = R.string.kyc_document_br_driver_license,
        iconRes = R.drawable.ic_kyc_document_driver_license
    ),
    /**
     * NATIONAL_ID, NATIONAL_IDENTITY_CARD and CNIC have separate keys and name resources but the
     * same generic icon.
     */
    NATIONAL_ID(
        key = "BACKOFFICE.KYC.NATIONAL_ID",
        nameRes = R.string.kyc_document_national_id,
        iconRes = R.drawable.ic_kyc_document_other
    ),
    VOTERS_CARD(
        key = "BACKOFFICE.KYC.VOTERS_CARD",
        nameRes = R.string.kyc_document_voters_card,
        iconRes = R.drawable.ic_kyc_document_snils
    ),
    CITIZEN_ID_CARD(
        key = "BACKOFFICE.KYC.CITIZEN_ID_CARD",
        nameRes = R.string.kyc_document_citizen_id,
        iconRes = R.drawable.ic_kyc_document_passport
    ),
    /**
     * Uses the payment receipt drawable, the same one as PAYMENT_RECEIPT.
     */
    UTILITY_BILL(
        key = "BACKOFFICE.KYC.UTILITY_BILL",
        nameRes = R.string.kyc_document_utility_bill,
        iconRes = R.drawable.ic_kyc_document_payment_receipt
    ),
    /**
     * The key is BACKOFFICE.KYC.IN.PASSPORT, not IN_PASSPORT after the prefix; the icon is shared
     * with PASSPORT and CITIZEN_ID_CARD.
     */
    IN_PASSPORT(
        key = "BACKOFFICE.KYC.IN.PASSPORT",
        nameRes = R.string.kyc_document_indian_passport,
        iconRes = R.drawable.ic_kyc_document_passport
    ),
    SELFIE(
        key = "BACKOFFICE.KYC.SELFIE",
        nameRes = R.string.kyc_document_national_selfie,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    SNILS(
        key = "BACKOFFICE.KYC.SNILS",
        nameRes = R.string.kyc_document_national_snils,
        iconRes = R.drawable.ic_kyc_document_other,
    ),
    /**
     * The last of the five entries with a DocsUploadEvent; its name and icon resources are the
     * same as OTHER's, so only its key and event strings set it apart.
     */
    FOREIGN_CITIZEN_PASSPORT(
        key = "BACKOFFICE.KYC.FOREIGN_CITIZEN_PASSPORT",
        nameRes = R.string.kyc_document_other,
        iconRes = R.drawable.ic_kyc_document_other,
        docsUploadEvent = DocsUploadEvent(
            success = "account_verification_foreign_citizen_success",
            error = "account_verification_foreign_citizen_error"
        )
    ),
}
