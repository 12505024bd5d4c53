/*
 * Sealed root of SIM lookup results, either country data or none.
 */
package com.tordedor.data.sim

sealed class SimDataModel
