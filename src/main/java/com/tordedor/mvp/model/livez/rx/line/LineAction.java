/*
 * Applies LineMessage updates from the socket to LineRepository and widens the socket subscription
 * to the sport ids that a line refers to. A create stores the line and subscribes to all of its
 * sport ids. An update that carries a non-empty sport id list reads the stored line first, saves
 * the new one, and subscribes only to the ids that getNewIds returns. Other aspects leave both
 * storage and subscriptions untouched.
 */
package com.tordedor.mvp.model.livez.rx.line;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.line.LineRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.data.entity.live.line.LineEntity;
import com.renbelor.websocket.rx.model.data.LineMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Action1;

public class LineAction implements Action1 {

    private final Socket socket;

    public LineAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object data) {
        LineMessage message = (LineMessage) data;
        switch (message.aspect) {
            case C:
                LineRepository.insert(message);
                socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineSport, Sets.newHashSet(message.getSportIds()));
                break;
            case U:
                if (message.getSportIds() != null && !message.getSportIds().isEmpty()) {
                    // Read before the update so the entity still holds the previous sport ids to
                    // compare against.
                    LineEntity outcome = LineRepository.findById(message.getId());
                    LineRepository.update(message);
                    Set<String> ids = LineSubUtils.getNewIds(Sets.newHashSet(outcome.getLineSportIds()), message.getSportIds());
                    if (!ids.isEmpty()) {
                        socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineSport, ids);
                    }
                }
                break;
            default:
                break;
        }
    }
}
