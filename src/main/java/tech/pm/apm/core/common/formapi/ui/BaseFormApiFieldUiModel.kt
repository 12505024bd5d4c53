package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import tech.pm.apm.core.common.formapi.data.FormItemName

/**
 * Base class for form api field ui models.
 *
 * @param required is this field required or not
 * @param visible is this field should be visible in UI or not
 * @param fieldName the name which is connected to form api field
 * @param validator the validator, that determines is field value valid or not
 * @param value field value
 * @param errorText the error text, that should be shown on specific field
 */
abstract class BaseFormApiFieldUiModel<T> : FormApiUiModel() {

    abstract val required: Boolean

    abstract val visible: Boolean

    abstract val fieldName: FormItemName

    /**
     * Nullable, so a subclass may carry no validator; T is fixed per subclass, such as Boolean in
     * BoolFormApiUiModel.
     */
    abstract val validator: Validator?

    abstract val value: T

    /**
     * Null when no error text is set; BoolFormApiUiModel defaults it to null.
     */
    abstract val errorText: TextUiModel?
}
