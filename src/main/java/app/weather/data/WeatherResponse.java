package app.weather.data;

import g.a.a.c_2;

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

    public WeatherResponse(c_2 jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            // Any exception while reading the flag counts as success, so parsing goes on.
            success = jsonObject.a("success");
        } catch (Exception e) {
            success = true;
        }
        if (!success)
            return;

        String creationDate = jsonObject.f("creationDate");
        String creationDateLocal = jsonObject.f("creationDateLocal");
        String credit = jsonObject.f("credit");
        String moreInfo = jsonObject.f("moreInformation");
        String operationalMode = jsonObject.f("operationalMode");
        String productionCenter = jsonObject.f("productionCenter");
        String srsName = jsonObject.f("srsName");

        // The nested constructors accept null, so each section object is created here even when
        // its block is absent.
        c_2 jso = jsonObject.e("location");
        location = new ForecastLocation(jso);

        jso = jsonObject.e("time");
        timeLayout = new TimeLayout(jso);

        jso = jsonObject.e("data");
        data = new HazardData(jso);

        jso = jsonObject.e("currentobservation");
        currentObservation = new CurrentConditions(jso);
    }
}
