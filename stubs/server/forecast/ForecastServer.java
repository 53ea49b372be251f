/*
 * Stand-in for the forecast server's MapClick page (forecast.weather.gov is not reachable here).
 * It builds the page from the query the way the screens read it: an 800-wide table showing the
 * requested point (textField1, textField2) and elements (w0 ... w17u), then the graph link
 * meteograms/Plotter.php with that point and those elements. Missing, unreadable or out-of-range
 * coordinates get 400. Gzip when the request accepts it.
 * Run: java stubs/server/forecast/ForecastServer.java PORT
 */
package forecast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class ForecastServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Forecast stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/MapClick.php", ForecastServer::mapClick);
        server.start();
        return server;
    }

    private static void mapClick(HttpExchange exchange) throws IOException {
        String latitude = null;
        String longitude = null;
        StringBuilder elements = new StringBuilder();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String name = pair.substring(0, Math.max(pair.indexOf('='), 0));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (name.equals("textField1")) {
                latitude = value;
            } else if (name.equals("textField2")) {
                longitude = value;
            } else if (name.matches("w\\d+u?")) {
                elements.append('&').append(pair);
            }
        }
        if (!inRange(latitude, 90) || !inRange(longitude, 180)) {
            send(exchange, 400, "<html><body>Invalid point</body></html>");
            return;
        }
        send(exchange, 200, "<html><body>\n"
                + "<table width=\"800\" border=\"0\">\n"
                + "<tr><td>Hourly forecast for " + latitude + ", " + longitude + "</td></tr>\n"
                + "<tr><td>Elements: " + elements.toString().replace('&', ' ').trim() + "</td></tr>\n"
                + "</table>\n"
                + "<img src=\"meteograms/Plotter.php?lat=" + latitude + "&lon=" + longitude + elements + "\" width=\"800\">\n"
                + "</body></html>\n");
    }

    private static boolean inRange(String coordinate, double limit) {
        try {
            double value = Double.parseDouble(coordinate);
            return value >= -limit && value <= limit;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    private static void send(HttpExchange exchange, int status, String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        boolean gzip = accepted != null && accepted.contains("gzip");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        if (gzip) {
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(status, 0);
        try (OutputStream out = gzip ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
