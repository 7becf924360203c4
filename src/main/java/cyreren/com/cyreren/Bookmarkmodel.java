package cyreren.com.cyreren;

/**
 * One row of the bookmark tab: the article's title, the date it was bookmarked and its id.
 */
public class Bookmarkmodel {
    String artTitle, date, artId;

    /**
     * The order is title, date, id; all three are Strings, so a swapped call still compiles.
     */
    public Bookmarkmodel(String artTitle, String date, String artId) {
        this.artTitle = artTitle;
        this.date = date;
        this.artId = artId;
    }

    public String getArtTitle() {
        return artTitle;
    }

    public String getDate() {
        return date;
    }

    public String getArtId() {
        return artId;
    }
}
