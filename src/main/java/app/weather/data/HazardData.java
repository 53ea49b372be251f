package app.weather.data;

import g.a.a.a_2;
import g.a.a.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parallel string lists from the data block. A null object leaves every list null. A missing key
 * gives the shared immutable empty list, so calling add on that list throws.
 */
public class HazardData {
    public List<String> hazards;
    public List<String> hazardUrls;
    public List<String> iconLinks;
    public List<String> pops;
    public List<String> temperatures;
    public List<String> texts;
    public List<String> weathers;

    public HazardData(c_2 jsonObject) {
        if (jsonObject == null) {
            return;
        }

        a_2 jsonArray = jsonObject.d("hazard");
        // The list is presized to the array length. The identity check works because
        // Collections.emptyList() always returns one shared instance, so only a list built from a
        // present array gets filled.
        hazards = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (hazards != Collections.<String>emptyList()) {
            // The identity check guarantees jsonArray is non-null inside this loop.
            for (int i = 0; i < jsonArray.a(); i++) {
                String hazard = jsonArray.b(i);
                hazards.add(hazard);
            }
        }

        jsonArray = jsonObject.d("hazardUrl");
        hazardUrls = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (hazardUrls != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                // Only &amp; is turned back into &, and other entities stay as received. For
                // example, a?x=1&amp;y=2 becomes a?x=1&y=2.
                String hazardUrl = jsonArray.b(i).replace("&amp;", "&");
                hazardUrls.add(hazardUrl);
            }
        }

        jsonArray = jsonObject.d("iconLink");
        iconLinks = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (iconLinks != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String iconLink = jsonArray.b(i);
                iconLinks.add(iconLink);
            }
        }

        // The remaining keys follow the same pattern, and none of them decodes entities.
        jsonArray = jsonObject.d("pop");
        pops = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (pops != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String pop = jsonArray.b(i);
                pops.add(pop);
            }
        }

        jsonArray = jsonObject.d("temperature");
        temperatures = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (temperatures != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String temperature = jsonArray.b(i);
                temperatures.add(temperature);
            }
        }

        jsonArray = jsonObject.d("text");
        texts = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (texts != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String text = jsonArray.b(i);
                texts.add(text);
            }
        }

        jsonArray = jsonObject.d("weather");
        weathers = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (weathers != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String weather = jsonArray.b(i);
                weathers.add(weather);
            }
        }
    }
}
