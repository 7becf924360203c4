package cyreren.com.cyreren;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleUtil {

    /**
     * Applies SessionManager's language ("en" or "hi") to the context's resources, so the
     * strings of values-hi are used for Hindi.
     */
    public static void setLocale(Context context) {
        SessionManager sessionManager = new SessionManager(context);
        Locale locale = new Locale(sessionManager.getLanguage());
        // The default Locale is set too, so Locale-dependent formatting follows the chosen
        // language.
        Locale.setDefault(locale);
        // Works on a copy; the change applies only through updateConfiguration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
