package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    /**
     * Keeps the bottom navigation view handed in by the subclass. The field is final, so the view
     * cannot be swapped later.
     */
    public BottomNavBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigationView;
    }
}
