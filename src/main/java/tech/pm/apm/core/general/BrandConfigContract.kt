/*
 * Exposes a read-only Brand value for implementers to provide.
 */
package tech.pm.apm.core.general

import com.tordedor.pmcommon.integration.Brand

interface BrandConfigContract {
    val brand: Brand
}
