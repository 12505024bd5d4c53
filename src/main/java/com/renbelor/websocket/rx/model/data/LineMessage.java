/*
 * Data holder for a line message: its id, line type, event count and sport ids. With no
 * @SerializedName, Gson matches JSON keys by field name by default.
 */
package com.renbelor.websocket.rx.model.data;

import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.types.MessageType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LineMessage extends Message {

  private String id;
  private String lineType;
  private Integer eventsCount;
  private List<String> sportIds;

  public LineMessage(MessageType type) {
    super(type);
  }
}
