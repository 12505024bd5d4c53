/*
 * ViewModel base whose tag defaults to this class's name and which subclasses may override.
 */
package tech.pm.apm.core.common

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    open val tag: String = BaseViewModel::class.java.name
}
