/*
 * Discovery event carrying a command string; data class, so equality compares the command.
 */
package com.tordedor.domain.discovery

data class ExecuteJsCode(val command: String) : DiscoveryEvent()
