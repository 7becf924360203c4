package cyreren.com.cyreren;

import android.app.Dialog;
import android.content.Context;

/**
 * The left panel's dialog, the counterpart of OptionscreenEffects.
 */
public class ViewGroupeffect extends Dialog {

    /**
     * Uses the platform's default dialog theme. Nothing more is set up here.
     */
    public ViewGroupeffect(Context context) {
        super(context);
    }
}
