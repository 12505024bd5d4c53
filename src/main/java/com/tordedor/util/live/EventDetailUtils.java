/*
 * Reads per-competitor scores from a ScoreBoardMessage and builds fixed-width text rows for a
 * score table. padScore centres each cell, buildScoreString joins one competitor's cells across
 * all result lists, and buildScoreHeader numbers the columns 1 to n through the same padding.
 */
package com.tordedor.util.live;

import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage.Score;

import java.util.List;

public class EventDetailUtils {

    private static final String defaultScore = "0";

    /**
     * Falls back to "0" unless the total list holds at least two entries; the index picks the
     * competitor within that list.
     */
    public static String getTotalScore(int competitorIndex, ScoreBoardMessage scoreBoard) {
        if (scoreBoard == null) return defaultScore;
        List<Score> scores = scoreBoard.getTotal();
        if (scores == null || scores.size() <= 1) return defaultScore;
        return scores.get(competitorIndex) != null
                ? scores.get(competitorIndex).getScore() : defaultScore;
    }

    /**
     * Unlike the total, point scores fall back to an empty string and need only a non-empty list.
     */
    public static String getPointScore(int competitorIndex, ScoreBoardMessage scoreBoard) {
        if (scoreBoard == null) return "";
        List<Score> scores = scoreBoard.getPoint();
        if (scores == null || scores.isEmpty()) return "";
        return scores.get(competitorIndex) != null ? scores.get(competitorIndex).getScore() : "";
    }

    /**
     * Centres a short score in a 4-character cell, or 5 for one character, putting any odd extra
     * space on the right: 7 gives two spaces each side, 12 gives one each side, 123 gives 123 plus
     * one trailing space; null, or 4 or more characters, is returned unchanged.
     */
    public static String padScore(String score) {
        int maxLength = 4;

        if (score == null || maxLength <= score.length()) {
            return score;
        }

        if (score.length() == 1) {
            maxLength++;
        }

        StringBuilder leftPaddedScore = new StringBuilder(maxLength);
        int padCount = maxLength - score.length();
        for (int i = 0; i < padCount / 2; i++) {
            leftPaddedScore.append(' ');
        }

        leftPaddedScore.append(score);

        while (leftPaddedScore.length() < maxLength) {
            leftPaddedScore.append(' ');
        }

        return leftPaddedScore.toString();
    }

    public static String buildScoreString(String competitorId, List<Score>[] result) {
        StringBuilder stringBuilder = new StringBuilder();

        if (result == null || result.length == 0) return stringBuilder.toString();

        for (List<Score> scoreList : result) {
            if (scoreList == null || scoreList.isEmpty()) continue;
            for (Score score : scoreList) {
                if (score.getCompetitorId().equals(competitorId)) {
                    stringBuilder.append(padScore(score.getScore()));
                }
            }
        }

        return stringBuilder.toString();
    }

    public static String buildScoreHeader(List<Score>[] result) {
        StringBuilder stringBuilder = new StringBuilder();

        if (result == null || result.length == 0) return stringBuilder.toString();

        int resultLength = result.length;

        for (int i = 1; i <= resultLength; i++) {
            stringBuilder.append(padScore(String.valueOf(i)));
        }

        return stringBuilder.toString();
    }
}
