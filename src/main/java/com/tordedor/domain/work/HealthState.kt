/*
 * The two outcomes of a health check: usable, or under maintenance.
 */
package com.tordedor.domain.work

enum class HealthState {
    SUCCESS,ERROR
}
