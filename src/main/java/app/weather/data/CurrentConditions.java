package app.weather.data;

import g.a.a.c_2;

/**
 * Holds the currentobservation block with every value kept as the string read. If the object is
 * null, every field stays null.
 */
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

    public CurrentConditions(c_2 jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Keys are matched exactly, including their mixed case, so they must match the feed's
        // spelling.
        altimeter = jsonObject.f("Altimeter");
        String date = jsonObject.f("Date");
        dewpoint = jsonObject.f("Dewp");
        gust = jsonObject.f("Gust");
        relativeHumidity = jsonObject.f("Relh");
        seaLevelPressure = jsonObject.f("SLP");
        temperature = jsonObject.f("Temp");
        visibility = jsonObject.f("Visibility");
        weather = jsonObject.f("Weather");
        weatherImage = jsonObject.f("Weatherimage");
        windChill = jsonObject.f("WindChill");
        windDirection = jsonObject.f("Windd");
        windSpeed = jsonObject.f("Winds");
        elevation = jsonObject.f("elev");
        String id = jsonObject.f("id");
        latitude = jsonObject.f("latitude");
        longitude = jsonObject.f("longitude");
        stationName = jsonObject.f("name");
        String state = jsonObject.f("state");
        String timezone = jsonObject.f("timezone");
    }
}
