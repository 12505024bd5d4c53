/*
 * Holds two mutable string lists, one for js and one for css, both empty when created.
 */
package com.tordedor.data.discovery

class DiscoveryWebAssetsData {
    val js: ArrayList<String> = ArrayList()
    val css: ArrayList<String> = ArrayList()
}
