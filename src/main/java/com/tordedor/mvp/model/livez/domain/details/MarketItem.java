/*
 * Parent row of an expandable list for one market. The constructor reads the market type from part
 * 2 of marketId split on pipePattern and, for some types, seeds the child list with a
 * GroupHeaderItem. children is a public mutable list, so outcome rows can be appended from
 * outside.
 */
package com.tordedor.mvp.model.livez.domain.details;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.util.CompetitorConverter;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.MarketUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketItem implements Parent<DetailChildItem> {

    public List<DetailChildItem> children;
    public String marketTitle;
    public String marketId;
    public CompetitorConverter competitorConverter;
    public boolean expanded = false;
    private Integer marketType;

    public MarketItem(List<Competitor> competitors,  String marketId, String marketTitle) {
        this.competitorConverter = new CompetitorConverter(competitors);
        this.marketId = marketId;
        this.marketTitle = marketTitle;
        this.children = new ArrayList<>();
        // marketId must split into at least three parts, and part 2 must parse as an integer.
        // Otherwise ArrayIndexOutOfBoundsException or NumberFormatException is thrown.
        this.marketType = Integer.valueOf(StringUtils.pipePattern.split(this.marketId)[2]);
        // Types in gameTypeIds get a header with an empty competitor list. Otherwise, if the raw
        // part-2 string is in sportIds, the header carries the competitors. When neither matches,
        // children starts empty.
        if (MarketUtils.gameTypeIds.contains(Integer.valueOf(StringUtils.pipePattern.split(marketId)[2]))) {
            children.add(new GroupHeaderItem());
        } else if (MarketUtils.sportIds.contains(StringUtils.pipePattern.split(marketId)[2])) {
            children.add(new GroupHeaderItem(competitors));
        }
    }

    @Override
    public final boolean isInitiallyExpanded() {
        // Only market type 2 starts expanded.
        return marketType == 2;
    }

    @Override
    public final List<DetailChildItem> getChildList() {
        return children;
    }

    public final Integer getMarketType() {
        // Type 2 is reported as -1, and any other type is returned as it is; for example, 5 stays
        // 5.
        return marketType == 2 ? -1 : marketType;
    }
}
