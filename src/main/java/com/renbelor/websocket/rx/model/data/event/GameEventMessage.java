/*
 * Holds one game event decoded from JSON. Gson fills each field from the JSON key named in its
 * annotation, and Lombok generates accessors, toString, equals and hashCode. The event refers to
 * its scoreboards, competitors and markets only through lists of string ids.
 */
package com.renbelor.websocket.rx.model.data.event;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GameEventMessage extends Message {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "startTime")
    private Date startTime;
    @SerializedName(value = "duration")
    private String duration;
    @SerializedName(value = "activeTeam")
    private Integer activeTeam;
    @SerializedName(value = "scoreBoardIds")
    private List<String> scoreBoardIds;
    @SerializedName(value = "scoreComment")
    private String scoreComment;
    @SerializedName(value = "competitorIds")
    private List<String> competitorIds;
    @SerializedName(value = "competitorNames")
    private List<String> competitorNames;
    @SerializedName(value = "gameMarketIds")
    private List<String> gameMarketIds;
    @SerializedName(value = "outcomesCount")
    private Integer outcomesCount;
    @SerializedName(value = "frozenOutcomes")
    private Boolean frozenOutcomes;
    @SerializedName(value = "lineChampionshipId")
    private String lineChampionshipId;

    /**
     * The message type is handed to Message. Every other field stays null until deserialization or
     * a setter fills it.
     */
    public GameEventMessage(MessageType messageType) {
        super(messageType);
    }
}
