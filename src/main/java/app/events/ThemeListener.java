package app.events;

/**
 * ChipCloud's chip listener: onDayModeChanged(index) reports a chip selected,
 * onNightModeChanged(index) a chip deselected.
 */
public interface ThemeListener {
    void onDayModeChanged(int mode);
    void onNightModeChanged(int mode);
}
