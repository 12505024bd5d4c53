/*
 * Header row placed at the start of a market's child list, optionally carrying the competitors to
 * label columns. It reports itself as neither an outcome nor grouped.
 */
package com.tordedor.mvp.model.livez.domain.details;

import com.tordedor.mvp.model.livez.domain.line.Competitor;

import java.util.ArrayList;
import java.util.List;

public class GroupHeaderItem implements DetailChildItem {

   public List<Competitor> competitors;

    public GroupHeaderItem() {
        this.competitors = new ArrayList<>();
    }

    public GroupHeaderItem(List<Competitor> competitors) {
        this.competitors = competitors;
    }

    @Override
    public String getId() {
        // Every header shares the id "header", so ids cannot tell headers of different markets
        // apart.
        return "header";
    }

    @Override
    public boolean isOutcome() {
        return false;
    }

    @Override
    public boolean isGrouped() {
        return false;
    }
}
