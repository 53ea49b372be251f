/*
 * Shows the National Weather Service graphical hourly forecast for a latitude and longitude passed
 * in the launching intent's extras. onCreate builds a MapClick query URL, shows a waiting page in
 * the WebView, and starts RetrieveForecastTask. On a worker thread, doInBackground downloads the
 * page and keeps only the first 800-wide table and the meteogram image link that follows it. It
 * wraps these in a small HTML page. onPostExecute then loads that page into the WebView held in
 * mWebView, and a fetch or extraction failure yields a fixed not-available page instead.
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

public class NOAAHourlyForecastGraphicalActivity extends AppCompatActivity
{
    /**
     * Index of the single URL the task reads from its params.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreate before the task starts, so onPostExecute can load the result into it on
     * the main thread.
     */
    public WebView mWebView;

    public boolean onCreateOptionsMenu(final Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.noaahourly_forecast_graphical, menu);
        // Returning false means the inflated menu is not displayed.
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_noaahourly_forecast_graphical);
        // The server root can be replaced through the forecast.server system property; the two %f
        // slots take latitude, then longitude.
        final String forecastURLFormat = System.getProperty("forecast.server", "https://forecast.weather.gov") + "/MapClick.php?w0=t&w1=td&w2=wc&w3=sfcwind&w3u=1&w4=sky&w5=pop&w6=rh&w7=rain&w8=thunder&w9=snow&w10=fzg&w11=sleet&w12=fog&AheadHour=0&Submit=Submit&FcstType=graphical&textField1=%f&textField2=%f&site=all&unit=0&dd=&bw=&fs=3";
        // Bundle.getFloat reads a missing key as 0.0.
        final float latitude = this.getIntent().getExtras().getFloat("latitude");
        final float longitude = this.getIntent().getExtras().getFloat("longitude");
        // Locale.US keeps a dot as the decimal separator, and %f prints six decimals, so a
        // latitude of 40.5 becomes textField1=40.500000.
        final String forecastURL = String.format(Locale.US, forecastURLFormat, latitude, longitude);
        this.mWebView = this.findViewById(R.id.webViewNOAAHourlyForecastGraphical);
        if (forecastURL != null)
        {
            this.mWebView.getSettings().setBuiltInZoomControls(true);
            this.mWebView.getSettings().setDisplayZoomControls(false);
            this.mWebView.getSettings().setUserAgentString (this.mWebView.getSettings().getUserAgentString() + " WebViewApp WeatherRadarUSA/2");
            // Placeholder that stays until onPostExecute replaces it with the fetched content.
            this.mWebView.loadData("<html><body><br><br><br><br><br><br><br><br><br><center><h2>Retrieving NOAA Graphical Hourly Forecast</h2></center><br><center><h2>Please Wait For Image To Load!</h2></center></body></html>", "text/html", null);
            // The download runs off the main thread, and its result arrives in onPostExecute.
            new RetrieveForecastTask().execute(forecastURL);
        }
    }

    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int id = item.getItemId();
        // The settings item is consumed with no action; every other item goes to the default
        // handling.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    public class RetrieveForecastTask extends AsyncTask<String, Void, String>
    {
        public void onCancelled()
        {
            super.onCancelled();
        }

        public void onPostExecute(final String result)
        {
            // The base URL lets relative links and images inside the extracted table resolve
            // against the forecast host.
            mWebView.loadDataWithBaseURL("https://forecast.weather.gov", result, "text/html", null, null);
        }

        public void onCancelled(final String result)
        {
            super.onCancelled(result);
        }

        /**
         * Returns either the extracted forecast page or the not-available page, never null.
         */
        public String doInBackground(final String... params)
        {
            // Starts small; the capacity grows to 80000 only once the table start is found.
            final StringBuilder html = new StringBuilder(80);
            HttpURLConnection httpConn = null ;
            String text = null;
            try
            {
                final URL url = new URL(params[DEFAULT_VALUE]);
                httpConn = ((HttpURLConnection)url.openConnection());
                httpConn.setRequestProperty("User-agent", "WeatherRadarUSA/2 " + System.getProperty ("http.agent"));
                httpConn.setRequestMethod("GET");
                httpConn.setUseCaches(false);
                httpConn.setDoInput(true);
                httpConn.setDoOutput(false);
                // Because this header is set by hand, HttpURLConnection leaves the body encoded,
                // so the reader chosen below has to match the Content-Encoding.
                httpConn.setRequestProperty("Accept-Encoding", "gzip, deflate");
                // A connect or read that takes over 10 seconds throws an IOException, which ends
                // in the not-available page.
                httpConn.setConnectTimeout(10000);
                httpConn.setReadTimeout(10000);
                httpConn.connect();
                final int responseCode = httpConn.getResponseCode();
                // Only status 200 can produce forecast content.
                if (responseCode == 200)
                {
                    BufferedReader in = null ;
                    String line = "";
                    int startIndex = 0;
                    int endIndex = -1;
                    try
                    {
                        final String encoding = httpConn.getContentEncoding();
                        // The deflate branch reads HTTP's deflate coding, deflate data in a zlib
                        // wrapper. A missing or other encoding is read as plain text in the default
                        // charset.
                        if (encoding != null && "gzip".equalsIgnoreCase(encoding))
                        {
                            in = new BufferedReader(new InputStreamReader(new GZIPInputStream (httpConn.getInputStream())));
                        }
                        else if (encoding != null && "deflate".equalsIgnoreCase(encoding))
                        {
                            in = new BufferedReader(new InputStreamReader(new InflaterInputStream (httpConn.getInputStream(), new Inflater())));
                        }
                        else
                        {
                            in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
                        }
                        // Reads until a line contains the table start. On exit, line holds that
                        // line and startIndex its position; if the stream ends first, startIndex
                        // stays -1.
                        for (startIndex = -1; startIndex == -1 && (line = in.readLine()) != null; startIndex = line.indexOf("<table width=\"800\""));
                        if (startIndex != -1)
                        {
                            html.ensureCapacity(80000);
                            html.append("<html><body>");
                            // Keeps the matched line from the table tag onward. This first line is
                            // not checked for a closing tag.
                            html.append(line.subSequence(startIndex, line.length()));
                            while ((line = in.readLine()) != null)
                            {
                                // readLine drops line breaks, so the kept lines are joined without
                                // separators.
                                endIndex = line.indexOf("table>");
                                if (endIndex != -1)
                                {
                                    // 6 is the length of "table>", so the cut keeps the closing
                                    // tag whole. For "  </table>", the match is at 4 and
                                    // characters 0 to 9 are kept.
                                    html.append(line.subSequence(0, endIndex + 6));
                                    break;
                                }
                                html.append(line);
                            }
                            // endIndex stays -1 when the stream ends before a closing tag, and
                            // then no page is built.
                            if (endIndex != -1)
                            {
                                // The search for the graph link starts at the line that closed the table
                                do
                                {
                                    startIndex = line.indexOf("meteograms/Plotter.php");
                                    if (startIndex != -1)
                                    {
                                        break;
                                    }
                                    line = in.readLine();
                                }
                                while (line != null);
                                if (startIndex != -1)
                                {
                                    endIndex = -1;
                                    if (startIndex > -1)
                                    {
                                        // The quote that ends the link. The substring keeps it so
                                        // it closes the src attribute opened below.
                                        endIndex = line.indexOf("\"", startIndex);
                                    }
                                    html.append("<center><h4>Please Wait Until Graph Image Appears Below.</h4></center>");
                                    // For a line holding src="meteograms/Plotter.php?a=1",
                                    // imageURL is meteograms/Plotter.php?a=1 followed by the
                                    // closing quote.
                                    final String imageURL = line.substring(startIndex, endIndex + 1);
                                    // The image host is fixed here and does not follow the
                                    // forecast.server property.
                                    html.append("<p align=\"center\"><img src=\"https://forecast.weather.gov/");
                                    html.append(imageURL);
                                    html.append(" alt=\"Graphical 48 Hourly Forecast Image\"></p>");
                                    html.append("</body></html>");
                                    // The rest of the body is read and discarded before the reader
                                    // is closed.
                                    while (in.readLine() != null)
                                    {
                                        continue;
                                    }
                                    try
                                    {
                                        in.close();
                                    }
                                    catch (IOException ex2)
                                    {
                                    }
                                    // Setting text marks success; it stays null on every other
                                    // path.
                                    text = html.toString();
                                }
                            }
                        }
                    }
                    catch (IOException ex) {}
                    finally
                    {
                        try
                        {
                            if (in != null)
                            {
                                in.close();
                            }
                        }
                        catch (IOException ex3)
                        {
                        }
                    }
                }
                else
                {
                    // The error body is gathered into html, but text is not set on this branch, so
                    // the not-available page is returned.
                    BufferedReader in = null ;
                    String line;
                    try
                    {
                        // A status such as 204 or 304 carries no error body.
                        if (httpConn.getErrorStream() != null)
                        {
                            in = new BufferedReader(new InputStreamReader(httpConn.getErrorStream()));
                            while ((line = in.readLine()) != null)
                            {
                                html.append(line);
                            }
                        }
                    }
                    catch (IOException ex5)
                    {
                    }
                    finally
                    {
                        if (in != null)
                        {
                            try
                            {
                                in.close();
                            }
                            catch (IOException ex6)
                            {
                            }
                        }
                    }
                }
            }
            catch (IOException ex7)
            {
            }
            finally
            {
                if (httpConn != null)
                {
                    // Runs whether the request finished or threw an IOException.
                    httpConn.disconnect();
                }
            }
            if (text != null)
            {
                // Drops unused capacity and rebuilds text from the same builder content.
                html.trimToSize();
                text = html.toString();
            }
            else
            {
                // Covers any non-200 status, a missing table or link, and any IOException before
                // text was set.
                text = "<html><body><br><br><br><br><br><br><center><h2>NOAA Graphical Hourly Forecast Not Available.</h2></center></body></html>";
            }
            return text;
        }

        public void onPreExecute()
        {
            super.onPreExecute();
        }
    }
}
