package app.weather.data;

import org.json.JSONObject;

/**
 * Keeps only areaDescription and elevation from the location block. Both stay null when the object
 * is null.
 */
public class ForecastLocation {
    public String areaDescription;
    public String elevation;

    public ForecastLocation(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        areaDescription = jsonObject.optString("areaDescription", null);
        String county = jsonObject.optString("county", null);
        elevation = jsonObject.optString("elevation", null);
        String firezone = jsonObject.optString("firezone", null);
        String latitude = jsonObject.optString("latitude", null);
        String longitude = jsonObject.optString("longitude", null);
        String metar = jsonObject.optString("metar", null);
        String radar = jsonObject.optString("radar", null);
        String region = jsonObject.optString("region", null);
        String timezone = jsonObject.optString("timezone", null);
        String wfo = jsonObject.optString("wfo", null);
        String zone = jsonObject.optString("zone", null);
    }
}
