package com.tordedor.domain.payments.google

import org.json.JSONArray
import org.json.JSONObject

/**
 * The Google Pay API (version 2.0) request that asks whether the user can pay by card: card
 * payments of the usual networks, with a card number or a device token.
 */
fun getIsReadyToPayRequest(): JSONObject =
    JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put(
            "allowedPaymentMethods",
            JSONArray().put(
                JSONObject()
                    .put("type", "CARD")
                    .put(
                        "parameters",
                        JSONObject()
                            .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                            .put("allowedCardNetworks", JSONArray().put("MASTERCARD").put("VISA"))
                    )
            )
        )
