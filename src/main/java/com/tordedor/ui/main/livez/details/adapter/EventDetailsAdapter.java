/*
 * Shows the markets of a live event as an expandable list. Each MarketItem is a parent row, and
 * its DetailChildItem children are group headers, plain outcome groups or grouped outcome groups,
 * each with its own holder class. The list marketItems is changed in place by the message
 * handlers: applyMarketMessage for markets, call(String, OutcomeGroupMessage) for outcome groups,
 * and updateOutcome, addOutcome and removeOutcome for single outcomes. Each handler finds the
 * market index i and the child index j and then calls the matching notify method so the rows
 * follow the data. The competitors given at construction go into every market created from a
 * message.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.details.DetailChildItem;
import com.tordedor.mvp.model.livez.domain.details.GroupHeaderItem;
import com.tordedor.mvp.model.livez.domain.details.MarketItem;
import com.tordedor.mvp.model.livez.domain.details.OutcomeGroupItem;
import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.util.CompetitorConverter;
import com.tordedor.util.StringUtils;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Serves as an Action1 for market messages and as an Action2 for (market id, outcome group
 * message) pairs, so both kinds of update are delivered through its call() methods.
 */
public class EventDetailsAdapter extends ExpandableRecyclerAdapter
        implements Action1, Action2<String, OutcomeGroupMessage> {

    /**
     * Created once from the constructor's context and used to inflate every parent and child row.
     */
    private final LayoutInflater inflater;
    /**
     * Maps market id to an open flag; it is filled only while applyMarketMessage re-sorts the list
     * and is cleared at the start of each such pass.
     */
    private Map<String, Boolean> expandedStates = new HashMap<>();

    /**
     * Passed to the parent class at construction and changed in place by the handlers below, each
     * change followed by a notify call with its indexes.
     */
    public List<MarketItem> marketItems;
    /**
     * Given to each MarketItem built for a newly created market.
     */
    private List<Competitor> competitors;

    public EventDetailsAdapter(Context context,
                               List<MarketItem> marketItems,
                               List<Competitor> competitors) {
        super(marketItems);
        this.marketItems = marketItems;
        this.competitors = competitors;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // Every parent row uses the market_item layout whatever viewType is.
        return new MarketViewHolder(inflater.inflate(R.layout.market_item, parentViewGroup, false));
    }

    @Override
    public final void onBindParentViewHolder(ParentViewHolder holder, int parentPosition, Parent parent) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        MarketItem item = (MarketItem) parent;
        // Stored on the holder so MarketViewHolder can write expansion changes back to this item.
        marketViewHolder.marketItem = item;

        String name = item.marketTitle;

        // Checked in this order: when the name holds {Team1}, only team1Pattern is applied,
        // replacing every match with the first competitor's name. Otherwise {Team2} is replaced
        // with the second name, and a name with neither is shown as is.
        if (name.contains("{Team1}")) {
            Matcher matcher = StringUtils.team1Pattern.matcher(name);

            marketViewHolder.tvTitle.setText(matcher.replaceAll(item.competitorConverter.team1Name));
        } else if (name.contains("{Team2}")) {
            Matcher matcher = StringUtils.team2Pattern.matcher(name);

            marketViewHolder.tvTitle.setText(matcher.replaceAll(item.competitorConverter.team2Name));
        } else marketViewHolder.tvTitle.setText(name);
    }

    /**
     * viewType values 1, 2 and 3 come from getChildViewType() below and any other value throws, so the two
     * switches must change together.
     */
    @Override
    public final ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        ChildViewHolder holder;

        switch (viewType) {
            // regular outcome group
            case 1:
                holder = new OutcomeGroupViewHolder(
                        inflater.inflate(R.layout.outcome_group_item, childViewGroup, false));
                break;

            // group header
            case 2:
                holder = new GroupHeaderViewHolder(
                        inflater.inflate(R.layout.group_header, childViewGroup, false));
                break;

            // total outcome group
            case 3:
                holder = new TotalOutcomeGroupViewHolder(
                        inflater.inflate(R.layout.total_outcome_group_item, childViewGroup, false));
                break;

            default:
                // Reached only if getChildViewType() returns a value without a case here.
                throw new IllegalArgumentException("Invalid viewType");
        }

        return holder;
    }

    @Override
    public final int getChildViewType(int parentViewType, int childViewType) {
        // Uses the first argument as an index into marketItems and the second as an index into
        // that market's children.
        DetailChildItem item = marketItems.get(parentViewType).children.get(childViewType);

        int type;

        // Example: a grouped outcome gives 3, an ungrouped outcome gives 1, and a child that is
        // not an outcome, such as a header, gives 2.
        if (item.isOutcome())
            type = (item.isGrouped() ? 3 : 1);
        else
            type = 2;

        return type;
    }

    /**
     * The branch taken must pick the same holder class that getChildViewType() chose for this item, or the holder
     * cast fails.
     */
    @Override
    public final void onBindChildViewHolder(ChildViewHolder holder, int pPos, int cPos, Object item) {
        DetailChildItem outcomeGroupItem = (DetailChildItem) item;

        if (outcomeGroupItem.isGrouped()) {
            TotalOutcomeGroupViewHolder outcomeGroupViewHolder = (TotalOutcomeGroupViewHolder) holder;

            Map<String, OutcomeItem> outcomeGroup = ((OutcomeGroupItem)
                    outcomeGroupItem).outcomes;

            // Both slots write the same tvMarketValue, so when both carry a value the second wins:
            // first 2.5 and second 3.5 leaves "3.5" shown. A missing key resets that slot with
            // setOutcome(null) so a reused holder does not keep an outcome from an earlier bind.
            if (outcomeGroup.containsKey("first")) {
                OutcomeItem outcomeItem = outcomeGroup.get("first");

                if (outcomeItem.marketValue != null)
                    outcomeGroupViewHolder.tvMarketValue.setText(String.valueOf(outcomeItem.marketValue));

                outcomeGroupViewHolder.firstOutcomeView.setOutcome(outcomeItem);
            } else outcomeGroupViewHolder.firstOutcomeView.setOutcome(null);

            if (outcomeGroup.containsKey("second")) {
                OutcomeItem outcomeItem = outcomeGroup.get("second");

                if (outcomeItem.marketValue != null)
                    outcomeGroupViewHolder.tvMarketValue.setText(String.valueOf(outcomeItem.marketValue));

                outcomeGroupViewHolder.secondOutcomeView.setOutcome(outcomeItem);
            } else outcomeGroupViewHolder.secondOutcomeView.setOutcome(null);

        } else if (outcomeGroupItem.isOutcome()) {
            OutcomeGroupViewHolder outcomeGroupViewHolder = (OutcomeGroupViewHolder) holder;

            OutcomeGroupItem outcomeGroup = (OutcomeGroupItem) outcomeGroupItem;
            Map<String, OutcomeItem> group = outcomeGroup.outcomes;

            // With a null map none of the slots below are touched, and the holder keeps what it
            // showed from its last bind.
            if (group != null) {
                if (group.containsKey("first")) {
                    OutcomeItem outcomeItem = group.get("first");

                    outcomeGroupViewHolder.firstOutcomeView
                            .updateOutcome(outcomeItem.name, outcomeItem);
                    // Children 0, 1 and 2 of groupContainer are toggled for the first, middle and
                    // second slots, so the container must hold at least three children in that
                    // order, since getChildAt returns null past the end.
                    outcomeGroupViewHolder.groupContainer.getChildAt(0).setVisibility(View.VISIBLE);
                } else {
                    // A missing key hides the slot and clears its view, so a reused holder does
                    // not show an outcome from another group.
                    outcomeGroupViewHolder.groupContainer.getChildAt(0).setVisibility(View.GONE);
                    outcomeGroupViewHolder.firstOutcomeView.setOutcome(null);
                }

                if (group.containsKey("middle")) {
                    OutcomeItem outcomeItem = group.get("middle");

                    outcomeGroupViewHolder.middleOutcomeView
                            .updateOutcome(outcomeItem.name, outcomeItem);
                    outcomeGroupViewHolder.groupContainer.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    outcomeGroupViewHolder.groupContainer.getChildAt(1).setVisibility(View.GONE);
                    outcomeGroupViewHolder.middleOutcomeView.setOutcome(null);
                }

                if (group.containsKey("second")) {
                    OutcomeItem outcomeItem = group.get("second");
                    outcomeGroupViewHolder.secondOutcomeView
                            .updateOutcome(outcomeItem.name, outcomeItem);
                    outcomeGroupViewHolder.groupContainer.getChildAt(2).setVisibility(View.VISIBLE);
                } else {
                    outcomeGroupViewHolder.groupContainer.getChildAt(2).setVisibility(View.GONE);
                    outcomeGroupViewHolder.secondOutcomeView.setOutcome(null);
                }
            }
        } else {
            GroupHeaderViewHolder headerViewHolder = (GroupHeaderViewHolder) holder;
            GroupHeaderItem headerItem = (GroupHeaderItem) outcomeGroupItem;

            // A header with competitors is a handicap header that shows both team names; a null or
            // empty list gives a total header. Exactly one of the two header views is left visible
            // either way.
            if (headerItem.competitors != null && !headerItem.competitors.isEmpty()) {
                CompetitorConverter converter =
                        new CompetitorConverter(headerItem.competitors);

                headerViewHolder.totalHeader.setVisibility(View.GONE);
                headerViewHolder.handicapHeader.setVisibility(View.VISIBLE);

                headerViewHolder.tvTeamOneTitle.setText(converter.team1Name);
                headerViewHolder.tvTeamTwoTitle.setText(converter.team2Name);
            } else {
                headerViewHolder.totalHeader.setVisibility(View.VISIBLE);
                headerViewHolder.handicapHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes only the first child that both matches the id and is an outcome, notifies with its
     * (market, child) indexes and returns. A header with the same id is skipped, and an unknown
     * market or group changes nothing.
     */
    private void removeOutcomeGroup(String marketId, OutcomeGroupMessage outcomeGroupMessage) {
        for (int i = 0, iSize = marketItems.size(); i < iSize; i++) {
            MarketItem marketItem = marketItems.get(i);

            if (marketId.equals(marketItem.marketId)) {
                List<DetailChildItem> childItems = marketItem.children;

                for (int j = 0, jSize = childItems.size(); j < jSize; j++) {
                    DetailChildItem childItem = childItems.get(j);

                    if (outcomeGroupMessage.getId().equals(childItem.getId())
                            && childItem.isOutcome()) {
                        // Returning right after the removal stops the loop, whose bound jSize was
                        // read before the list got shorter.
                        childItems.remove(j);
                        notifyChildRemoved(i, j);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only fields that are non-null in the message overwrite the stored outcome, so a partial
     * update keeps the rest. A key not in the group changes nothing, yet notifyChildChanged(i, j) still runs when
     * the message asks for notification.
     */
    public final void updateOutcome(String marketId, String outcomeGroupId, OutcomeMessage outcomeMessage) {
        for (int i = 0, iSize = marketItems.size(); i < iSize; i++) {
            MarketItem marketItem = marketItems.get(i);

            if (marketId.equals(marketItem.marketId)) {
                for (int j = 0; j < marketItem.children.size(); j++) {
                    DetailChildItem detailChildItem = marketItem.children.get(j);

                    // Every child with this group id is updated, not just the first, and each must
                    // be an OutcomeGroupItem or the cast throws.
                    if (outcomeGroupId.equals(detailChildItem.getId())) {
                        OutcomeGroupItem outcomeGroupItem = (OutcomeGroupItem) detailChildItem;
                        OutcomeItem messageOutcome = new OutcomeItem(outcomeMessage);
                        // getPosition turns the outcome id into the slot key of the outcomes map,
                        // so the message can only reach the slot its id maps to.
                        OutcomeItem outcome = outcomeGroupItem.outcomes.get(
                                OutcomeGroupItem.getPosition(messageOutcome.id));

                        // Example: a message with odd set and frozen and name null changes only
                        // the odd.
                        if (outcome != null) {
                            if (messageOutcome.odd != null)
                                outcome.odd = messageOutcome.odd;

                            if (messageOutcome.frozen != null)
                                outcome.frozen = messageOutcome.frozen;

                            if (messageOutcome.name != null)
                                outcome.name = messageOutcome.name;
                        }

                        if (outcomeMessage.shouldBeNotified())
                            notifyChildChanged(i, j);
                    }
                }
            }

        }
    }

    /**
     * notifyChildChanged(i, j) is called even when the key was not in the map.
     */
    public final void removeOutcome(String marketId, String outcomeGroupId, OutcomeMessage outcomeMessage) {
        for (int i = 0, iSize = marketItems.size(); i < iSize; i++) {
            MarketItem marketItem = marketItems.get(i);

            if (marketId.equals(marketItem.marketId)) {

                for (int j = 0; j < marketItem.children.size(); j++) {
                    DetailChildItem detailChildItem = marketItem.children.get(j);

                    // Each matching group loses the slot its outcome id maps to; removing an
                    // absent key from a map leaves it unchanged.
                    if (outcomeGroupId.equals(detailChildItem.getId())) {
                        OutcomeGroupItem outcomeGroupItem = (OutcomeGroupItem) detailChildItem;

                        outcomeGroupItem.outcomes.remove(OutcomeGroupItem.getPosition(outcomeMessage.getId()));
                        notifyChildChanged(i, j);
                    }
                }

            }
        }
    }

    /**
     * Builds an OutcomeItem from the message, puts it into the slot its id maps to in every group
     * with this id, replacing any outcome already there, and always notifies that child.
     */
    public final void addOutcome(String marketId, String outcomeGroupId, OutcomeMessage outcomeMessage) {
        for (int i = 0, iSize = marketItems.size(); i < iSize; i++) {
            MarketItem marketItem = marketItems.get(i);

            if (marketId.equals(marketItem.marketId)) {

                for (int j = 0; j < marketItem.children.size(); j++) {
                    DetailChildItem detailChildItem = marketItem.children.get(j);

                    if (outcomeGroupId.equals(detailChildItem.getId())) {
                        OutcomeGroupItem outcomeGroupItem = (OutcomeGroupItem) detailChildItem;

                        OutcomeItem outcomeItem = new OutcomeItem(outcomeMessage);
                        outcomeGroupItem.outcomes
                                .put(OutcomeGroupItem.getPosition(outcomeItem.id), outcomeItem);

                        notifyChildChanged(i, j);
                    }
                }

            }
        }
    }

    /**
     * Handles market create (C) and delete (D); other aspects leave the list unchanged.
     */
    public final void applyMarketMessage(GameMarketMessage marketMessage) {
        switch (marketMessage.aspect) {
            case C: {
                MarketItem marketItem = new MarketItem(competitors,
                        marketMessage.getId(),
                        marketMessage.getName());

                boolean exists = false;

                // A market whose id is already listed is ignored, so a repeated create message
                // adds it only once.
                for (int i = 0; i < marketItems.size(); i++) {
                    if (marketItems.get(i).marketId.equals(marketMessage.getId())) {
                        exists = true;
                        break;
                    }
                }

                if (exists) break;

                // save current collapsed and expanded states before sorting:
                expandedStates.clear();

                // A market counts as open if it was toggled open or is expanded by default.
                for (MarketItem market : marketItems)
                    expandedStates.put(market.marketId, market.expanded || market.isInitiallyExpanded());

                // collapse all groups before sorting:
                collapseAllParents();

                // add the new market item to the end of markets collection, and notify adapter:
                marketItems.add(marketItem);
                // The insert is reported at the last index before sorting; the range change after
                // the sort then redraws every row at its sorted place.
                notifyParentInserted(marketItems.size() - 1);

                // sort new marketItems collection:
                Collections.sort(marketItems, (leftItem, rightItem) -> {
                    // Sorts by ascending market type. Collections.sort is stable, so markets of
                    // equal type keep their order and the new market stays after those of its
                    // type: types [1, 3] plus a new 2 become [1, 2, 3].
                    int left = leftItem.getMarketType().intValue();
                    int right = rightItem.getMarketType().intValue();

                    if (left > right)
                        return 1;
                    else if (left < right)
                        return -1;

                    return 0;
                });

                // notify adapter about new order:
                notifyParentRangeChanged(0, marketItems.size());

                // expand all groups that were expanded before sorting:
                for (int i = 0, size = marketItems.size(); i < size; i++) {
                    MarketItem item = marketItems.get(i);

                    // The new market has no saved entry, so get() returns null; the null check
                    // avoids unboxing it and expandParent(i) is skipped for that market.
                    if (expandedStates.get(item.marketId) != null &&
                            expandedStates.get(item.marketId))
                        expandParent(i);
                }
            }
            break;

            case D:
                // Only the first market with the id is removed. Its children are cleared first,
                // and the break is needed because size was read before the list got shorter.
                for (int i = 0, size = marketItems.size(); i < size; i++) {
                    MarketItem item = marketItems.get(i);

                    if (marketMessage.getId().equals(item.marketId)) {
                        item.children.clear();
                        marketItems.remove(item);
                        notifyParentRemoved(i);
                        break;
                    }
                }

                break;
        }
    }

    @Override
    public final void call(String marketId, OutcomeGroupMessage outcomeGroupMessage) {
        // Create (C) appends an empty group to the matching market unless a child with that id
        // already exists, in which case it only logs. Delete (D) goes through removeOutcomeGroup.
        switch (outcomeGroupMessage.aspect()) {
            case C:
                for (int i = 0; i < marketItems.size(); i++) {
                    MarketItem marketItem = marketItems.get(i);

                    if (marketId.equals(marketItem.marketId)) {
                        OutcomeGroupItem outcomeGroupItem = new OutcomeGroupItem(outcomeGroupMessage.getId());
                        boolean isAdded = true;

                        for (DetailChildItem detailChildItem : marketItem.children) {
                            if (detailChildItem.getId().equals(outcomeGroupItem.groupId)) {
                                Log.e("MarketItem", "Group with id : " + outcomeGroupItem.groupId + " already exists in collection");
                                isAdded = false;
                                break;
                            }
                        }

                        // For a list, add returns true, so whenever isAdded holds the insert is
                        // reported at the new last child index.
                        if (isAdded && marketItem.children.add(outcomeGroupItem))
                            notifyChildInserted(i, marketItem.children.size() - 1);

                        // Stops after the first market with this id; an unknown market id changes
                        // nothing.
                        break;
                    }
                }

                break;

            case D:
                removeOutcomeGroup(marketId, outcomeGroupMessage);

                break;
        }
    }

    @Override
    public void call(Object gameMarketMessage) {
        // Market messages arrive untyped through Action1, so any object that is not a
        // GameMarketMessage throws ClassCastException here.
        applyMarketMessage((GameMarketMessage) gameMarketMessage);
    }
}
