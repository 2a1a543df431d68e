package app.search;

/**
 * Empty type used only as an extra constructor parameter; null is passed for it.
 */
public class NavArgsMarker {
}
