/*
 * Lists supported languages, each with a lowercase two-letter ISO 639-1 code that matches its
 * constant name.
 */
package com.tordedor.pmcommon.integration

/**
 * Ordinals follow declaration order, so inserting a constant mid-list shifts every later ordinal.
 */
enum class Language(val isoCode: String) {
    EN(isoCode = "en"),
    RU(isoCode = "ru"),
    SW(isoCode = "sw"),
    HI(isoCode = "hi"),
    BN(isoCode = "bn"),
    MR(isoCode = "mr"),
    TE(isoCode = "te"),
    UK(isoCode = "uk"),
    EL(isoCode = "el"),
    KA(isoCode = "ka"),
    KK(isoCode = "kk"),
    PT(isoCode = "pt"),
    JA(isoCode = "ja"),
    TH(isoCode = "th"),
    ID(isoCode = "id"),
    UZ(isoCode = "uz"),
    FR(isoCode = "fr"),
    ES(isoCode = "es"),
    DE(isoCode = "de"),
    TR(isoCode = "tr"),
    IT(isoCode = "it"),
    VI(isoCode = "vi"),
    MS(isoCode = "ms"),
    PL(isoCode = "pl"),
    RO(isoCode = "ro"),
    FA(isoCode = "fa"),
}
