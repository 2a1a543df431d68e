/*
 * Navigation action that carries one chapter id to the reader destination. The id is stored in the
 * arguments map and copied into a Bundle by getArguments. Together with the action id, it decides
 * equality, the hash code and the string form.
 */
package app.manga.subscription;

import android.os.Bundle;

import com.lorralio.supermanga.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionMangaFragmentToReaderFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * marker is not used; only chapterId is stored.
     */
    public ActionMangaFragmentToReaderFragment(long chapterId, DefaultConstructorMarker marker) {
        this.arguments.put("chapterId", chapterId);
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The constructor always puts this key, so the branch is taken unless the public map was
        // changed afterwards.
        if (this.arguments.containsKey("chapterId")) {
            long chapterId = ((Long) this.arguments.get("chapterId"));
            __outBundle.putLong("chapterId", chapterId);
        }


        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_mangaFragment_to_readerFragment;
    }

    public long getChapterId() {
        // Unboxes the stored Long. If the key has been removed from the map, this throws
        // NullPointerException.
        return ((Long) this.arguments.get("chapterId"));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ActionMangaFragmentToReaderFragment.class == object.getClass()) {
                ActionMangaFragmentToReaderFragment that = (ActionMangaFragmentToReaderFragment)object;
                if (this.arguments.containsKey("chapterId") != that.arguments.containsKey("chapterId")) {
                    return false;
                } else if (this.getChapterId() != that.getChapterId()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves, the same way
        // Long.hashCode does. Example: id 5 gives 31 + 5 = 36, then 31 * 36 + the action id, which
        // is 1116 + the action id.
        result = 31 * result + (int)(this.getChapterId() ^ this.getChapterId() >>> 32);
        result = 31 * result + R.id.action_mangaFragment_to_readerFragment;
        return result;
    }

    public String toString() {
        return "ActionMangaFragmentToReaderFragment(actionId=" + R.id.action_mangaFragment_to_readerFragment + "){chapterId=" + this.getChapterId() + "}";
    }
}
