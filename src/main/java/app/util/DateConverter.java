/*
 * Turns a nullable epoch-millisecond Long into a Date and passes null through unchanged.
 */
package app.util;

import java.util.Date;

public final class DateConverter {
    public static final Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }
}
