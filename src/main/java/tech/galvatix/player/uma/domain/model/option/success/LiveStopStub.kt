/*
 * Declares no fields, so Gson builds an instance from live_stop_stub but keeps none of its keys.
 */
package tech.galvatix.player.uma.domain.model.option.success

class LiveStopStub {
}
