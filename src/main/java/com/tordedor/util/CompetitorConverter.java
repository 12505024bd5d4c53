package com.tordedor.util;

import com.tordedor.mvp.model.livez.domain.line.Competitor;

import java.util.List;

/**
 * Turns an event's competitors into the two side names that replace {Team1} and {Team2}. Two
 * competitors give one name a side; four give pairs, "A/B" and "C/D". A missing side is "".
 */
public class CompetitorConverter {

    public final String team1Name;
    public final String team2Name;

    public CompetitorConverter(List<Competitor> competitors) {
        if (competitors != null && competitors.size() == 4) {
            team1Name = competitors.get(0).name + "/" + competitors.get(1).name;
            team2Name = competitors.get(2).name + "/" + competitors.get(3).name;
        } else {
            team1Name = nameAt(competitors, 0);
            team2Name = nameAt(competitors, 1);
        }
    }

    private static String nameAt(List<Competitor> competitors, int index) {
        if (competitors == null || competitors.size() <= index || competitors.get(index).name == null) {
            return "";
        }
        return competitors.get(index).name;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }
}
