/*
 * Applies OutcomeGroupMessage changes to OutcomeGroupRepository and keeps the socket subscribed to
 * the outcomes in each group. A create inserts the group and subscribes to all of its outcome ids.
 * An update that carries outcome ids subscribes to the ids that getNewIds yields from the stored
 * and incoming lists, and every update then saves the group. A delete sends a single-model
 * OutcomeGroup request built with false before removing the group.
 */
package com.tordedor.mvp.model.livez.rx.outcome;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.repo.outcome.OutcomeGroupRepository;
import com.tordedor.util.live.LineSubUtils;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.Set;

import rx.functions.Action1;

public class OutcomeGroupAction implements Action1 {

    private final Socket socket;

    public OutcomeGroupAction(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object data) {
        OutcomeGroupMessage message = (OutcomeGroupMessage) data;
        switch (message.aspect) {
            case C:
                OutcomeGroupRepository.insertOutcomeGroup(message);
                socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.Outcome, Sets.newHashSet(message.getOutcomeIds()));
                break;
            case U:
                if (message.getOutcomeIds() != null && !message.getOutcomeIds().isEmpty()) {
                    OutcomeGroupEntity outcomeGroup = OutcomeGroupRepository.findById(message.getId());
                    Set<String> ids = null;
                    // A NullPointerException while building the stored id set, for example when
                    // findById gives back no group, is printed and rethrown as a bare
                    // RuntimeException. The update is then never saved, and the original exception
                    // is not attached as its cause.
                    try {
                        ids = LineSubUtils.getNewIds(Sets.newHashSet(outcomeGroup.getOutcomeIds()), message.getOutcomeIds());
                    } catch (NullPointerException e) {
                        new StringBuilder("ID: ").append(message.getId());
                        e.printStackTrace();
                        throw new RuntimeException();
                    }
                    if (!ids.isEmpty()) {
                        socket.subscribeOnEvents(LineSubUtils.multiModelRequest(true), MessageType.Outcome, ids);
                    }
                }
                OutcomeGroupRepository.updateOutcomeGroup(message);
                break;
            case D:
                socket.subscribeOnEvent(LineSubUtils.singleModelRequest(false), MessageType.OutcomeGroup, message.getId());
                OutcomeGroupRepository.deleteOutcomeGroup(message.getId());
                break;
            default:
                break;
        }
    }
}
