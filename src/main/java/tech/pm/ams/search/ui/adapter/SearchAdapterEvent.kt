/*
 * Root type of the actions that search list holders send to the adapter's callback.
 */
package tech.pm.ams.search.ui.adapter

sealed class SearchAdapterEvent
