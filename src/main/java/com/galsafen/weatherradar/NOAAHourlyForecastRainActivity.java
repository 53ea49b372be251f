/*
 * Shows the National Weather Service hourly rain forecast graph for the latitude and longitude in
 * the launching intent's extras. onCreate formats a MapClick URL with its own set of w parameters,
 * shows a waiting page in webView, and starts RetrieveForecastTask. On a worker thread,
 * doInBackground fetches the page and cuts out the first 800-wide table plus the meteogram image
 * link that follows it. It wraps both in a minimal HTML page. onPostExecute loads that into
 * webView on the main thread, and when the fetch or extraction fails the view gets a not-available
 * page.
 */
package com.galsafen.weatherradar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class NOAAHourlyForecastRainActivity extends AppCompatActivity
{
    /**
     * Position in the task's params of the one URL it fetches.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate, then used by onPostExecute on the main thread once the download finishes.
     */
    public WebView webView;

    public boolean onCreateOptionsMenu(final Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.noaahourly_forecast_rain, menu);
        // The menu is inflated, but returning false keeps it from being shown.
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_noaahourly_forecast_rain);
        // The forecast.server system property can override the host. Latitude fills the first %f
        // and longitude the second.
        final String forecastURLFormat = System.getProperty("forecast.server", "https://forecast.weather.gov") + "/MapClick.php?w3u=1&w5=pop&w7=rain&w9=snow&w10=fzg&w11=sleet&w12=fog&w13u=0&w16u=1&w17u=1&AheadHour=0&Submit=Submit&FcstType=graphical&textField1=%f&textField2=%f&site=all&unit=0&dd=&bw=&fs=3";
        // A key missing from the extras reads as 0.0.
        final float latitude = this.getIntent().getExtras().getFloat("latitude");
        final float longitude = this.getIntent().getExtras().getFloat("longitude");
        // Locale.US forces a dot decimal separator; %f writes six decimals, so a longitude of
        // -75.25 becomes textField2=-75.250000.
        final String forecastURL = String.format(Locale.US, forecastURLFormat, latitude, longitude);
        this.webView = this.findViewById(R.id.webViewNOAAHourlyForecastRain);
        if (forecastURL != null)
        {
            this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + " WebViewApp WeatherRadarUSA/2");
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setDisplayZoomControls(false);
            // Waiting page shown until the task's result replaces it.
            this.webView.loadData("<html><body><br><br><br><br><br><br><br><br><br><center><h2>Retrieving NOAA Hourly Rain Forecast</h2></center><br><center><h2>Please Wait For Image To Load!</h2></center></body></html>", "text/html", null);
            new RetrieveForecastTask().execute(forecastURL);
        }
    }

    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int id = item.getItemId();
        // The settings item is swallowed without action, and the rest fall through to the
        // superclass.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    public class RetrieveForecastTask extends AsyncTask<String, Void, String>
    {
        public void onCancelled()
        {
            super.onCancelled();
        }

        /**
         * Always returns a non-null page, either the extracted forecast or the not-available
         * message.
         */
        public String doInBackground(String... params)
        {
            final StringBuilder html = new StringBuilder(80);
            HttpURLConnection httpConn = null;
            String text = null;
            try
            {
                URL url = new URL(params[DEFAULT_VALUE]);
                httpConn = ((HttpURLConnection)url.openConnection());
                httpConn.setRequestProperty("User-agent",
                        "WeatherRadarUSA/2 " + System.getProperty("http.agent"));
                httpConn.setRequestMethod("GET");
                httpConn.setUseCaches(false);
                httpConn.setDoInput(true);
                httpConn.setDoOutput(false);
                // Setting Accept-Encoding by hand stops HttpURLConnection from decoding the body
                // itself, which is why the stream is wrapped to match Content-Encoding below.
                httpConn.setRequestProperty("Accept-Encoding", "gzip, deflate");
                // Connect and read limits of 10 seconds each; a timeout is an IOException and
                // yields the fallback page.
                httpConn.setConnectTimeout(10000);
                httpConn.setReadTimeout(10000);
                httpConn.connect();
                final int responseCode = httpConn.getResponseCode();
                // Any other status leaves text null.
                if (responseCode == 200)
                {
                    BufferedReader inputReader = null;
                    String inputLine = "";
                    int startIndex = -1;
                    int endIndex = -1;
                    try
                    {
                        String contentEncoding = httpConn.getContentEncoding();
                        // The deflate branch reads HTTP's deflate coding, deflate data in a zlib
                        // wrapper. No encoding or an unknown one falls through to plain reading in
                        // the default charset.
                        if (contentEncoding != null && "gzip".equalsIgnoreCase(contentEncoding))
                        {
                            inputReader = new BufferedReader(new InputStreamReader(new GZIPInputStream(httpConn.getInputStream())));
                        }
                        else if (contentEncoding != null && "deflate".equalsIgnoreCase(contentEncoding))
                        {
                            inputReader = new BufferedReader(new InputStreamReader(new InflaterInputStream(httpConn.getInputStream(), new Inflater())));
                        }
                        else
                        {
                            inputReader = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
                        }
                        // Stops at the first line holding the table start, with startIndex set to
                        // its offset; if the stream runs out first, startIndex remains -1.
                        while (startIndex == -1 && (inputLine = inputReader.readLine()) != null) {
                            startIndex = inputLine.indexOf("<table width=\"800\"");
                        }
                        if (startIndex != -1)
                        {
                            html.ensureCapacity(80000);
                            html.append("<html><body>");
                            // Copies from the table tag to the end of that line; a closing tag on
                            // this same line is not looked for.
                            html.append(inputLine.subSequence(startIndex, inputLine.length()));
                            while ((inputLine = inputReader.readLine()) != null)
                            {
                                // Lines lose their breaks through readLine and are concatenated
                                // directly.
                                endIndex = inputLine.indexOf("table>");
                                if (endIndex != -1)
                                {
                                    // endIndex + 6 spans "table>" fully. For "x</table>", the
                                    // match is at 3 and the first 9 characters are kept.
                                    html.append(inputLine.subSequence(0, endIndex + 6));
                                    break;
                                }
                                html.append(inputLine);
                            }
                            // If no closing tag appeared before the stream ended, endIndex is -1
                            // and nothing further is added.
                            if (endIndex != -1)
                            {
                                // The search for the graph link starts at the line that closed the table
                                do {
                                    startIndex = inputLine.indexOf("meteograms/Plotter.php");
                                    if (startIndex != -1) {
                                        break;
                                    }
                                    inputLine = inputReader.readLine();
                                } while (inputLine != null);
                                if (startIndex != -1)
                                {
                                    endIndex = -1;
                                    if (startIndex > -1) {
                                        // First quote after the link start, which marks where the
                                        // URL ends.
                                        endIndex = inputLine.indexOf("\"", startIndex);
                                    }
                                    html.append("<center><h4>Please Wait Until Graph Image Appears Below</h4></center>");
                                    // The closing quote is included and ends the src attribute
                                    // begun in the next append. For
                                    // src="meteograms/Plotter.php?x=2", this yields
                                    // meteograms/Plotter.php?x=2 plus the quote.
                                    String imageURL = inputLine.substring(startIndex, endIndex + 1);

                                    // Uses a fixed image host regardless of forecast.server.
                                    html.append("<p align=\"center\"><img src=\"https://forecast.weather.gov/");
                                    html.append(imageURL);
                                    html.append(" alt=\"48 Hourly Rain Forecast Image\"></p>");
                                    html.append("</body></html>");
                                    // Reads the remaining body to its end before closing.
                                    while ((inputLine = inputReader.readLine()) != null) {}
                                    try
                                    {
                                        inputReader.close();
                                    }
                                    catch (IOException ioe2) {}
                                    // Only this path sets text, which marks a successful
                                    // extraction.
                                    text = html.toString();
                                }
                            }
                        }
                    }
                    catch (IOException ioe) {}finally
                    {
                        try
                        {
                            if (inputReader != null) {
                                inputReader.close();
                            }
                        }
                        catch (IOException ioe3) {}
                    }
                }
                else
                {
                    // Lines read here go into html, but text stays null, so the caller still gets
                    // the not-available page.
                    BufferedReader errorReader = null;
                    try
                    {
                        // A status such as 204 or 304 carries no error body.
                        if (httpConn.getErrorStream() != null) {
                            errorReader = new BufferedReader(new InputStreamReader(httpConn.getErrorStream()));
                            String line;
                            while ((line = errorReader.readLine()) != null) {
                                html.append(line);
                            }
                        }
                    }
                    catch (IOException ioe5) {}finally
                    {
                        if (errorReader != null) {
                            try
                            {
                                errorReader.close();
                            }
                            catch (IOException ioe6) {}
                        }
                    }
                }
            }
            catch (IOException ioe7) {}finally
            {
                if (httpConn != null) {
                    // Releases the connection on both success and IOException.
                    httpConn.disconnect();
                }
            }
            if (text != null)
            {
                // Frees extra capacity; text is regenerated from unchanged content.
                html.trimToSize();
                text = html.toString();
            }
            else
            {
                // Returned for a non-200 status, a missing table or image link, or an IOException
                // before extraction finished.
                text = "<html><body><br><br><br><br><br><br><center><h2>NOAA Graphical Hourly Rain Forecast Not Available.</h2></center></body></html>";
            }
            return text;
        }

        public void onPostExecute(final String result)
        {
            // Relative URLs inside the extracted table resolve against the forecast host through
            // this base URL.
            webView.loadDataWithBaseURL("https://forecast.weather.gov", result, "text/html", null, null);
        }

        public void onCancelled(final String result)
        {
            super.onCancelled(result);
        }

        public void onPreExecute()
        {
            super.onPreExecute();
        }
    }
}
