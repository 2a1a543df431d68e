package b.f.b.a.f.a;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavDirections;

import app.database.MangaEntity;
import app.manga.database.MangaEntityMappers;
import app.model.Favorite;
import app.model.MangaItem;

import com.bumptech.glide.Glide;
import com.lorralio.supermanga.R;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.ResultKt;

/**
 * The merged bucket of static functions the code calls as dd2: the app's own binding adapters (cover, title,
 * chapter count), the home screen's directions and the entity list mapper, and library calls that hand on.
 */
public final class dd2 {
    private dd2() {
    }

    /** Loads the manga's cover into the view; a null manga leaves the view as it is. */
    public static void a(ImageView imageView, MangaItem manga) {
        if (manga != null) {
            Glide.with(imageView).load(manga.coverImageUrl).into(imageView);
        }
    }

    /** Loads the visited manga's cover into the view; a null item leaves the view as it is. */
    public static void a(ImageView imageView, Favorite favorite) {
        if (favorite != null) {
            Glide.with(imageView).load(favorite.coverImageUrl).into(imageView);
        }
    }

    /** Shows the manga's name; a null manga leaves the text as it is. */
    public static void b(TextView textView, MangaItem manga) {
        if (manga != null) {
            textView.setText(manga.name);
        }
    }

    /** Shows the manga's chapter count; a null manga leaves the text as it is. */
    public static void d(TextView textView, MangaItem manga) {
        if (manga != null) {
            textView.setText(String.valueOf(manga.chapterCount));
        }
    }

    /** Home screen to search, with the search word, genre id and sort id. */
    public static NavDirections a(String searchWord, long genreId, int sortId) {
        Bundle arguments = new Bundle();
        arguments.putString("searchWord", searchWord);
        arguments.putLong("genreId", genreId);
        arguments.putInt("sortId", sortId);
        return new Directions(R.id.action_homeFragment_to_searchFragment, arguments);
    }

    /** Home screen to the manga with this id. */
    public static NavDirections a(long mangaId) {
        Bundle arguments = new Bundle();
        arguments.putLong("mangaId", mangaId);
        return new Directions(R.id.action_homeFragment_to_mangaFragment, arguments);
    }

    /** manga_table rows as MangaItems. */
    public static List<MangaItem> b(List<MangaEntity> entities) {
        return MangaEntityMappers.asDomainModel(entities);
    }

    /** com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments) */
    public static Type a(Class<?> rawType, Type[] typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private static final class Directions implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Directions(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
