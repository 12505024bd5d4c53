/*
 * Data holder for a championship message: its id, name, the ids of its game events and its parent
 * country id, built with a message type passed up to Message.
 */
package com.renbelor.websocket.rx.model.data;

import com.google.gson.annotations.SerializedName;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equality and hash code here also compare the fields inherited from Message.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class LineChampionshipMessage extends Message {

  @SerializedName(value = "id")
  private String id;
  @SerializedName(value = "name")
  private String name;
  @SerializedName(value = "gameEventIds")
  private List<String> gameEventIds;
  @SerializedName(value = "lineCountryId")
  private String lineCountryId;

  public LineChampionshipMessage(MessageType type) {
    super(type);
  }
}
