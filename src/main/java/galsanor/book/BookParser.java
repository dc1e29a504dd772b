package galsanor.book;

import galsanor.book.json.JsonArray;
import galsanor.book.json.JsonObject;

/**
 * Normalizes raw source responses (ISBNdb book object, Open Library
 * jscmd=data object) into a Book record. Pure logic, no I/O.
 */
public final class BookParser {

    // -----------------------------------------------------
    // ISBNdb
    // -----------------------------------------------------

    /** Parses an ISBNdb /book/<isbn> response. Returns null if there is no book object with a title. */
    public static Book parseIsbndb(String responseJson) {
        JsonObject root = new JsonObject(responseJson);
        JsonObject b = root.getObject("book");
        // A title that is blank after trimming counts as no book, so the caller moves on to the
        // next source.
        if (b == null || b.getString("title", "").trim().isEmpty())
            return null;

        Book book = new Book();
        book.setTitle(b.getString("title", ""));
        book.setTitleLong(b.getString("title_long", ""));

        // The overview is used only when the synopsis is blank.
        String summary = b.getString("synopsis", "");
        if (summary.trim().isEmpty())
            summary = b.getString("overview", "");
        // Order matters here. The br and closing p tags become line breaks before all other tags
        // are stripped. "&amp;" is decoded last, so "&amp;lt;" ends up as the text "&lt;" rather
        // than "<".
        summary = summary
                .replaceAll("(?i)<br\\s*/?>|</p>", "\n")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .trim();
        book.setSummary(summary);

        book.setLanguage(b.getString("language", ""));
        book.setPublisherName(b.getString("publisher", ""));
        book.setPublisherText(b.getString("date_published", ""));

        book.setIsbn13(b.getString("isbn13", ""));
        // The plain "isbn" field is used only when "isbn10" is empty. Whitespace alone does not
        // trigger it.
        String isbn10 = b.getString("isbn10", "");
        if (isbn10.isEmpty())
            isbn10 = b.getString("isbn", "");
        book.setIsbn10(isbn10);

        book.setEditionInfo(b.getString("edition", ""));

        // The dewey_decimal value may be an array, where its first entry is taken, a JSON null, or
        // a single scalar.
        Object dewey = b.get("dewey_decimal");
        String deweyText;
        if (dewey instanceof JsonArray)
            deweyText = firstValue((JsonArray) dewey);
        else if (dewey == null || JsonObject.NULL.equals(dewey))
            deweyText = "";
        else
            deweyText = dewey.toString();
        book.setDeweyDecimal(deweyText);

        // Blank parts are dropped. For binding "Hardcover", 320 pages and no dimensions the result
        // is "Hardcover; 320 p.". A page count of 0 or less, or a missing one, adds nothing.
        String physical = join("; ",
                b.getString("binding", ""),
                b.getInt("pages", 0) > 0 ? b.getInt("pages", 0) + " p." : "",
                b.getString("dimensions", ""));
        book.setPhysicalDescriptionText(physical);

        book.setUrlsText(b.getString("image", ""));

        JsonArray authors = b.getArray("authors");
        if (authors != null)
            for (int i = 0; i < authors.length(); i++)
                addAuthor(book, authors.getString(i, ""));

        return book;
    }

    // -----------------------------------------------------
    // Open Library
    // -----------------------------------------------------

    /** Parses an Open Library jscmd=data response, using the entry under the "ISBN:" + isbn key. */
    public static Book parseOpenLibrary(String responseJson, String isbn) {
        JsonObject entry = new JsonObject(responseJson).getObject("ISBN:" + isbn);
        if (entry == null || entry.getString("title", "").trim().isEmpty())
            return null;

        Book book = new Book();
        String title = entry.getString("title", "");
        String subtitle = entry.getString("subtitle", "");
        book.setTitle(title);
        // For example "Title: Subtitle"; the plain title is used when there is no subtitle.
        book.setTitleLong(subtitle.isEmpty() ? title : title + ": " + subtitle);

        JsonArray publishers = entry.getArray("publishers");
        // Only the first publisher's name is kept.
        JsonObject publisher = publishers != null && publishers.length() > 0 ?
                publishers.getObject(0) : null;
        book.setPublisherName(publisher == null ? "" : publisher.getString("name", ""));

        String publisherText = "";
        JsonArray publishPlaces = entry.getArray("publish_places");
        // Places come first, then the date, all comma-separated. ["London", "New York"] and "1999"
        // give "London, New York, 1999".
        for (int i = 0; publishPlaces != null && i < publishPlaces.length(); i++) {
            JsonObject place = publishPlaces.getObject(i);
            if (place != null)
                publisherText = join(", ", publisherText, place.getString("name", ""));
        }
        publisherText = join(", ", publisherText, entry.getString("publish_date", ""));
        book.setPublisherText(publisherText);

        String notes = join("\n",
                entry.getString("by_statement", ""),
                entry.getString("notes", ""));
        book.setNotes(notes);

        String paginationOrCount = entry.getString("pagination", "");
        // The pagination text wins. The page count is used only when pagination is empty.
        if (paginationOrCount.isEmpty()
                && entry.getInt("number_of_pages", 0) > 0)
            paginationOrCount = entry.getInt("number_of_pages", 0) + " p.";
        book.setPhysicalDescriptionText(paginationOrCount);

        book.setUrlsText(entry.getString("url", ""));

        JsonObject identifiers = entry.getObject("identifiers");
        if (identifiers != null) {
            book.setIsbn10(firstValue(identifiers.getArray("isbn_10")));
            book.setIsbn13(firstValue(identifiers.getArray("isbn_13")));
            book.setBookId(firstValue(identifiers.getArray("openlibrary")));
        }
        // use the looked-up number if the source gave no ISBN of that length
        if (isbn.length() == 13 && book.getIsbn13().isEmpty())
            book.setIsbn13(isbn);
        else if (isbn.length() == 10 && book.getIsbn10().isEmpty())
            book.setIsbn10(isbn);

        JsonObject classifications = entry.getObject("classifications");
        if (classifications != null) {
            book.setDeweyDecimal(firstValue(classifications.getArray("dewey_decimal_class")));
            book.setLccNumber(firstValue(classifications.getArray("lc_classifications")));
        }

        JsonArray authors = entry.getArray("authors");
        if (authors != null)
            for (int i = 0; i < authors.length(); i++) {
                JsonObject author = authors.getObject(i);
                if (author != null)
                    addAuthor(book, author.getString("name", ""));
            }

        return book;
    }

    // -----------------------------------------------------
    // helpers
    // -----------------------------------------------------

    /**
     * Adds one author entry, flipping "First Last" to "Last, First".
     * Entries that already contain a comma (e.g. "Lastname, First", or
     * "Lastname, First, 1925-") are taken as they are.
     */
    private static void addAuthor(Book book, String name) {
        name = name.trim();
        if (name.isEmpty())
            return;
        int lastSpace = name.lastIndexOf(' ');
        // A name with no comma is flipped at its last space: "Jane Q. Doe" becomes "Doe, Jane Q.".
        // A single word is kept as is.
        if (!name.contains(",") && lastSpace > 0)
            name = name.substring(lastSpace + 1) + ", "
                    + name.substring(0, lastSpace).trim();
        book.authors.add(name);
    }

    /** First text value of a json array, "" if empty/absent. */
    private static String firstValue(JsonArray array) {
        if (array == null || array.length() == 0)
            return "";
        return array.getString(0, "");
    }

    /** Joins the non-blank parts with the separator. */
    private static String join(String separator, String... parts) {
        // Parts are trimmed, and null or blank parts are skipped. The separator therefore never
        // leads, trails or doubles, which is why an empty accumulated value can be passed in
        // again.
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty())
                continue;
            if (out.length() > 0)
                out.append(separator);
            out.append(part.trim());
        }
        return out.toString();
    }
}
