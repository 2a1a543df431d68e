package com.lorralio.supermanga.fragments.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lorralio.supermanga.R;

/**
 * The home screen's navigation actions: to the search screen and to a manga.
 */
public final class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    /** Home screen to search, with the search word, genre id and sort id. */
    public static NavDirections actionHomeFragmentToSearchFragment(String searchWord, long genreId, int sortId) {
        Bundle arguments = new Bundle();
        arguments.putString("searchWord", searchWord);
        arguments.putLong("genreId", genreId);
        arguments.putInt("sortId", sortId);
        return new Directions(R.id.action_homeFragment_to_searchFragment, arguments);
    }

    /** Home screen to the manga with this id. */
    public static NavDirections actionHomeFragmentToMangaFragment(long mangaId) {
        Bundle arguments = new Bundle();
        arguments.putLong("mangaId", mangaId);
        return new Directions(R.id.action_homeFragment_to_mangaFragment, arguments);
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
