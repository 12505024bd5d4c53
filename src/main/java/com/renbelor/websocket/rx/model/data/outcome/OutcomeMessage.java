/*
 * Carries one outcome update filled in by Gson, where a field missing from the JSON stays null.
 * shouldBeNotified uses those nulls to tell whether the update touches the odd or the frozen flag.
 */
package com.renbelor.websocket.rx.model.data.outcome;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutcomeMessage extends Message {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "marketValue")
    private Float marketValue;

    @SerializedName(value = "odd")
    private Float odd;

    @SerializedName(value = "externalKey")
    private String externalKey;

    @SerializedName(value = "quickMarket")
    private Integer quickMarket;

    @SerializedName(value = "frozen")
    private Boolean frozen;

    //Related ids
    private String lineSportId;
    private String gameEventId;
    private String teamId;

    public OutcomeMessage(MessageType type) {
        super(type);
    }

    /**
     * True when odd or frozen is present. A payload with only name and marketValue gives false,
     * while frozen=false still gives true, because only null counts as absent.
     */
    public boolean shouldBeNotified(){
        return odd!=null || frozen!= null;
    }
}
