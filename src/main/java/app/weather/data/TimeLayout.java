package app.weather.data;

import g.a.a.a_2;
import g.a.a.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parallel per-period lists from the time block. Null input leaves all three lists null, and a
 * missing key gives the shared immutable empty list.
 */
public class TimeLayout {
    public List<String> startPeriodNames;
    public List<String> startValidTimes;
    public List<String> tempLabels;

    public TimeLayout(c_2 jsonObject) {
        if (jsonObject == null) {
            return;
        }

        String layoutKey = jsonObject.f("layoutKey");
        a_2 jsonArray = jsonObject.d("startPeriodName");
        // Comparing by identity with Collections.emptyList() separates a missing array from a
        // fresh list, because emptyList always returns the same instance. This also keeps
        // jsonArray non-null inside the loop.
        startPeriodNames = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (startPeriodNames != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String periodName = jsonArray.b(i);
                startPeriodNames.add(periodName);
            }
        }

        jsonArray = jsonObject.d("startValidTime");
        startValidTimes = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (startValidTimes != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String validTime = jsonArray.b(i);
                startValidTimes.add(validTime);
            }
        }

        jsonArray = jsonObject.d("tempLabel");
        tempLabels = jsonArray != null ? new ArrayList<String>(jsonArray.a()) : Collections.<String>emptyList();
        if (tempLabels != Collections.<String>emptyList()) {
            for (int i = 0; i < jsonArray.a(); i++) {
                String tempLabel = jsonArray.b(i);
                tempLabels.add(tempLabel);
            }
        }
    }
}
