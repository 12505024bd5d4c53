/*
 * Data holder for a country message: its id, code, the ids of its championships and its parent
 * sport id, built with a message type passed up to Message.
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
public class LineCountryMessage extends Message {

  @SerializedName(value = "id")
  private String id;
  @SerializedName(value = "code")
  private String code;
  @SerializedName(value = "lineChampionshipIds")
  private List<String> lineChampionshipIds;
  @SerializedName(value = "lineSportId")
  private String lineSportId;

  public LineCountryMessage(MessageType type) {
    super(type);
  }

}
