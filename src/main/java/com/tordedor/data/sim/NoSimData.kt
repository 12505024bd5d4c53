/*
 * SIM result used when no telephony service or country ISO is available.
 */
package com.tordedor.data.sim

object NoSimData : SimDataModel()
