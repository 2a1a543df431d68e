/*
 * Listens for navigation changes and switches a bound bottom-navigation container between visible
 * and gone for each new destination. onDestinationChanged reads the controller's graph and the
 * destination's label, and the binding given to the constructor is the only state it keeps.
 */
package com.lorralio.supermanga;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.ui.binding.BottomNavBinding;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

// Shows the bottom navigation only on the start and top-level destinations
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {

    /**
     * Layout binding whose bottomNavigation container is toggled; set once in the constructor.
     */
    public final BottomNavBinding binding;

    @Override
    public final void onDestinationChanged(NavController nc, NavDestination nd, Bundle arguments) {
        // A null controller or destination throws here, before any visibility change.
        Intrinsics.checkNotNullParameter(nc, "nc");
        Intrinsics.checkNotNullParameter(nd, "nd");
        NavGraph graph = nc.getGraph();
        Intrinsics.checkNotNullExpressionValue(graph, "nc.graph");
        if (nd.getId() == graph.getStartDestination()) {
            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.VISIBLE);
        }

        // This check runs for every destination after the start-destination step, so its result is
        // the final state: any label other than the three listed hides the bar.
        if (!Intrinsics.areEqual(nd.getLabel(), "fragment_home") && !Intrinsics.areEqual(nd.getLabel(), "fragment_genres") && !Intrinsics.areEqual(nd.getLabel(), "fragment_library")) {

            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.GONE);

        } else {

            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.VISIBLE);

        }

    }

    public BottomNavVisibilityListener(BottomNavBinding binding) {

        this.binding = binding;
    }
}
