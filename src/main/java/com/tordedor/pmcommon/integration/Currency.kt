/*
 * Deprecated currency list keyed by numeric id, looked up through a companion map built from every
 * constant.
 */
package com.tordedor.pmcommon.integration

@Deprecated("Use CurrencyData")
enum class Currency(val id: Int, val isoCode: String) {
    UAH(1, "UAH"),
    RUBL(2, "RUB"),
    USD(3, "USD"),
    SOM(4, "KGS"),
    LARI(5, "GEL"),
    RUBL_BY(6, "BYN"),
    TENGE(7, "KZT"),
    U_E(8, "U.E."),
    LEI(9, "MDL"),
    /**
     * LARI also uses GEL, so isoCode does not identify a constant; id does.
     */
    LARI_2(10, "GEL"),
    DRAM(11, "AMD"),
    MANAT_AZN(12, "AZN"),
    EURO(13, "EUR"),
    SOMONI(14, "TJS"),
    RUBL_BY_2(15, "BYN"),
    HRYVNIA_MSL(16, "UAH"),
    RUBL_CUPIS(17, "RUB"),
    MANAT_2(18, "AZN"),
    TENGE_CASSA(19, "KZT"),
    TANZANIAN_SHILLING(20, "TZS"),
    /**
     * Declaration order does not matter because lookup uses the id, not the ordinal.
     */
    IRR(40, "IRR"),
    MANAT_TMT(21, "TMT"),
    ZLOTY(22, "PLN"),
    EURO_CYPRUS(23, "EUR"),
    MICRO_BITCOIN(24, "uXBT"),
    UZS(25, "UZS"),
    INR(28, "INR"),
    TMT_USD(29, "USD"),
    BRL(30, "BRL"),
    NGN(31, "NGN"),
    TRY(26, "TRY"),
    KZT(27, "KZT"),
    PKR(32, "PKR"),
    XTS(33, "XTS"),
    THB(35, "THB"),
    IDR(36, "IDR"),
    MYR(37, "MYR"),
    VND(38, "VND"),
    MXN(39, "MXN"),
    BDT(44, "BDT"),
    NPR(45, "NPR"),
    LKR(46, "LKR"),
    CAD(43, "CAD"),
    AUD(41, "AUD"),
    NZD(42, "NZD"),
    ;

    companion object {
        private val map = values().associateBy(Currency::id)
        /**
         * Null or an unlisted id such as 34 returns null; fromId(40) gives IRR.
         */
        fun fromId(type: Int?) = map[type]
    }

}
