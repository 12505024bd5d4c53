/*
 * Two distinct integer constants that name passport pages, reachable without an instance.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

class CupisCurrentLoadedDocumentConstants {
    companion object {
        const val passportFirstSpread = 1
        const val passportAddress = 2
    }
}
