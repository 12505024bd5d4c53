/*
 * Outcome built from an OutcomeMessage, holding name, odd, market value, frozen flag and external
 * key; equals and hashCode compare id only.
 */
package com.tordedor.mvp.model.livez.domain.line;

import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class OutcomeItem implements Serializable {

    public String id;

    public String name;

    public Float odd;

    public Float marketValue;

    public Boolean frozen;

    public String externalKey;

    /**
     * Takes each field straight from the message with no checks, so a message with a null id
     * yields an item whose equals and hashCode later throw.
     */
    public OutcomeItem(OutcomeMessage outcomeMessage) {
        this.id = outcomeMessage.getId();
        this.name = outcomeMessage.getName();
        this.odd = outcomeMessage.getOdd();
        this.marketValue = outcomeMessage.getMarketValue();
        this.frozen = outcomeMessage.getFrozen();
        this.externalKey = outcomeMessage.getExternalKey();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutcomeItem)) return false;

        OutcomeItem item = (OutcomeItem) o;

        // Requires id to be set, because the no-args constructor leaves it null.
        return id.equals(item.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
