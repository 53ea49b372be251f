/*
 * Holds the area description and elevation text from a forecast location object. A null object or
 * a missing key leaves the field null.
 */
package app.weather.data;

import org.json.JSONObject;

public class ForecastLocation {
    public String areaDescription;
    public String elevation;

    public ForecastLocation(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        areaDescription = jsonObject.optString("areaDescription", null);
        elevation = jsonObject.optString("elevation", null);
    }
}
