package com.tordedor.pmcommon.dynamicform.model

/**
 * A field of a dynamic form, shown by DynamicFormRecyclerContainer.
 */
abstract class BaseFieldTypeUiModel(val type: FieldType)
