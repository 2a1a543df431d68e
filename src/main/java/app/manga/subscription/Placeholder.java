package app.manga.subscription;

// Marker type passed to the ActionMangaFragmentToReaderFragment constructor.
public class Placeholder {

}
