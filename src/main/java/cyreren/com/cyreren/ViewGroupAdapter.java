package cyreren.com.cyreren;

/**
 * The left panel's category chips: visibleChips is how many show, 6 until "more" shows them all.
 */
public class ViewGroupAdapter {
    /**
     * Static, so every chip list in the process shares one count. Changing it in one place changes
     * it for all.
     */
    public static int visibleChips = 6;
}
