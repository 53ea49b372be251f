/*
 * Runs both forecast screens under Robolectric against the local ForecastServer and checks the
 * pages their WebViews show. Each test starts the server on a free loopback port and passes its
 * address through the forecast.server property. ForecastLauncher.show waits until a page is loaded
 * with a base URL. The first page loaded is a "Retrieving" message, and the last is either the
 * table with the graph image or a "Not Available" page. Tests cover normal pages, a refused point,
 * a stopped server, and truncated or empty replies.
 */
package com.galsafen.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import forecast.ForecastServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ForecastScreensTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from the server
        // address.
        server = ForecastServer.start(0);
        System.setProperty("forecast.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property keeps a stale port from reaching later tests.
        System.clearProperty("forecast.server");
    }

    @Test
    public void graphicalScreenShowsTableAndGraph() throws Exception {
        Activity screen = ForecastLauncher.show(NOAAHourlyForecastGraphicalActivity.class, 38.5f, -77.25f);
        ShadowWebView webView = ForecastLauncher.webView(screen);
        assertTrue(webView.getLastLoadData().data.contains("Retrieving NOAA Graphical Hourly Forecast"));
        ShadowWebView.LoadDataWithBaseURL page = webView.getLastLoadDataWithBaseURL();
        // The page is loaded with this base, and the graph link below comes out absolute even
        // though the server sends a relative one.
        assertEquals("https://forecast.weather.gov", page.baseUrl);
        assertTrue(page.data, page.data.startsWith("<html><body><table width=\"800\""));
        // The float coordinates appear with six decimals, and the elements the screen asked for
        // are listed in the server's table.
        assertTrue(page.data, page.data.contains("38.500000, -77.250000</td></tr><tr><td>Elements: w0=t w1=td"));
        assertTrue(page.data, page.data.endsWith("</table><center><h4>Please Wait Until Graph Image Appears Below.</h4></center>"
                + "<p align=\"center\"><img src=\"https://forecast.weather.gov/meteograms/Plotter.php?lat=38.500000&lon=-77.250000&w0=t&w1=td"
                + "&w2=wc&w3=sfcwind&w3u=1&w4=sky&w5=pop&w6=rh&w7=rain&w8=thunder&w9=snow&w10=fzg&w11=sleet&w12=fog\""
                + " alt=\"Graphical 48 Hourly Forecast Image\"></p></body></html>"));
        // Builds the options menu and checks that the screen handles the settings item by
        // returning true.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void rainScreenShowsTableAndGraph() throws Exception {
        Activity screen = ForecastLauncher.show(NOAAHourlyForecastRainActivity.class, 61.2f, -149.9f);
        ShadowWebView webView = ForecastLauncher.webView(screen);
        assertTrue(webView.getLastLoadData().data.contains("Retrieving NOAA Hourly Rain Forecast"));
        String page = webView.getLastLoadDataWithBaseURL().data;
        // The float extras show their float error at six decimals: 61.2f is about 61.2000008,
        // which prints as 61.200001, and -149.9f prints as -149.899994.
        assertTrue(page, page.contains("61.200001, -149.899994</td></tr><tr><td>Elements: w3u=1 w5=pop"));
        assertTrue(page, page.contains("<img src=\"https://forecast.weather.gov/meteograms/Plotter.php?lat=61.200001&lon=-149.899994"
                + "&w3u=1&w5=pop&w7=rain&w9=snow&w10=fzg&w11=sleet&w12=fog&w13u=0&w16u=1&w17u=1\" alt=\"48 Hourly Rain Forecast Image\">"));
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void refusedPointOrNoServerGivesNotAvailable() throws Exception {
        // A latitude of 95 is outside ±90, so the server answers 400 and the screen shows its
        // not-available page.
        String page = ForecastLauncher.webView(ForecastLauncher.show(NOAAHourlyForecastGraphicalActivity.class, 95f, 0f))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("NOAA Graphical Hourly Forecast Not Available."));
        // With the server stopped, the connection itself fails, and the rain screen shows its own
        // not-available text.
        server.stop(0);
        page = ForecastLauncher.webView(ForecastLauncher.show(NOAAHourlyForecastRainActivity.class, 38.5f, -77.25f))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("NOAA Graphical Hourly Rain Forecast Not Available."));
    }

    @Test
    public void pageCutAfterTableStartOrStatusWithoutBodyGivesNotAvailable() throws Exception {
        // A one-element array lets the handler lambda see the status code changed by the loop
        // below.
        int[] status = {200};
        // Replaces the server's MapClick handler with one that returns a broken reply.
        server.removeContext("/MapClick.php");
        server.createContext("/MapClick.php", exchange -> {
            // The body opens the 800-wide table but never closes it, so no complete table is ever
            // sent.
            byte[] body = "<html><body>\n<table width=\"800\" border=\"0\">\n".getBytes();
            // For 204, a length of -1 tells the HTTP server to send no body at all.
            exchange.sendResponseHeaders(status[0], status[0] == 200 ? body.length : -1);
            exchange.getResponseBody().write(status[0] == 200 ? body : new byte[0]);
            exchange.close();
        });
        // Both a cut-off 200 reply and an empty 204 reply must give each screen its not-available
        // page.
        for (int code : new int[] {200, 204}) {
            status[0] = code;
            assertTrue(ForecastLauncher.webView(ForecastLauncher.show(NOAAHourlyForecastGraphicalActivity.class, 38.5f, -77.25f))
                    .getLastLoadDataWithBaseURL().data.contains("NOAA Graphical Hourly Forecast Not Available."));
            assertTrue(ForecastLauncher.webView(ForecastLauncher.show(NOAAHourlyForecastRainActivity.class, 38.5f, -77.25f))
                    .getLastLoadDataWithBaseURL().data.contains("NOAA Graphical Hourly Rain Forecast Not Available."));
        }
    }
}
