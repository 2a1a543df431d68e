/*
 * One shared month-day-year formatter, built once at class load with the device's default locale.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
}
