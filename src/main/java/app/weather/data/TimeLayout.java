/*
 * Reads the period names, valid start times and temperature labels of a forecast time layout into
 * three string lists. WeatherResponse builds it from the "time" object.
 */
package app.weather.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimeLayout {
    public List<String> startPeriodNames;
    public List<String> startValidTimes;
    public List<String> tempLabels;

    public TimeLayout(JSONObject jsonObject) {
        // A null object leaves all three lists null, unlike a missing key, which gives the shared
        // immutable empty list.
        if (jsonObject == null) {
            return;
        }

        JSONArray jsonArray = jsonObject.optJSONArray("startPeriodName");
        startPeriodNames = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        // Skipping the loop by identity avoids adding to the immutable empty list, while a present
        // but empty array still gets its own mutable list.
        if (startPeriodNames != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                startPeriodNames.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("startValidTime");
        startValidTimes = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (startValidTimes != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                startValidTimes.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("tempLabel");
        tempLabels = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (tempLabels != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                tempLabels.add(jsonArray.optString(i));
            }
        }
    }
}
