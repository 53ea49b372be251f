package app.weather.data;

import org.json.JSONObject;

/**
 * Root of a parsed forecast. success defaults to true. If the object is null or success is false,
 * all four sections stay null, so callers must check them.
 */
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

        try {
            // Any exception while reading the flag counts as success, so parsing goes on.
            success = jsonObject.getBoolean("success");
        } catch (Exception e) {
            success = true;
        }
        if (!success)
            return;

        String creationDate = jsonObject.optString("creationDate", null);
        String creationDateLocal = jsonObject.optString("creationDateLocal", null);
        String credit = jsonObject.optString("credit", null);
        String moreInfo = jsonObject.optString("moreInformation", null);
        String operationalMode = jsonObject.optString("operationalMode", null);
        String productionCenter = jsonObject.optString("productionCenter", null);
        String srsName = jsonObject.optString("srsName", null);

        // The nested constructors accept null, so each section object is created here even when
        // its block is absent.
        JSONObject jso = jsonObject.optJSONObject("location");
        location = new ForecastLocation(jso);

        jso = jsonObject.optJSONObject("time");
        timeLayout = new TimeLayout(jso);

        jso = jsonObject.optJSONObject("data");
        data = new HazardData(jso);

        jso = jsonObject.optJSONObject("currentobservation");
        currentObservation = new CurrentConditions(jso);
    }
}
