package com.tordedor.pmcommon.dynamicform.model

/**
 * The kinds of dynamic form fields; DynamicFormDataAdapter picks a view holder by it.
 */
enum class FieldType {
    HEADER,
    STRING,
    SWITCH,
    PHONE,
    SELECT,
    DIVIDER
}
