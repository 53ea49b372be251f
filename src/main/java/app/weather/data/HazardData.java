/*
 * Turns seven JSON string arrays of a forecast data object into string lists, one list per array,
 * each filled by the same pattern. WeatherResponse builds it from the "data" object, and a null
 * object leaves all seven lists null.
 */
package app.weather.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HazardData {
    /**
     * Each list is null, the immutable shared empty list, or a mutable list holding the array's
     * elements in their original order.
     */
    public List<String> hazards;
    public List<String> hazardUrls;
    public List<String> iconLinks;
    public List<String> pops;
    public List<String> temperatures;
    public List<String> texts;
    public List<String> weathers;

    public HazardData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        JSONArray jsonArray = jsonObject.optJSONArray("hazard");
        // The JSON keys are singular while the fields are plural. A missing or non-array key
        // yields the shared immutable empty list, and a present array yields a new ArrayList sized
        // to its length.
        hazards = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        // The identity check against that shared list skips the loop, since adding to it would
        // throw. It also keeps a missing key distinguishable from an empty array, which gets its
        // own empty ArrayList.
        if (hazards != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is read as text, so non-string elements are stored in their string
                // form.
                hazards.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("hazardUrl");
        hazardUrls = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (hazardUrls != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Only &amp; is turned back into &, and other entities stay as received. For
                // example, a?x=1&amp;y=2 becomes a?x=1&y=2.
                hazardUrls.add(jsonArray.optString(i).replace("&amp;", "&"));
            }
        }

        jsonArray = jsonObject.optJSONArray("iconLink");
        iconLinks = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (iconLinks != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                iconLinks.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("pop");
        pops = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (pops != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                pops.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("temperature");
        temperatures = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (temperatures != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                temperatures.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("text");
        texts = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (texts != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                texts.add(jsonArray.optString(i));
            }
        }

        jsonArray = jsonObject.optJSONArray("weather");
        weathers = jsonArray != null ? new ArrayList<String>(jsonArray.length()) : Collections.<String>emptyList();
        if (weathers != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.length(); i++) {
                weathers.add(jsonArray.optString(i));
            }
        }
    }
}
