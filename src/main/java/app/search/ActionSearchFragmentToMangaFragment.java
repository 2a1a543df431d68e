/*
 * Carries a manga id as the argument of the navigation action from the search screen to the manga
 * screen. The constructor stores the id in a map under "mangaId", and getArguments copies it into
 * a Bundle as a long for the destination. getActionId names the action to run. Equality and
 * hashing depend on the id, so two directions for the same manga compare equal.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lorralio.supermanga.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionSearchFragmentToMangaFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionSearchFragmentToMangaFragment(long mangaId, DefaultConstructorMarker marker) {
        // The id is boxed to a Long in the map; getMangaId and getArguments unbox it again with a
        // (long) cast.
        arguments.put("mangaId", mangaId);

  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor sets this key, so a direction built by it hands the id on in the Bundle.
        if (arguments.containsKey("mangaId")) {
          long mangaId = (long) arguments.get("mangaId");
          __result.putLong("mangaId", mangaId);
        }

        return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchFragment_to_mangaFragment; }

  @SuppressWarnings("unchecked")
  public long getMangaId() {
    return (long) arguments.get("mangaId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionSearchFragmentToMangaFragment that = (ActionSearchFragmentToMangaFragment) object;
          if (arguments.containsKey("mangaId") != that.arguments.containsKey("mangaId")) {
            return false;
          }
          if (getMangaId() != that.getMangaId()) {
            return false;
          }

          return true;
          }

  @Override
  public int hashCode() {
          int result = 1;
          // Folds the 64-bit id into an int by XOR-ing its high and low halves; e.g. id 5 gives 5,
          // so result is 31*1+5 = 36 before the action id is mixed in.
          result = 31 * result + (int)(getMangaId() ^ (getMangaId() >>> 32));
          result = 31 * result + R.id.action_searchFragment_to_mangaFragment;
          return result;
      }

  @Override
  public String toString() {
          return "ActionSearchFragmentToMangaFragment(actionId=" + R.id.action_searchFragment_to_mangaFragment + "){"
              + "mangaId=" + getMangaId()
              + "}";
      }
}
