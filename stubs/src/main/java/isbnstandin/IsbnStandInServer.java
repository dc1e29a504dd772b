/*
 * Stand-in for the two book-lookup services that galsanor.book.IsbnFetcher calls (see README: stubs/).
 * It answers ISBNdb's "/book/<isbn>" (only with an Authorization header) and Open Library's
 * "/api/books?bibkeys=ISBN:<isbn>&format=json&jscmd=data" from a catalogue file: a JSON array of
 * books with the keys isbn13, isbn10, title, subtitle, authors (names), publisher, publish_date,
 * publish_places, language, synopsis, edition, binding, pages, dimensions, dewey_decimal, lcc,
 * by_statement, notes, url, image and openlibrary. An ISBN not in the catalogue is not found.
 *
 * Start: java -cp target/classes:target/lib/* isbnstandin.IsbnStandInServer <port> <catalogue.json>
 */
package isbnstandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class IsbnStandInServer
{
    private IsbnStandInServer()
    {
    }

    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("ISBN stand-in on port " + server.getAddress().getPort());
    }

    /** Starts the server on this machine's loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path catalogue) throws IOException
    {
        JSONArray books = new JSONArray(new String(Files.readAllBytes(catalogue), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/book/", exchange -> {
            // Any Authorization header passes here, whatever its value. The real ISBNdb checks
            // that the key is valid.
            if (exchange.getRequestHeaders().getFirst("Authorization") == null)
            {
                send(exchange, 401, new JSONObject().put("message", "Unauthorized"));
                return;
            }
            JSONObject book = find(books, exchange.getRequestURI().getPath().substring("/book/".length()));
            if (book == null)
                send(exchange, 404, new JSONObject().put("errorMessage", "Not Found"));
            else
                send(exchange, 200, new JSONObject().put("book", isbndb(book)));
        });
        server.createContext("/api/books", exchange -> {
            JSONObject answer = new JSONObject();
            String query = exchange.getRequestURI().getQuery();
            // Each part after "bibkeys=ISBN:" is taken as one ISBN, so a comma-separated key list
            // matches nothing, whereas Open Library answers each key. format and jscmd are
            // ignored, and the reply always has the jscmd=data JSON shape.
            for (String part : query == null ? new String[0] : query.split("&"))
            {
                if (part.startsWith("bibkeys=ISBN:"))
                {
                    String isbn = part.substring("bibkeys=ISBN:".length());
                    JSONObject book = find(books, isbn);
                    if (book != null)
                        answer.put("ISBN:" + isbn, openLibrary(book));
                }
            }
            send(exchange, 200, answer);
        });
        server.start();
        return server;
    }

    private static JSONObject find(JSONArray books, String isbn)
    {
        for (int i = 0; i < books.length(); i++)
        {
            JSONObject book = books.getJSONObject(i);
            if (isbn.equalsIgnoreCase(book.optString("isbn13")) || isbn.equalsIgnoreCase(book.optString("isbn10")))
                return book;
        }
        return null;
    }

    /** The book as ISBNdb describes one. */
    private static JSONObject isbndb(JSONObject book)
    {
        String subtitle = book.optString("subtitle");
        JSONObject b = new JSONObject()
                .put("title", book.optString("title"))
                .put("title_long", subtitle.isEmpty() ? book.optString("title") : book.optString("title") + ": " + subtitle)
                .put("isbn13", book.optString("isbn13"))
                .put("isbn10", book.optString("isbn10"))
                .put("authors", book.optJSONArray("authors") != null ? book.getJSONArray("authors") : new JSONArray());
        copy(book, b, "publisher", "publisher");
        copy(book, b, "publish_date", "date_published");
        copy(book, b, "language", "language");
        copy(book, b, "synopsis", "synopsis");
        copy(book, b, "edition", "edition");
        copy(book, b, "binding", "binding");
        copy(book, b, "pages", "pages");
        copy(book, b, "dimensions", "dimensions");
        copy(book, b, "image", "image");
        if (book.has("dewey_decimal"))
            b.put("dewey_decimal", new JSONArray().put(book.get("dewey_decimal")));
        return b;
    }

    /** The book as Open Library's jscmd=data describes one. */
    private static JSONObject openLibrary(JSONObject book)
    {
        JSONObject b = new JSONObject().put("title", book.optString("title"));
        copy(book, b, "subtitle", "subtitle");
        copy(book, b, "publish_date", "publish_date");
        copy(book, b, "by_statement", "by_statement");
        copy(book, b, "notes", "notes");
        copy(book, b, "pages", "number_of_pages");
        copy(book, b, "url", "url");
        if (book.has("publisher"))
            b.put("publishers", new JSONArray().put(named(book.get("publisher"))));
        JSONArray places = new JSONArray();
        JSONArray authors = new JSONArray();
        for (Object place : book.optJSONArray("publish_places", new JSONArray()))
            places.put(named(place));
        for (Object author : book.optJSONArray("authors", new JSONArray()))
            authors.put(named(author));
        b.put("publish_places", places).put("authors", authors);
        JSONObject identifiers = new JSONObject();
        list(book, identifiers, "isbn10", "isbn_10");
        list(book, identifiers, "isbn13", "isbn_13");
        list(book, identifiers, "openlibrary", "openlibrary");
        JSONObject classifications = new JSONObject();
        list(book, classifications, "dewey_decimal", "dewey_decimal_class");
        list(book, classifications, "lcc", "lc_classifications");
        return b.put("identifiers", identifiers).put("classifications", classifications);
    }

    private static JSONObject named(Object name)
    {
        return new JSONObject().put("name", name);
    }

    private static void copy(JSONObject from, JSONObject to, String key, String as)
    {
        if (from.has(key))
            to.put(as, from.get(key));
    }

    private static void list(JSONObject from, JSONObject to, String key, String as)
    {
        if (from.has(key))
            to.put(as, new JSONArray().put(from.get(key)));
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException
    {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
