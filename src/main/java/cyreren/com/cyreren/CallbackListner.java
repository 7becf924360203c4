package cyreren.com.cyreren;

/**
 * Callbacks from the right panel's screens to MainActivity.
 */
public interface CallbackListner {
    /** Shows the given fragment (Change_Password, Update_Profile). */
    void onOptionCallback(Object fragment);

    /** The screen named by the tag has finished its job. */
    void onSuccesCall(Object tag);

    /**
     * s is an untyped Object; implementers must cast it to whatever the caller passes.
     */
    void onRefresh(Object s);
}
