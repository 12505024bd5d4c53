package com.renbelor.mvp.model.history;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * One bet of a bet slip in the history, as the server sends it.
 */
@Data
public class BetItem {
    private Date gameStart;
    private String marketName;
    private String outcomeName;
    private Float odd;
    private String sportKind;
    private List<String> competitorNames;
}
