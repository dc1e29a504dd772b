/*
 * Unit tests of the two reply parsers of BookParser, each fed JSON text directly with no network:
 * parseIsbndb for replies with a top-level book object, and parseOpenLibrary for replies keyed by
 * "ISBN:" plus the ISBN passed in. They pin how reply fields map onto Book and when null comes
 * back instead of a Book.
 */
package galsanor.book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class BookParserTest {

    @Test
    void isbndbReply() {
        // The synopsis carries HTML: the expected summary has the tags dropped, the entity decoded
        // and the break element turned into a blank line, and the numeric dewey_decimal comes back
        // as text.
        Book book = BookParser.parseIsbndb("{\"book\": {\"title\": \"Effi Briest\", \"title_long\": \"Effi Briest: Roman\","
                + " \"synopsis\": \"<p>Eine &amp; zwei</p><br/>Ende\", \"publisher\": \"Reclam\", \"date_published\": \"2002\","
                + " \"isbn\": \"3150069276\", \"isbn13\": \"9783150069276\", \"dewey_decimal\": 823.912,"
                + " \"binding\": \"Taschenbuch\", \"pages\": \"347\", \"authors\": [\"Theodor Fontane\", \"Doe, Jane\"]}}");
        assertEquals("Effi Briest: Roman", book.getTitleLong());
        assertEquals("Eine & zwei\n\nEnde", book.getSummary());
        assertEquals("3150069276", book.getIsbn10());
        assertEquals("823.912", book.getDeweyDecimal());
        assertEquals("Taschenbuch; 347 p.", book.getPhysicalDescriptionText());
        // A plain name is turned into surname, comma, forename, while a name that already holds a
        // comma is kept as given.
        assertEquals(List.of("Fontane, Theodor", "Doe, Jane"), book.getAuthors());

        // A null dewey_decimal gives an empty string and an array gives its first element; a blank
        // title or a reply without book gives null, while text that is not JSON throws.
        assertEquals("", BookParser.parseIsbndb("{\"book\": {\"title\": \"T\", \"dewey_decimal\": null}}").getDeweyDecimal());
        assertEquals("1", BookParser.parseIsbndb("{\"book\": {\"title\": \"T\", \"dewey_decimal\": [\"1\", \"2\"]}}").getDeweyDecimal());
        assertNull(BookParser.parseIsbndb("{\"book\": {\"title\": \" \"}}"));
        assertNull(BookParser.parseIsbndb("{\"errorMessage\": \"Not Found\"}"));
        assertThrows(RuntimeException.class, () -> BookParser.parseIsbndb("<html>"));
    }

    @Test
    void openLibraryReply() {
        String isbn = "9783150069276";
        Book book = BookParser.parseOpenLibrary("{\"ISBN:" + isbn + "\": {\"title\": \"Effi Briest\", \"subtitle\": \"Roman\","
                + " \"publishers\": [{\"name\": \"Reclam\"}, {\"name\": \"Other\"}],"
                + " \"publish_places\": [{\"name\": \"Stuttgart\"}, {\"name\": \"Ditzingen\"}], \"publish_date\": \"2002\","
                + " \"by_statement\": \"Theodor Fontane\", \"number_of_pages\": 347,"
                + " \"identifiers\": {\"isbn_10\": [\"3150069276\"], \"openlibrary\": [\"OL1M\"]},"
                + " \"classifications\": {\"lc_classifications\": [\"PT1863\"]},"
                + " \"authors\": [{\"name\": \"Theodor Fontane\"}, {\"url\": \"x\"}]}}", isbn);
        // Title and subtitle are joined with a colon, only the first publisher is used, places and
        // date are joined into the publisher text, and an author entry without a name is skipped.
        assertEquals("Effi Briest: Roman", book.getTitleLong());
        assertEquals("Reclam", book.getPublisherName());
        assertEquals("Stuttgart, Ditzingen, 2002", book.getPublisherText());
        assertEquals("Theodor Fontane", book.getNotes());
        assertEquals("347 p.", book.getPhysicalDescriptionText());
        assertEquals(isbn, book.getIsbn13());
        assertEquals("3150069276", book.getIsbn10());
        assertEquals("OL1M", book.getBookId());
        assertEquals("PT1863", book.getLccNumber());
        assertEquals(List.of("Fontane, Theodor"), book.getAuthors());

        // An empty object has no entry for the ISBN, so the result is null.
        assertNull(BookParser.parseOpenLibrary("{}", isbn));
    }
}
