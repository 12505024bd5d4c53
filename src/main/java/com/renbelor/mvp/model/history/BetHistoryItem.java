package com.renbelor.mvp.model.history;

import com.renbelor.mvp.model.history.enums.BetKind;
import com.renbelor.mvp.model.history.enums.BetState;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * One bet slip of the history as the server sends it, with its bets.
 */
@Data
public class BetHistoryItem {
    private Integer id;
    private BetKind betKind;
    private BetState betState;
    private Float betSum;
    private Float profit;
    private Float odd;
    private Date createdOn;
    private Double denominator;
    private List<BetItem> betItems;
}
