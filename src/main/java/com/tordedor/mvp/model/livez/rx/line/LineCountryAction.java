/*
 * Applies LineCountryMessage changes to LineCountryRepository and subscribes the socket to the
 * championships each country lists. A create stores the country and subscribes to all of its
 * championship ids. An update saves the message, then, if it lists championship ids, subscribes
 * only to the ids that getNewIds yields from the previously stored list and the incoming one. A
 * delete sends a single-model LineCountry request built with false, then removes the stored
 * country.
 */
package com.tordedor.mvp.model.livez.rx.line;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.line.LineCountryRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.data.entity.live.line.LineCountryEntity;
import com.renbelor.websocket.rx.model.data.LineCountryMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Action1;

public class LineCountryAction implements Action1 {

    private final Socket socket;

    public LineCountryAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object data) {
        LineCountryMessage message = (LineCountryMessage) data;
        switch (message.aspect) {
            case C:
                LineCountryRepository.insert(message);
                socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineChampionship, Sets.newHashSet(message.getLineChampionshipIds()));
                break;
            case U:
                // Fetched before the update so country keeps the old championship ids even after
                // the row is overwritten.
                LineCountryEntity country = LineCountryRepository.findById(message.getId());
                LineCountryRepository.update(message);
                if (message.getLineChampionshipIds() != null && !message.getLineChampionshipIds().isEmpty()) {
                    Set<String> ids = LineSubUtils.getNewIds(Sets.newHashSet(country.getLineChampionshipIds()), message.getLineChampionshipIds());
                    if (!ids.isEmpty()) {
                        socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.LineChampionship, ids);
                    }
                }
                break;
            case D:
                socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.LineCountry, message.getId());
                LineCountryRepository.delete(message.getId());
                break;
            default:
                break;
        }
    }
}
