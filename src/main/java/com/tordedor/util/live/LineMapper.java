/*
 * Maps sport-type codes to the colour, icon and title resource ids used to draw a sport line, and
 * tells which sport types keep per-set scores. The table is filled once in a static initializer.
 * getResourceHolder reads it and substitutes the OT entry for any code it lacks, so callers get a
 * holder even for unknown codes. hasSetScores works on its own from a fixed five-code array.
 */
package com.tordedor.util.live;

import com.tordedor.R;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

public class LineMapper {

    /**
     * Keyed by the exact, case-sensitive sport code; each value takes colour, drawable and string
     * resource ids in that constructor order. Only the static block below writes to it.
     */
    private static Map<String, LineResourceHolder> resourceHolders = new HashMap<>();

    static {
        // Each entry's title resource shares its code's name, e.g. AF uses R.string.AF and CL uses
        // R.string.CL.
        resourceHolders.put("AF", new LineResourceHolder(R.color.live_sports_af, R.drawable.ic_american_football, R.string.AF));
        resourceHolders.put("AM", new LineResourceHolder(R.color.live_sports_auto_moto, R.drawable.ic_auto_moto, R.string.AM));
        resourceHolders.put("BN", new LineResourceHolder(R.color.live_sports_badminton, R.drawable.ic_badminton, R.string.BN));
        resourceHolders.put("BD", new LineResourceHolder(R.color.live_sports_bandy, R.drawable.ic_bandy, R.string.BD));
        resourceHolders.put("BB", new LineResourceHolder(R.color.live_sports_baseball, R.drawable.ic_baseball, R.string.BB));
        resourceHolders.put("B", new LineResourceHolder(R.color.live_sports_b, R.drawable.ic_basketball, R.string.B));
        resourceHolders.put("BF", new LineResourceHolder(R.color.live_sports_beach_football, R.drawable.ic_favorite, R.string.BF));
        resourceHolders.put("BV", new LineResourceHolder(R.color.live_sports_beach_volleyball, R.drawable.ic_beach_volleyball, R.string.BV));
        resourceHolders.put("BT", new LineResourceHolder(R.color.live_sports_biathlon, R.drawable.ic_biathlon, R.string.BT));
        resourceHolders.put("BX", new LineResourceHolder(R.color.live_sports_box, R.drawable.ic_mma, R.string.BX));
        resourceHolders.put("CE", new LineResourceHolder(R.color.live_sports_chess, R.drawable.ic_chess, R.string.CE));
        resourceHolders.put("CR", new LineResourceHolder(R.color.live_sports_cycle_racing, R.drawable.ic_cycle_racing, R.string.CR));
        resourceHolders.put("FH", new LineResourceHolder(R.color.live_sports_field_hockey, R.drawable.ic_grass_hockey, R.string.FH));
        resourceHolders.put("FL", new LineResourceHolder(R.color.live_sports_floorball, R.drawable.ic_floorball, R.string.FL));
        resourceHolders.put("F", new LineResourceHolder(R.color.live_sports_f, R.drawable.ic_football, R.string.F));
        resourceHolders.put("FZ", new LineResourceHolder(R.color.live_sports_fz, R.drawable.ic_foothall, R.string.FZ));
        resourceHolders.put("GF", new LineResourceHolder(R.color.live_sports_golf, R.drawable.ic_golf, R.string.GF));
        resourceHolders.put("HB", new LineResourceHolder(R.color.live_sports_hb, R.drawable.ic_handball, R.string.HB));
        resourceHolders.put("H", new LineResourceHolder(R.color.live_sports_h, R.drawable.ic_hockey, R.string.H));
        resourceHolders.put("LT", new LineResourceHolder(R.color.live_sports_lottery, R.drawable.ic_lottery, R.string.LT));
        resourceHolders.put("MR", new LineResourceHolder(R.color.live_sports_motorcycle_races, R.drawable.ic_favorite, R.string.MR));
        resourceHolders.put("OG", new LineResourceHolder(R.color.live_sports_olympic_games, R.drawable.ic_olympic_games, R.string.OG));
        resourceHolders.put("PL", new LineResourceHolder(R.color.live_sports_pool, R.drawable.ic_pool, R.string.PL));
        resourceHolders.put("RG", new LineResourceHolder(R.color.live_sports_rugby, R.drawable.ic_rugby, R.string.RG));
        resourceHolders.put("TT", new LineResourceHolder(R.color.live_sports_table_tennis, R.drawable.ic_table_tennis, R.string.TT));
        resourceHolders.put("T", new LineResourceHolder(R.color.live_sports_tk, R.drawable.ic_tennis, R.string.T));
        resourceHolders.put("VB", new LineResourceHolder(R.color.live_sports_vb, R.drawable.ic_volleyball, R.string.VB));
        resourceHolders.put("WP", new LineResourceHolder(R.color.live_sports_water_polo, R.drawable.ic_sport_waterpolo, R.string.WP));
        resourceHolders.put("WS", new LineResourceHolder(R.color.live_sports_winter_sport, R.drawable.ic_winter_sport, R.string.WS));
        resourceHolders.put("CS", new LineResourceHolder(R.color.live_sports_cyber_sport, R.drawable.ic_cyber_sport, R.string.CS));
        resourceHolders.put("DT", new LineResourceHolder(R.color.live_sports_darts, R.drawable.ic_darts, R.string.DT));
        resourceHolders.put("BW", new LineResourceHolder(R.color.live_sports_bowls, R.drawable.ic_bowls, R.string.BW));
        resourceHolders.put("VF", new LineResourceHolder(R.color.live_sports_virtual_football, R.drawable.ic_nav_virtual_football, R.string.VF));
        resourceHolders.put("CK", new LineResourceHolder(R.color.live_sports_cricket, R.drawable.ic_cricket, R.string.CK));
        resourceHolders.put("AR", new LineResourceHolder(R.color.live_sports_aussie_rules, R.drawable.ic_aussie_rules, R.string.AR));
        resourceHolders.put("FR", new LineResourceHolder(R.color.live_sports_fr, R.drawable.ic_favorite, R.string.FR));
        resourceHolders.put("VL", new LineResourceHolder(R.color.live_sports_virtual_basketball, R.drawable.ic_virtual_basketball, R.string.VL));
        resourceHolders.put("PO", new LineResourceHolder(R.color.live_sports_politics, R.drawable.ic_favorite, R.string.PO));
        // OT has to stay in the table, because getResourceHolder returns it for every unmapped
        // code; without it, unknown codes would get null.
        resourceHolders.put("OT", new LineResourceHolder(R.color.live_sports_other, R.drawable.ic_other, R.string.OT));
        resourceHolders.put("CL", new LineResourceHolder(R.color.live_sports_curling, R.drawable.ic_curling, R.string.CL));
    }

    /**
     * Sport codes whose scores are kept per set; they are compared exactly, so case matters.
     */
    private static final String[] setScoreCodes = new String[] {"T", "TT", "VB", "BV", "BN"};

    /**
     * Scans the five codes in order and stops at the first match; null or any other code returns
     * false, since String.equals(null) is false.
     */
    public static boolean hasSetScores(String sportType) {
        boolean hasSetScores = false;
        for (String setScoreCode : setScoreCodes) {
            if (setScoreCode.equals(sportType)) {
                hasSetScores = true;
                break;
            }
        }

        return hasSetScores;
    }

    /**
     * Looks up the code and falls back to the OT holder when it is absent, including for a null
     * code, which HashMap accepts as a key and finds nothing for. Returns the stored instance
     * itself, so changing its public fields would change it for every later caller.
     */
    public static LineResourceHolder getResourceHolder(String sportType) {
        LineResourceHolder holder = resourceHolders.get(sportType);
        if (holder == null) {
            LineResourceHolder otherHolder = resourceHolders.get("OT");
            return otherHolder;
        } else {
            return holder;
        }
    }

    @Data
    public static class LineResourceHolder {

        /**
         * The three ids are Android resource ids for a colour, a drawable and a string,
         * respectively.
         */
        public int colorId;
        public int iconId;
        public int titleId;

        public LineResourceHolder(int colorId, int iconId, int titleId) {
            this.colorId = colorId;
            this.iconId = iconId;
            this.titleId = titleId;
        }
    }
}
