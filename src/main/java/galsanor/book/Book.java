/*
 * Holds one book as mutable string fields that all start as "" rather than null, so readers can
 * test with isEmpty() without a null check. BookParser fills an instance through the setters and
 * appends authors straight to the authors list. toString then prints every field as a labelled
 * line.
 */
package galsanor.book;

import java.util.ArrayList;
import java.util.List;

/**
 * A normalized book record (import from isbndb or Open Library).
 */
public final class Book {

    private String titleLatin = "";

    /** Full authors, one per list entry, as "Lastname, First". */
    List<String> authors = new ArrayList<>();

    /**
     * Only the Open Library path sets this, from the first "openlibrary" identifier. A book from
     * ISBNdb keeps "".
     */
    private String bookId = "";
    private String title = "";
    private String titleLong = "";
    /**
     * For ISBNdb the parser stores the synopsis, or the overview if the synopsis is blank, after
     * turning br and closing p tags into line breaks and stripping all other tags.
     */
    private String summary = "";
    private String language = "";

    private String publisherId = "";
    private String publisherName = "";

    /** Free text, e.g. publish places and publish date. */
    private String publisherText = "";

    /**
     * Open Library falls back to the looked-up number here when that number has 13 characters and
     * the source gave no isbn_13.
     */
    private String isbn13 = "";
    private String isbn10 = "";

    /**
     * ISBNdb joins binding, page count and dimensions with "; " and skips blank parts. For
     * example, binding "Paperback", pages 0 and dimensions "" give just "Paperback". Open Library
     * uses its pagination, or else number_of_pages plus " p.".
     */
    private String physicalDescriptionText = "";

    /** Raw Dewey string as given by the source (e.g. "823.912"). */
    private String deweyDecimal = "";

    public final String getAwardsText() {
        return awardsText;
    }

    private String awardsText = "";
    private String editionInfo = "";
    private String lccNumber = "";
    private String urlsText = "";
    private String notes = "";
    private String deweyNormal = "";
    private String marcEncLevel = "";

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getIsbn13() {
        return isbn13;
    }

    public final void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }

    public final String getDeweyNormal() {
        return deweyNormal;
    }

    public final String getTitleLatin() {
        return titleLatin;
    }

    public final String getPublisherId() {
        return publisherId;
    }

    public final String getDeweyDecimal() {
        return deweyDecimal;
    }

    public final void setDeweyDecimal(String deweyDecimal) {
        this.deweyDecimal = deweyDecimal;
    }

    public final String getPublisherText() {
        return publisherText;
    }

    public final void setPublisherText(String publisherText) {
        this.publisherText = publisherText;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getPhysicalDescriptionText() {
        return physicalDescriptionText;
    }

    public final void setPhysicalDescriptionText(String physicalDescriptionText) {
        this.physicalDescriptionText = physicalDescriptionText;
    }

    public final String getIsbn10() {
        return isbn10;
    }

    public final void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public final String getEditionInfo() {
        return editionInfo;
    }

    public final void setEditionInfo(String editionInfo) {
        this.editionInfo = editionInfo;
    }

    public final String getUrlsText() {
        return urlsText;
    }

    public final void setUrlsText(String urlsText) {
        this.urlsText = urlsText;
    }

    public final String getLccNumber() {
        return lccNumber;
    }

    public final void setLccNumber(String lccNumber) {
        this.lccNumber = lccNumber;
    }

    public final String getPublisherName() {
        return publisherName;
    }

    public final void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public final String getBookId() {
        return bookId;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitleLong() {
        return titleLong;
    }

    public final void setTitleLong(String titleLong) {
        this.titleLong = titleLong;
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes shows up in this book.
     */
    public final List<String> getAuthors() {
        return authors;
    }

    private List<String> extras = null;



    @Override
    public final String toString() {
        // Authors come first, each as " [name]". The line break is added only when at least one
        // author exists. For example, ["Orwell, George"] gives " [Orwell, George]\n" before the
        // fields. With no authors the output starts directly with the awards line.
        String out = "";
        for (String author : this.authors)
            out += " [" + author + "]";
        if (!out.isEmpty())
            out += "\n";
        // Each remaining field follows as a "snake_case_label: value" line ending in "\n", in this
        // fixed order rather than declaration order. Empty fields still print their label.
        out += "awards_text: " + this.awardsText + "\n";
        out += "marc_enc_level: " + this.marcEncLevel + "\n";
        out += "summary: " + this.summary+ "\n";
        out += "isbn13: " + this.isbn13 + "\n";
        out += "dewey_normal: " + this.deweyNormal + "\n";
        out += "title_latin: " + this.titleLatin + "\n";
        out += "publisher_id: " + this.publisherId + "\n";
        out += "dewey_decimal: " + this.deweyDecimal + "\n";
        out += "publisher_text: " + this.publisherText + "\n";
        out += "language: " + this.language + "\n";
        out += "physical_description_text: " + this.physicalDescriptionText + "\n";
        out += "isbn10: " + this.isbn10 + "\n";
        out += "edition_info: " + this.editionInfo + "\n";
        out += "urls_text: " + this.urlsText + "\n";
        out += "lcc_number: " + this.lccNumber + "\n";
        out += "publisher_name: " + this.publisherName + "\n";
        out += "book_id: " + this.bookId + "\n";
        out += "notes: " + this.notes + "\n";
        out += "title: " + this.title + "\n";
        out += "title_long: " + this.titleLong + "\n";
        return out;
    }
}
