/*
 * Data holder for a sport message: its id, code, the ids of its countries, counts of game events
 * and championships, and a line id. It is the one class here that implements DataMessage. It is
 * built with a message type passed up to Message.
 */
package com.renbelor.websocket.rx.model.data;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LineSportMessage extends Message implements DataMessage {

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "code")
  private String code;

  @SerializedName(value = "lineCountryIds")
  private List<String> lineCountryIds;

  @SerializedName(value = "gameEventsCount")
  private Integer gameEventsCount;

  @SerializedName(value = "championshipsCount")
  private Integer championshipsCount;

  @SerializedName(value = "lineId")
  private Integer lineId;

  public LineSportMessage(MessageType type) {
    super(type);
  }

  @Override
  public String id() {
    return id;
  }
}
