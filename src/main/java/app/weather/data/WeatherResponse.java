/*
 * Parses a weather service reply into its four parts, each built by its own class from the
 * matching sub-object.
 */
package app.weather.data;

import org.json.JSONObject;

public class WeatherResponse {
    public boolean success = true;
    public ForecastLocation location;
    public TimeLayout timeLayout;
    public HazardData data;
    public CurrentConditions currentObservation;

    public WeatherResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // A missing or unreadable success value counts as true. Only an explicit false stops
        // parsing, which leaves all four parts null.
        try {
            success = jsonObject.getBoolean("success");
        } catch (Exception e) {
            success = true;
        }
        if (!success)
            return;

        location = new ForecastLocation(jsonObject.optJSONObject("location"));
        timeLayout = new TimeLayout(jsonObject.optJSONObject("time"));
        data = new HazardData(jsonObject.optJSONObject("data"));
        currentObservation = new CurrentConditions(jsonObject.optJSONObject("currentobservation"));
    }
}
