package cyreren.com.cyreren;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives a service's result on the given handler's thread.
 */
public class MyTestReceiver extends ResultReceiver {

    public MyTestReceiver(Handler handler) {
        // onReceiveResult is not overridden, so results sent here have no effect.
        super(handler);
    }
}
