package com.galsafen.weatherradar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Not a test: does the Android host's part for one forecast screen under Robolectric and prints
 * the first page and the page the WebView finally shows. Run it as the README says, with
 * -Dscreen=graphical|rain, -Dlatitude, -Dlongitude and -Dforecast.server.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastLauncher {
    /** Builds the screen with the coordinate extras and waits until the fetched page is shown. */
    static Activity show(Class<? extends Activity> screen, float latitude, float longitude) throws InterruptedException {
        Intent intent = new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowWebView webView = webView(activity);
        long deadline = System.currentTimeMillis() + 20000;
        while (webView.getLastLoadDataWithBaseURL() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static ShadowWebView webView(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0));
    }

    @Test
    public void launch() throws InterruptedException {
        ShadowWebView webView = webView(show("rain".equals(System.getProperty("screen"))
                        ? NOAAHourlyForecastRainActivity.class : NOAAHourlyForecastGraphicalActivity.class,
                Float.parseFloat(System.getProperty("latitude")), Float.parseFloat(System.getProperty("longitude"))));
        System.out.println("First page: " + webView.getLastLoadData().data);
        System.out.println("Final page: " + webView.getLastLoadDataWithBaseURL().data);
    }
}
