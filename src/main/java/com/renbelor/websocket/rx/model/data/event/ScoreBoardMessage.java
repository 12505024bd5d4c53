/*
 * Carries a scoreboard decoded by Gson. It holds per-set, point and total scores, each a list of
 * Score entries that pair a competitor id with a score.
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
public class ScoreBoardMessage extends Message {
    @SerializedName(value = "id")
    private String id;
    /**
     * An array with one list per set: element i holds the scores for the i-th set, read from a
     * JSON array of arrays.
     */
    @SerializedName(value = "set")
    private List<Score>[] set;
    @SerializedName(value = "point")
    private List<Score> point;
    @SerializedName(value = "total")
    private List<Score> total;

    public ScoreBoardMessage(MessageType messageType) {
        super(messageType);
    }

    @Data
    public static class Score{
        @SerializedName(value = "competitorId")
        private String competitorId;
        @SerializedName(value = "score")
        private String score;
    }


}
