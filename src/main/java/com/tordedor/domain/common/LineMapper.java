/*
 * Maps short sport codes to a colour, a tab icon and a title string resource, with a fixed
 * fallback for codes it does not know. A static map is filled once when the class loads, and
 * getLineResourceHolder reads it. A separate code list backs isSelectedSport, which is independent
 * of the map. getBackgroundDrawable turns a holder's colour into a drawable for a given Context.
 */
package com.tordedor.domain.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.tordedor.R;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class LineMapper {

    /**
     * Every code listed here also has its own entry in holders, so getLineResourceHolder never
     * falls back to "OT" for a selected code. "VB" appears twice; isSelectedSport returns on the
     * first match, so the repeat does not change its result.
     */
    @Deprecated
    public static final String[] SELECTED_SPORTS = new String[] {
        "CK", "CL", "BW", "T", "B", "TT", "VB", "BV", "BN", "CS",
        "FR", "LT", "AM", "PL", "DT", "ET", "OG", "VB", "BT", "CR",
        "BF", "PO", "SQ", "OT"
    };

    /**
     * Public and mutable, so any caller can add or replace entries at run time. Lookups use exact,
     * case-sensitive string keys.
     */
    public static final Map<String, LineResourceHolder> holders = new HashMap<>();

    static {
        // Keys must be unique; a second put with the same key would silently replace the earlier
        // holder.
        holders.put("AF", new LineResourceHolder(R.color.live_sports_af, R.drawable.ic_sport_tab_am_football, R.string.AF));
        holders.put("AM", new LineResourceHolder(R.color.live_sports_auto_moto, R.drawable.ic_sport_tab_automoto, R.string.AM));
        holders.put("BN", new LineResourceHolder(R.color.live_sports_badminton, R.drawable.ic_sport_tab_badminton, R.string.BN));
        holders.put("BD", new LineResourceHolder(R.color.live_sports_bandy, R.drawable.ic_sport_tab_bandy, R.string.BD));
        holders.put("BB", new LineResourceHolder(R.color.live_sports_baseball, R.drawable.ic_sport_tab_baseball, R.string.BB));
        holders.put("B", new LineResourceHolder(R.color.live_sports_b, R.drawable.ic_sport_tab_basketball, R.string.B));
        holders.put("BF", new LineResourceHolder(R.color.live_sports_beach_football, R.drawable.ic_sport_tab_beach_football, R.string.BF));
        holders.put("BV", new LineResourceHolder(R.color.live_sports_beach_volleyball, R.drawable.ic_sport_tab_beach_volleyball, R.string.BV));
        holders.put("BT", new LineResourceHolder(R.color.live_sports_biathlon, R.drawable.ic_sport_tab_biathlon, R.string.BT));
        holders.put("BX", new LineResourceHolder(R.color.live_sports_box, R.drawable.ic_sport_tab_box, R.string.BX));
        holders.put("CE", new LineResourceHolder(R.color.live_sports_chess, R.drawable.ic_sport_tab_chess, R.string.CE));
        holders.put("CR", new LineResourceHolder(R.color.live_sports_cycle_racing, R.drawable.ic_sport_tab_cycling, R.string.CR));
        holders.put("FH", new LineResourceHolder(R.color.live_sports_field_hockey, R.drawable.ic_sport_tab_grass_hockey, R.string.FH));
        holders.put("IFH", new LineResourceHolder(R.color.live_sports_indoor_hockey, R.drawable.ic_sport_tab_indoor_hockey, R.string.IFH));
        holders.put("FL", new LineResourceHolder(R.color.live_sports_floorball, R.drawable.ic_sport_tab_floorball, R.string.FL));
        holders.put("F", new LineResourceHolder(R.color.live_sports_f, R.drawable.ic_sport_tab_football, R.string.F));
        holders.put("FZ", new LineResourceHolder(R.color.live_sports_fz, R.drawable.ic_sport_tab_foothall, R.string.FZ));
        holders.put("GF", new LineResourceHolder(R.color.live_sports_golf, R.drawable.ic_sport_tab_golf, R.string.GF));
        holders.put("HB", new LineResourceHolder(R.color.live_sports_hb, R.drawable.ic_sport_tab_handball, R.string.HB));
        holders.put("H", new LineResourceHolder(R.color.live_sports_h, R.drawable.ic_sport_tab_hockey, R.string.H));
        holders.put("LT", new LineResourceHolder(R.color.live_sports_lottery, R.drawable.ic_sport_tab_loto, R.string.LT));
        // "MR" reuses the same icon as "AM" but keeps its own colour and title, so the two holders
        // are not equal.
        holders.put("MR", new LineResourceHolder(R.color.live_sports_motorcycle_races, R.drawable.ic_sport_tab_automoto, R.string.MR));
        holders.put("OG", new LineResourceHolder(R.color.live_sports_olympic_games, R.drawable.ic_sport_tab_olimpic_games, R.string.OG));
        holders.put("PL", new LineResourceHolder(R.color.live_sports_pool, R.drawable.ic_sport_tab_pool, R.string.PL));
        holders.put("RG", new LineResourceHolder(R.color.live_sports_rugby, R.drawable.ic_sport_tab_rugby, R.string.RG));
        holders.put("TT", new LineResourceHolder(R.color.live_sports_table_tennis, R.drawable.ic_sport_tab_table_tennis, R.string.TT));
        holders.put("T", new LineResourceHolder(R.color.live_sports_tk, R.drawable.ic_sport_tab_tennis, R.string.T));
        holders.put("VB", new LineResourceHolder(R.color.live_sports_vb, R.drawable.ic_sport_tab_volleyball, R.string.VB));
        holders.put("WP", new LineResourceHolder(R.color.live_sports_water_polo, R.drawable.ic_sport_tab_waterpolo, R.string.WP));
        holders.put("WS", new LineResourceHolder(R.color.live_sports_winter_sport, R.drawable.ic_sport_tab_winter_games, R.string.WS));
        holders.put("CS", new LineResourceHolder(R.color.live_sports_cyber_sport, R.drawable.ic_sport_tab_pc_games, R.string.CS));
        holders.put("DT", new LineResourceHolder(R.color.live_sports_darts, R.drawable.ic_sport_tab_darts, R.string.DT));
        holders.put("BW", new LineResourceHolder(R.color.live_sports_bowls, R.drawable.ic_sport_tab_bowls, R.string.BW));
        holders.put("VF", new LineResourceHolder(R.color.live_sports_virtual_football, R.drawable.ic_sport_tab_virtual_foorball, R.string.VF));
        holders.put("CK", new LineResourceHolder(R.color.live_sports_cricket, R.drawable.ic_sport_tab_cricket, R.string.CK));
        holders.put("AR", new LineResourceHolder(R.color.live_sports_aussie_rules, R.drawable.ic_sport_tab_aust_football, R.string.AR));
        holders.put("FR", new LineResourceHolder(R.color.live_sports_fr, R.drawable.ic_sport_tab_football_results, R.string.FR));
        holders.put("VL", new LineResourceHolder(R.color.live_sports_virtual_basketball, R.drawable.ic_sport_tab_virtual_basketball, R.string.VL));
        holders.put("ET", new LineResourceHolder(R.color.live_sports_entertainment, R.drawable.ic_sport_tab_entertainment, R.string.ET));
        holders.put("PO", new LineResourceHolder(R.color.live_sports_politics, R.drawable.ic_sport_tab_politics, R.string.PO));
        holders.put("OT", new LineResourceHolder(R.color.live_sports_other, R.drawable.ic_sport_tab_other, R.string.OT));
        holders.put("CL", new LineResourceHolder(R.color.live_sports_curling, R.drawable.ic_sport_tab_curling, R.string.CL));
        // Shares colour and icon with "OG" and differs only in title, so equals still tells the
        // two holders apart.
        holders.put("W_OLYMP", new LineResourceHolder(R.color.live_sports_olympic_games, R.drawable.ic_sport_tab_olimpic_games, R.string.W_OLYMPIC));
        holders.put("MA", new LineResourceHolder(R.color.live_sports_box, R.drawable.ic_sport_tab_ma, R.string.MA));
        holders.put("UFC", new LineResourceHolder(R.color.live_sport_ufc, R.drawable.ic_sport_tab_ufc, R.string.UFC));
        holders.put("AT", new LineResourceHolder(R.color.live_sports_olympic_games, R.drawable.ic_sport_tab_athletics, R.string.AT));
        holders.put("SQ", new LineResourceHolder(R.color.live_sports_squash, R.drawable.ic_sport_tab_squash, R.string.SQ));
    }

    /**
     * Immutable value object: three resource ids set once in the constructor, with getters that
     * return them unchanged.
     */
    @Deprecated
    public static class LineResourceHolder {
        public final int colorId;
        public final int tabIconId;
        public final int titleId;

        public LineResourceHolder(@ColorRes int colorId,
                           @DrawableRes int tabIconId,
                           @StringRes int titleId) {
            this.colorId = colorId;
            this.tabIconId = tabIconId;
            this.titleId = titleId;
        }

        public int getColorId() {
            return colorId;
        }

        public int getTabIconId() {
            return tabIconId;
        }

        public int getTitleId() {
            return titleId;
        }

        /**
         * Combines the three ids with the usual multiplier of 31. For example, ids 1, 2 and 3 give
         * 1, then 31*1+2=33, then 31*33+3=1026. Real resource ids are large, so the int arithmetic
         * wraps, which is harmless because equals compares the same three fields.
         */
        @Override
        public int hashCode() {
            int result = colorId;
            result = 31 * result + tabIconId;
            result = 31 * result + titleId;
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LineResourceHolder)) return false;

            LineResourceHolder that = (LineResourceHolder) object;

            // All three ids must match; two holders that share colour and icon but have different
            // titles are unequal.
            if (colorId != that.colorId) return false;
            if (tabIconId != that.tabIconId) return false;
            return titleId == that.titleId;
        }

        /**
         * Resolves the colour id against the given Context and returns a new ColorDrawable on each
         * call. A null holder throws NullPointerException, and an id that is not a colour resource
         * makes getColor throw.
         */
        public static Drawable getBackgroundDrawable(Context context, LineResourceHolder holder) {
            return new ColorDrawable(ContextCompat.getColor(context, holder.getColorId()));
        }
    }

    /**
     * Unknown codes, and null, which a HashMap lookup treats as a missing key, fall back to the
     * "OT" holder. The method returns null only if "OT" has been removed from the map.
     */
    public static LineResourceHolder getLineResourceHolder(String sportCode) {
        LineResourceHolder lineResourceHolder = holders.get(sportCode);
        if (lineResourceHolder == null) {
            lineResourceHolder = holders.get("OT");
        }
        return lineResourceHolder;
    }

    /**
     * Linear scan over the code list. Because the comparison calls equals on the list entry, a
     * null sportCode simply returns false.
     */
    @Deprecated
    public static boolean isSelectedSport(String sportCode) {
        for (String selectedSportCode : SELECTED_SPORTS) {
            if (selectedSportCode.equals(sportCode)) {
                return true;
            }
        }
        return false;
    }
}
