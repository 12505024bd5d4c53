/*
 * Applies LineChampionshipMessage changes to LineChampionshipRepository and keeps the socket
 * subscribed to each championship's game events. It returns the same message, so it can sit in an
 * Rx map step. A create stores the championship and subscribes to all of its game event ids. An
 * update subscribes to the ids that getNewIds yields from the stored and incoming lists, then
 * saves. A delete sends a single-model LineChampionship request built with false, then removes the
 * row.
 */
package com.tordedor.mvp.model.livez.rx.line;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.line.LineChampionshipRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Func1;

public class LineChampionshipAction implements Func1 {

    private final Socket socket;

    public LineChampionshipAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public Object call(Object data) {
        LineChampionshipMessage message = (LineChampionshipMessage) data;
        switch (message.aspect) {
            case C:
                LineChampionshipRepository.insert(message);
                socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.GameEvent, Sets.newHashSet(message.getGameEventIds()));
                break;
            case U:
                if (message.getGameEventIds() != null && !message.getGameEventIds().isEmpty()) {
                    // Runs before the update below so the stored entity still carries the old game
                    // event ids.
                    Set<String> ids = LineSubUtils.getNewIds(Sets.newHashSet(LineChampionshipRepository.findById(message.getId())
                            .getGameEventIds()), message.getGameEventIds());
                    if (!ids.isEmpty()) {
                        socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.GameEvent, ids);
                    }
                }
                // Saved whether or not the message carries game event ids.
                LineChampionshipRepository.update(message);
                break;
            case D:
                socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.LineChampionship, message.getId());
                LineChampionshipRepository.delete(message.getId());
                break;
            default:
                break;
        }
        return message;
    }
}
