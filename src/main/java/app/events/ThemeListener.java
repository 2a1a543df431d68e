package app.events;

/**
 * Separate callbacks report the mode chosen for day and night themes.
 */
public interface ThemeListener {
    void onDayModeChanged(int mode);
    void onNightModeChanged(int mode);
}
