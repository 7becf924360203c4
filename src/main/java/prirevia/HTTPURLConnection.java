/*
 * Sends a JSON body by HTTP POST to a given address and reads the whole reply as text, line by
 * line, for the caller to parse. An I/O failure and an empty reply both come back as null.
 */
package prirevia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to the server for PostDataTOServer.
 */
public class HTTPURLConnection {

    /**
     * Posts body as UTF-8 JSON to path and returns the reply, or null on an I/O error or an
     * empty reply. Runs off the main thread.
     */
    public String ServerData(String path, String body) {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            // 15000 ms is the limit for opening the connection; the POST body is sent through
            // getOutputStream below.
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
            writer.write(body);
            // Closing the writer flushes the body before the reply is asked for.
            writer.close();
            InputStream inputStream = conn.getInputStream();
            StringBuffer buffer = new StringBuffer();
            if (inputStream == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String inputLine;
            while ((inputLine = reader.readLine()) != null)
                buffer.append(inputLine + "\n");
            if (buffer.length() == 0) {
                return null;
            }
            return buffer.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                }
            }
        }
    }
}
