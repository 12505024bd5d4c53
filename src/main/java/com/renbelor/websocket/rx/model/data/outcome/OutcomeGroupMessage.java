/*
 * Carries one outcome-group payload for Gson to fill: the group id, the ids of the outcomes it
 * holds and its game market id.
 */
package com.renbelor.websocket.rx.model.data.outcome;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutcomeGroupMessage extends Message {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "outcomeIds")
    private List<String> outcomeIds;

    @SerializedName(value = "gameMarketId")
    private String gameMarketId;

    /**
     * Only the type goes up to Message; the payload fields stay null until Gson or the Lombok
     * setters fill them.
     */
    public OutcomeGroupMessage(MessageType type) {
        super(type);
    }
}
