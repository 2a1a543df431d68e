package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import app.model.Favorite;
import app.model.MangaItem;

import com.bumptech.glide.Glide;

/**
 * The app's own binding adapters, which the binding classes call: the cover, the name and the chapter count.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Loads the manga's cover into the view; a null manga leaves the view as it is. */
    public static void loadCover(ImageView imageView, MangaItem manga) {
        if (manga != null) {
            Glide.with(imageView).load(manga.coverImageUrl).into(imageView);
        }
    }

    /** Loads the visited manga's cover into the view; a null item leaves the view as it is. */
    public static void loadCover(ImageView imageView, Favorite favorite) {
        if (favorite != null) {
            Glide.with(imageView).load(favorite.coverImageUrl).into(imageView);
        }
    }

    /** Shows the manga's name; a null manga leaves the text as it is. */
    public static void setName(TextView textView, MangaItem manga) {
        if (manga != null) {
            textView.setText(manga.name);
        }
    }

    /** Shows the manga's chapter count; a null manga leaves the text as it is. */
    public static void setChapterCount(TextView textView, MangaItem manga) {
        if (manga != null) {
            textView.setText(String.valueOf(manga.chapterCount));
        }
    }
}
