/*
 * Top-level mutable values that outlive any single screen or request, shared across the process.
 */
package com.tordedor.data.profile.authenticated.dto

/**
 * Read as the default identity of each new RequestData.
 */
var userIdentity: String? = null

var isUserOfNewSystem: Boolean? = null
