/*
 * Abstract base holding final references to the header views, the tab strip and the pager of the
 * manga screen, plus the current MangaViewModel. The subclass passes the views in from the mapped
 * layout and implements setViewModel. getViewModel returns the stored model, which is null until
 * one is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.manga.subscription.MangaViewModel;

/**
 * Holds the manga header (cover, name, subscribe and read buttons) and the tabs of fragment_manga.
 */
public abstract class FragmentMangaBinding extends ViewDataBinding {
	public final ImageView cover;
	public final TextView name;
	public final Button toggleButton;
	public final Button readButton;
	public final TabLayout tabLayout;
	public final ViewPager viewPager;

	/**
	 * Protected so the subclass's setViewModel can assign it before scheduling a rebind.
	 */
	protected MangaViewModel mViewModel;

	public FragmentMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView name, Button toggleButton, Button readButton, TabLayout tabLayout, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cover = cover;
		this.name = name;
		this.toggleButton = toggleButton;
		this.readButton = readButton;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	public MangaViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(MangaViewModel viewModel);
}
