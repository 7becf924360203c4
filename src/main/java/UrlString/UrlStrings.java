package UrlString;

/**
 * Shared state between screens, kept in static fields.
 */
public class UrlStrings {
    /** "1" lets pull to refresh fetch again, "2" while a fetch runs; compared with ==, so it holds literals. */
    public static String CHECKUPDATE = "1";
    /** Position of the last article page made. */
    public static int FRGMENTPOSITION;
    /** Sort number of the last article row read from the database. */
    public static String DBCOUNTER;
    /** Sort number of the last article stored from the server. */
    public static String INDEXPOINT;
}
