/*
 * Serializable competitor id and name; Lombok's @Data adds accessors, equals, hashCode and
 * toString over both fields.
 */
package com.tordedor.mvp.model.livez.domain.line;

import java.io.Serializable;

import lombok.Data;

@Data
public class Competitor implements Serializable {
    public String id;
    public String name;

    /**
     * Both arguments are cast to String, so an argument of any other non-null type throws
     * ClassCastException.
     */
    public Competitor(Object id, Object name) {
        this.id = (String) id;
        this.name = (String) name;
    }
}
