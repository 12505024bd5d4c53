/*
 * Converts raw input to a TradingStatus by parsing its text as a Long and matching each constant's
 * code.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class TradingStatusSchema : Property<TradingStatus?>("tradingStatus") {
    override fun getValue(value: Any?): TradingStatus? {
        return (value?.toString()?.toLongOrNull()
            ?: return null).let{ld -> TradingStatus.values().find{it.value == ld} }
    }

    /**
     * Non-Int input keeps oldValue, while an Int is re-parsed by getValue, so "9" gives null.
     */
    override fun merge(value: Any?, oldValue: TradingStatus?): TradingStatus? {
        return (value?.toString()?.toIntOrNull()
            ?: return oldValue).let(this::getValue)
    }
}
