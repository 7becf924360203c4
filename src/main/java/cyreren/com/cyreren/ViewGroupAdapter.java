package cyreren.com.cyreren;

/**
 * The left panel's category chips: i is how many show, 6 until "more" shows them all.
 */
public class ViewGroupAdapter {
    public static int i = 6;
}
