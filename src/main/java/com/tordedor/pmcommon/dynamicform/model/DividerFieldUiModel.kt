package com.tordedor.pmcommon.dynamicform.model

/**
 * A line between the fields.
 */
class DividerFieldUiModel : BaseFieldTypeUiModel(FieldType.DIVIDER)
