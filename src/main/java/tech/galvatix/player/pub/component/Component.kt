/*
 * Empty marker interface that the component interfaces below extend.
 */
package tech.galvatix.player.pub.component

interface Component
