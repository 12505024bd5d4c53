package com.tordedor.util.live;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tordedor.util.StringUtils;

public class OutcomeUtils {

    // Parses the key's last part as a JSON array and returns its element at index 4 as a string
    public static String extractLastJsonValue(String key) {
        String[] parsedKey = StringUtils.pipePattern.split(key);
        String lastPart = parsedKey[parsedKey.length - 1];
        JsonParser parser = new JsonParser();
        // Throws unless the last part parses as a JSON array of at least five elements; for
        // example [0,1,2,3,"7.5"] gives "7.5".
        JsonElement resultElement = parser.parse(lastPart).getAsJsonArray().get(4);
        return resultElement.getAsString();
    }

    // First two key parts joined with '|'
    public static String toBaseKey(String key) {
        String[] parsedKey = StringUtils.pipePattern.split(key);
        return parsedKey[0] + '|' + parsedKey[1];
    }
}
