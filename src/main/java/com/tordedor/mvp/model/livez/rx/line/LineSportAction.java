/*
 * Applies LineSportMessage changes to LineSportRepository and subscribes the socket to the
 * countries under each sport, one level above the country and championship actions beside it. A
 * create subscribes to every listed country id. An update compares the stored and incoming country
 * lists through getNewIds and subscribes to the result only when it is non-empty. A delete sends a
 * single-model LineSport request built with false, then removes the row.
 */
package com.tordedor.mvp.model.livez.rx.line;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.line.LineSportRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.data.entity.live.line.LineSportEntity;
import com.renbelor.websocket.rx.model.data.LineSportMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Action1;

public class LineSportAction implements Action1 {

    private final Socket socket;

    public LineSportAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object data) {
        LineSportMessage message = (LineSportMessage) data;
        switch (message.aspect) {
            case C:
                LineSportRepository.insert(message);
                socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineCountry, Sets.newHashSet(message.getLineCountryIds()));
                break;
            case U:
                // Must be read before the update so the comparison sees the stored list, not the
                // incoming one.
                LineSportEntity sport = LineSportRepository.findById(message.getId());
                LineSportRepository.update(message);
                if (message.getLineCountryIds() != null && !message.getLineCountryIds().isEmpty()) {
                    Set<String> ids = LineSubUtils.getNewIds(Sets.newHashSet(sport.getLineCountryIds()), message.getLineCountryIds());
                    if (!ids.isEmpty()) {
                        socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineCountry, ids);
                    }
                }
                break;
            case D:
                socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.LineSport, message.getId());
                LineSportRepository.delete(message.getId());
                break;
            default:
                break;
        }
    }
}
