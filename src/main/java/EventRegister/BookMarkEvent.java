package EventRegister;

import cyreren.com.cyreren.Artical_List_Get;

/**
 * EventBus event: the article at pos was bookmarked or unbookmarked; artical_list_get is its changed row.
 */
public class BookMarkEvent {
    /**
     * pos is where the row sits in the feed list. The row is the sender's own object, stored as
     * given and not copied.
     */
    int pos;
    Artical_List_Get artical_list_get;

    public BookMarkEvent(int pos, Artical_List_Get artical_list_get) {
        this.pos = pos;
        this.artical_list_get = artical_list_get;
    }

    public int getpos() {
        return pos;
    }

    public Artical_List_Get getartical_list_get() {
        return artical_list_get;
    }
}
