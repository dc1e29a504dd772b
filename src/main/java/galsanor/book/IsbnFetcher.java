package galsanor.book;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import lombok.SneakyThrows;
import tmtemplate.tmUtils.TmLog;

/**
 * Retrieves a book record for an ISBN (ISBNdb -> Open Library fallback).
 *
 * Synchronous HTTP via HttpURLConnection — call it from a background
 * thread, not from the UI thread.
 */
public final class IsbnFetcher {

    /**
     * Looks up the ISBN; ISBNdb first (if isbndbKey is set), then Open Library.
     * Throws IOException if neither source knows the ISBN.
     */
    @SneakyThrows
    public static Book findBook(String isbndbKey, String isbn) {
        // Everything except digits and X is dropped: "978-3-16-148410-0" becomes "9783161484100".
        // A lowercase x is kept as lowercase.
        String number = isbn.replaceAll("[^0-9xX]", "");
        if (number.isEmpty())
            throw new IOException("ISBN: keine Nummer");

        // 1) ISBNdb with API key
        if (isbndbKey != null && !isbndbKey.trim().isEmpty()) {
            // Any failure at ISBNdb, including a RuntimeException from parsing, falls through to
            // Open Library. Only Open Library failures reach the caller.
            try {
                String url = baseUrl("galsanor.isbndb.base", "https://api2.isbndb.com") + "/book/" + number;
                Book book = BookParser.parseIsbndb(
                        fetchUrl(url, isbndbKey.trim()));
                if (book != null) {
                    TmLog.log("ISBN: found at ISBNdb.");
                    return book;
                }
            } catch (IOException | RuntimeException e) {
                // fall through to open library
                TmLog.log("ISBN: ISBNdb not available: " + e.getMessage());
            }
        }

        // 2) Open Library (no key)
        String url = baseUrl("galsanor.openlibrary.base", "https://openlibrary.org") + "/api/books?bibkeys=ISBN:"
                + number + "&format=json&jscmd=data";
        // The parser looks up the key "ISBN:" + number, so it must get the same string that was
        // put into bibkeys.
        Book book = BookParser.parseOpenLibrary(fetchUrl(url, null), number);
        if (book == null)
            throw new IOException("ISBN: not found at Open Library");

        TmLog.log("ISBN: found at Open Library.");
        return book;
    }

    /** The base address from the system property, else the default; without a trailing '/'. */
    private static String baseUrl(String property, String dflt) {
        return System.getProperty(property, dflt).replaceAll("/+$", "");
    }

    /** GET the url as text. isbndbAuth = Authorization header value (null for Open Library). */
    private static String fetchUrl(String url, String isbndbAuth) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        // The connect and read timeouts are 15 seconds each.
        con.setConnectTimeout(15000);
        con.setReadTimeout(15000);
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("User-Agent", "Sample-Library-Client");
        if (isbndbAuth != null)
            con.setRequestProperty("Authorization", isbndbAuth);

        int response = con.getResponseCode();
        // Any status other than 200 throws before the body is read.
        if (response != HttpURLConnection.HTTP_OK)
            throw new IOException("HTTP " + response);

        StringBuilder body = new StringBuilder();
        BufferedReader in = new BufferedReader(
                new InputStreamReader(con.getInputStream(), "UTF-8"));
        try {
            String line;
            // readLine strips line endings. Each line gets '\n' back, so the body always ends with
            // '\n'.
            while ((line = in.readLine()) != null)
                body.append(line).append('\n');
        } finally {
            in.close();
        }
        return body.toString();
    }
}
