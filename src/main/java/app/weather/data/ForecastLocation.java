package app.weather.data;

import g.a.a.c_2;

/**
 * Keeps only areaDescription and elevation from the location block. Both stay null when the object
 * is null.
 */
public class ForecastLocation {
    public String areaDescription;
    public String elevation;

    public ForecastLocation(c_2 jsonObject) {
        if (jsonObject == null)
            return;

        areaDescription = jsonObject.f("areaDescription");
        String county = jsonObject.f("county");
        elevation = jsonObject.f("elevation");
        String firezone = jsonObject.f("firezone");
        String latitude = jsonObject.f("latitude");
        String longitude = jsonObject.f("longitude");
        String metar = jsonObject.f("metar");
        String radar = jsonObject.f("radar");
        String region = jsonObject.f("region");
        String timezone = jsonObject.f("timezone");
        String wfo = jsonObject.f("wfo");
        String zone = jsonObject.f("zone");
    }
}
