/*
 * Copies the current-observation fields of a weather JSON object into plain string fields, one
 * field per source key. WeatherResponse builds it from the "currentobservation" object.
 */
package app.weather.data;

import org.json.JSONObject;

public class CurrentConditions {
    public String altimeter;
    public String dewpoint;
    public String gust;
    public String relativeHumidity;
    public String seaLevelPressure;
    public String temperature;
    public String visibility;
    public String weather;
    public String weatherImage;
    public String windChill;
    public String windDirection;
    public String windSpeed;
    public String latitude;
    public String longitude;
    public String stationName;
    public String elevation;

    /**
     * A null object leaves every field null. Otherwise each field takes its key's value as text,
     * so a number such as 72 becomes "72", and a missing key gives null rather than an empty
     * string.
     */
    public CurrentConditions(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Source keys are abbreviated and cased differently from the field names, for example Dewp
        // feeds dewpoint and Windd feeds windDirection, so a new field needs its exact key.
        altimeter = jsonObject.optString("Altimeter", null);
        dewpoint = jsonObject.optString("Dewp", null);
        gust = jsonObject.optString("Gust", null);
        relativeHumidity = jsonObject.optString("Relh", null);
        seaLevelPressure = jsonObject.optString("SLP", null);
        temperature = jsonObject.optString("Temp", null);
        visibility = jsonObject.optString("Visibility", null);
        weather = jsonObject.optString("Weather", null);
        weatherImage = jsonObject.optString("Weatherimage", null);
        windChill = jsonObject.optString("WindChill", null);
        windDirection = jsonObject.optString("Windd", null);
        windSpeed = jsonObject.optString("Winds", null);
        elevation = jsonObject.optString("elev", null);
        latitude = jsonObject.optString("latitude", null);
        longitude = jsonObject.optString("longitude", null);
        stationName = jsonObject.optString("name", null);
    }
}
