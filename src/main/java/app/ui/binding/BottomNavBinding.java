/*
 * Declares the base binding for a layout whose only bound child is a Material bottom navigation
 * view, exposing it as a final field that the constructor sets once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
