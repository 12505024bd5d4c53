/*
 * Collects the outcomes of one market line under a group id and maps each outcome to a display
 * column. The group id is split on pipePattern, and part 2 gives the market type, which decides
 * isGrouped through MarketUtils.gameTypeIds. getPosition reads the selection kind from an outcome
 * id and looks it up in a static table of kinds to "first", "middle" or "second". Equality and
 * hashing use groupId alone, so two items with the same id are equal whatever outcomes they hold.
 */
package com.tordedor.mvp.model.livez.domain.details;

import com.google.gson.JsonParser;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.mvp.model.storage.SelectionKindsEnum;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.MarketUtils;

import java.util.HashMap;
import java.util.Map;

public class OutcomeGroupItem implements DetailChildItem {

    public final String groupId;
    /**
     * Starts empty in the constructor. Because the field is public, outcomes are added to it from
     * outside.
     */
    public final Map<String, OutcomeItem> outcomes;
    private final Integer marketType;
    /**
     * Filled once in the static block and only read afterwards. A kind that is not in this table
     * makes getPosition return null.
     */
    private static final Map<Integer, String> positionByKind = new HashMap<>();

    static {
        // Related kinds are laid out in column order: WIN_1, DRAW and WIN_2 become first, middle
        // and second, while pairs such as OVER and UNDER use only first and second. If two kinds
        // shared a packet value, the later put would overwrite the earlier one.
        positionByKind.put(SelectionKindsEnum.WIN_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.DRAW.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.WIN_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.OVER.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.UNDER.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.EVEN.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.ODD.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_X_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_12.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.WIN_X_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.TEAM_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.NONE.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.TEAM_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.YES.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.NO.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_1_WIN_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_1_DRAW.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.WIN_1_WIN_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.DRAW_WIN_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.DRAW_DRAW.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.DRAW_WIN_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_2_WIN_1.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_2_DRAW.getPacketValue(), "middle");
        positionByKind.put(SelectionKindsEnum.WIN_2_WIN_2.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.EXACT.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WITHIN.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_1_OVER.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_1_UNDER.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_2_OVER.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_2_UNDER.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_X_1_OVER.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_X_1_UNDER.getPacketValue(), "second");
        positionByKind.put(SelectionKindsEnum.WIN_X_2_OVER.getPacketValue(), "first");
        positionByKind.put(SelectionKindsEnum.WIN_X_2_UNDER.getPacketValue(), "second");
    }

    public OutcomeGroupItem(String id) {
        this.groupId = id;
        // The group id needs at least three parts, with an integer at part 2, or construction
        // throws.
        this.marketType = Integer.valueOf(StringUtils.pipePattern.split(groupId)[2]);
        this.outcomes = new HashMap<>();
    }

    /**
     * Returns the column for an outcome id, taken from the last pipePattern part.
     */
    public static String getPosition(String id) {
        String[] split = StringUtils.pipePattern.split(id);
        // Only the last part is read, so ids with a varying number of parts still work as long as
        // the JSON array comes last.
        String val = split[split.length - 1];
        // the last id part is a JSON array whose element 4 holds the selection kind
        int kindTypeValue = JsonParser.parseString(val).getAsJsonArray().get(4).getAsInt();
        // Returns null when the kind has no entry in positionByKind.
        return positionByKind.get(kindTypeValue);
    }

    @Override
    public String getId() {
        return groupId;
    }

    @Override
    public boolean isOutcome() {
        return true;
    }

    @Override
    public boolean isGrouped() {
        // Grouped only when the market type from part 2 of the group id is one of
        // MarketUtils.gameTypeIds.
        return marketType != null
                && MarketUtils.gameTypeIds.contains(marketType);
    }

    @Override
    public boolean equals(Object obj) {
        // && binds tighter than ||, so this reads as "same reference, or an OutcomeGroupItem with
        // an equal groupId". A null obj fails instanceof and gives false.
        return this == obj || obj instanceof OutcomeGroupItem
                && groupId.equals(((OutcomeGroupItem) obj).groupId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so items keyed in a HashMap or HashSet collapse by groupId.
        return groupId.hashCode();
    }
}
