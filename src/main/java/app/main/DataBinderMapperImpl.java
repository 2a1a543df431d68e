/*
 * Resolves a layout id and an inflated root view to the binding object for that layout. A static
 * table maps each supported layout id to a private number from 1 to 25. getDataBinder switches on
 * that number, checks that the root view's tag names the expected layout, and constructs the
 * matching binding class. Layout ids missing from the table give null, and collectDependencies
 * supplies one further mapper from the data binding base adapters library. The table is filled
 * once in the static block and is only read afterwards.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BottomNavBindingImpl;
import app.ui.binding.BrowseBindingImpl;
import app.ui.binding.ChapterListBinding;
import app.ui.binding.ChapterPageBindingImpl;
import app.ui.binding.ChapterPagerPageBindingImpl;
import app.ui.binding.DownloadsLibraryBindingImpl;
import app.ui.binding.DownloadsLibraryItemBindingImpl;
import app.ui.binding.GenreItemBindingImpl;
import app.ui.binding.GenresListBindingImpl;
import app.ui.binding.LatestUpdatesItemBindingImpl;
import app.ui.binding.LibraryBindingImpl;
import app.ui.binding.MangaAdditionalBindingImpl;
import app.ui.binding.MangaBindingImpl;
import app.ui.binding.MangaChapterItemBindingImpl;
import app.ui.binding.MangaItemBindingImpl;
import app.ui.binding.NewestItemBindingImpl;
import app.ui.binding.PopularItemBinding;
import app.ui.binding.ReaderBinding;
import app.ui.binding.RecentItemBinding;
import app.ui.binding.RecentLibraryItemBinding;
import app.ui.binding.RecentsLibraryBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchItemBindingImpl;
import app.ui.binding.SubscribedLibraryBindingImpl;
import app.ui.binding.SubscribedLibraryItemBindingImpl;

import com.lorralio.supermanga.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The table and the switch must agree: a number that is in the table but has no case in a switch
 * ends in null rather than a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as supported layouts. A new layout takes the next
   * number, 26, and needs both a table entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTDOWNLOADSLIBRARY = 2;

  private static final int LAYOUT_FRAGMENTGENRES = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTLIBRARY = 5;

  private static final int LAYOUT_FRAGMENTMANGA = 6;

  private static final int LAYOUT_FRAGMENTMANGAADDITIONAL = 7;

  private static final int LAYOUT_FRAGMENTMANGACHAPTERS = 8;

  private static final int LAYOUT_FRAGMENTREADER = 9;

  private static final int LAYOUT_FRAGMENTRECENTSLIBRARY = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEDLIBRARY = 12;

  private static final int LAYOUT_LISTITEMCHAPTERPAGE = 13;

  private static final int LAYOUT_LISTITEMCHAPTERPAGERPAGE = 14;

  private static final int LAYOUT_LISTITEMCOMPLETED = 15;

  private static final int LAYOUT_LISTITEMDOWNLOADSLIBRARY = 16;

  private static final int LAYOUT_LISTITEMGENRE = 17;

  private static final int LAYOUT_LISTITEMLATESTUPDATES = 18;

  private static final int LAYOUT_LISTITEMMANGACHAPTER = 19;

  private static final int LAYOUT_LISTITEMNEWEST = 20;

  private static final int LAYOUT_LISTITEMPOPULAR = 21;

  private static final int LAYOUT_LISTITEMRECENT = 22;

  private static final int LAYOUT_LISTITEMRECENTLIBRARY = 23;

  private static final int LAYOUT_LISTITEMSEARCH = 24;

  private static final int LAYOUT_LISTITEMSUBSCRIBEDLIBRARY = 25;

  /**
   * The capacity of 25 matches the 25 entries put in the static block; SparseIntArray grows if
   * more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are layout ids and values are the private numbers above. For example, looking up the
    // fragment_genres layout id yields 3, which selects the GenresListBindingImpl case. The order
    // of the puts does not matter, because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads_library, LAYOUT_FRAGMENTDOWNLOADSLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres, LAYOUT_FRAGMENTGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manga, LAYOUT_FRAGMENTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manga_additional, LAYOUT_FRAGMENTMANGAADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manga_chapters, LAYOUT_FRAGMENTMANGACHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recents_library, LAYOUT_FRAGMENTRECENTSLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribed_library, LAYOUT_FRAGMENTSUBSCRIBEDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chapter_page, LAYOUT_LISTITEMCHAPTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chapter_pager_page, LAYOUT_LISTITEMCHAPTERPAGERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_completed, LAYOUT_LISTITEMCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_library, LAYOUT_LISTITEMDOWNLOADSLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_genre, LAYOUT_LISTITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_latest_updates, LAYOUT_LISTITEMLATESTUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_manga_chapter, LAYOUT_LISTITEMMANGACHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_newest, LAYOUT_LISTITEMNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_popular, LAYOUT_LISTITEMPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent, LAYOUT_LISTITEMRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_library, LAYOUT_LISTITEMRECENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscribed_library, LAYOUT_LISTITEMSUBSCRIBEDLIBRARY);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the table.
   * It throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * differs from the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the check below treats as unsupported.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case compares it against the string "layout/<layout
      // name>_0".
      final Object tag = view.getTag();
      // This check runs once for every supported layout, so an untagged root fails with the same
      // message whichever layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through to the next
      // case. Reaching the return null after the switch therefore means the number had no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so the comparison works for any tag type. A tag
          // that is not a String, or a String with another suffix such as "_1", fails and throws
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            // Binding class names do not always follow layout names. activity_main gives
            // BottomNavBindingImpl, fragment_home gives BrowseBindingImpl and list_item_completed
            // gives MangaItemBindingImpl, so a search by layout name can miss them.
            return new BottomNavBindingImpl(component, view);
          }
          // The received tag is appended to the message, so the mismatch shows in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADSLIBRARY: {
          if ("layout/fragment_downloads_library_0".equals(tag)) {
            return new DownloadsLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENRES: {
          if ("layout/fragment_genres_0".equals(tag)) {
            return new GenresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new BrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new LibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGA: {
          if ("layout/fragment_manga_0".equals(tag)) {
            return new MangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGAADDITIONAL: {
          if ("layout/fragment_manga_additional_0".equals(tag)) {
            return new MangaAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manga_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANGACHAPTERS: {
          if ("layout/fragment_manga_chapters_0".equals(tag)) {
            // Some cases construct classes without the Impl suffix: ChapterListBinding here, and
            // ReaderBinding, SearchBinding, RecentsLibraryBinding, PopularItemBinding and others
            // below. Every case passes the same (component, view) pair to the constructor.
            return new ChapterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manga_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADER: {
          if ("layout/fragment_reader_0".equals(tag)) {
            return new ReaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTSLIBRARY: {
          if ("layout/fragment_recents_library_0".equals(tag)) {
            return new RecentsLibraryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recents_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEDLIBRARY: {
          if ("layout/fragment_subscribed_library_0".equals(tag)) {
            return new SubscribedLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribed_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAPTERPAGE: {
          if ("layout/list_item_chapter_page_0".equals(tag)) {
            return new ChapterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chapter_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAPTERPAGERPAGE: {
          if ("layout/list_item_chapter_pager_page_0".equals(tag)) {
            return new ChapterPagerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chapter_pager_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMPLETED: {
          if ("layout/list_item_completed_0".equals(tag)) {
            // list_item_completed uses MangaItemBindingImpl, while list_item_newest and
            // list_item_popular use their own classes.
            return new MangaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOWNLOADSLIBRARY: {
          if ("layout/list_item_downloads_library_0".equals(tag)) {
            return new DownloadsLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_downloads_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGENRE: {
          if ("layout/list_item_genre_0".equals(tag)) {
            return new GenreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLATESTUPDATES: {
          if ("layout/list_item_latest_updates_0".equals(tag)) {
            return new LatestUpdatesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_latest_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMANGACHAPTER: {
          if ("layout/list_item_manga_chapter_0".equals(tag)) {
            return new MangaChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_manga_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWEST: {
          if ("layout/list_item_newest_0".equals(tag)) {
            return new NewestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOPULAR: {
          if ("layout/list_item_popular_0".equals(tag)) {
            return new PopularItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECENT: {
          if ("layout/list_item_recent_0".equals(tag)) {
            return new RecentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECENTLIBRARY: {
          if ("layout/list_item_recent_library_0".equals(tag)) {
            return new RecentLibraryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recent_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCH: {
          if ("layout/list_item_search_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBSCRIBEDLIBRARY: {
          if ("layout/list_item_subscribed_library_0".equals(tag)) {
            return new SubscribedLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_subscribed_library is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from the table, including 0, and for a number with no case.
    return null;
  }

  /**
   * Variant for an array of root views. It returns null for a null or empty array and, because its
   * switch has no cases, for every layout id. The only other outcome is the RuntimeException for
   * an untagged first view of a supported layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the rest of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so control always continues to the return null once the lookup and tag
      // check pass.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the mappers consulted alongside this one. A new list is built on each call and holds
   * exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
