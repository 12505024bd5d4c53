/*
 * Describes one market of a game event, decoded by Gson from the annotated JSON keys, with
 * Lombok-generated accessors. gameEventId points back to the owning event, and outcomeGroupIds
 * lists the market's outcome groups by id.
 */
package com.renbelor.websocket.rx.model.data.event;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GameMarketMessage extends Message {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "outcomeGroupIds")
    private List<String> outcomeGroupIds;
    @SerializedName(value = "gameEventId")
    private String gameEventId;

    public GameMarketMessage(MessageType messageType) {
        super(messageType);
    }
}
