/*
 * Parses hand-written JSON feeds into WeatherResponse and checks how its sections and lists are
 * filled. It also checks what a failed or sparse feed leaves behind: null sections when the feed
 * reports failure, and empty or null lists when keys are missing.
 */
package app.weather.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;

import java.util.Arrays;

import org.junit.Test;

public class WeatherResponseTest {
    private static WeatherResponse parse(String feed) throws Exception {
        // Single quotes are swapped for double quotes so feeds read easily inside Java strings; as
        // a result no feed value here may contain an apostrophe.
        return new WeatherResponse(new JSONObject(feed.replace('\'', '"')));
    }

    @Test
    public void feedFillsSectionsAndLists() throws Exception {
        WeatherResponse response = parse("{'operationalMode':'Production',"
                + "'location':{'areaDescription':'Annapolis MD','elevation':'56','latitude':'38.98'},"
                + "'time':{'layoutKey':'k1','startPeriodName':['Tonight','Friday'],"
                + "'startValidTime':['2026-12-17T18:00:00-05:00','2026-12-18T06:00:00-05:00'],'tempLabel':['Low','High']},"
                + "'data':{'temperature':['28','41'],'pop':['10','40'],'weather':['Clear','Chance Rain'],"
                + "'iconLink':['nskc.png','ra40.png'],'hazard':['Wind Advisory'],"
                + "'hazardUrl':['https://forecast.weather.gov/showsigwx.php?warnzone=MDZ014&amp;warncounty=MDC003'],"
                + "'text':['Clear, with a low around 28.','A chance of rain.']},"
                + "'currentobservation':{'name':'Annapolis','Temp':'35','Altimeter':'1021.3','Date':'17 Dec 5:54 pm EST'}}");
        // The feed has no success key, yet success is true, so a missing key counts as success.
        assertTrue(response.success);
        assertEquals("Annapolis MD", response.location.areaDescription);
        assertEquals("56", response.location.elevation);
        assertEquals(Arrays.asList("Tonight", "Friday"), response.timeLayout.startPeriodNames);
        assertEquals(Arrays.asList("Low", "High"), response.timeLayout.tempLabels);
        assertEquals(Arrays.asList("28", "41"), response.data.temperatures);
        assertEquals(Arrays.asList("Clear, with a low around 28.", "A chance of rain."), response.data.texts);
        // The feed's "&amp;" comes back as "&", so hazard URLs are unescaped while parsing.
        assertEquals(Arrays.asList("https://forecast.weather.gov/showsigwx.php?warnzone=MDZ014&warncounty=MDC003"),
                response.data.hazardUrls);
        assertEquals("Annapolis", response.currentObservation.stationName);
        assertEquals("35", response.currentObservation.temperature);
        assertEquals("1021.3", response.currentObservation.altimeter);
    }

    @Test
    public void unsuccessfulFeedLeavesSectionsNullAndMissingArraysAreEmpty() throws Exception {
        // With success false, every section stays null, even the location that the feed does
        // contain.
        WeatherResponse failed = parse("{'success':false,'location':{'areaDescription':'Annapolis MD'},'data':{}}");
        assertNull(failed.location);
        assertNull(failed.timeLayout);
        assertNull(failed.data);
        assertNull(failed.currentObservation);

        WeatherResponse sparse = parse("{'success':true,'data':{'temperature':['28']}}");
        // A missing hazard array becomes an empty list, not null.
        assertTrue(sparse.data.hazards.isEmpty());
        assertEquals(Arrays.asList("28"), sparse.data.temperatures);
        // The time section is absent, yet timeLayout is still built; only its lists stay null.
        assertNull(sparse.timeLayout.startPeriodNames);
    }
}
