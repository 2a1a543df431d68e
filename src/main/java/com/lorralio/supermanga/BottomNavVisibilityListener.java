package com.lorralio.supermanga;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.manga.main.databinding.ActivityMainBinding;

import h.t.j_2;
import h.t.l;

import kotlin.jvm.internal.Intrinsics;

// Shows the bottom navigation only on the start and top-level destinations
public final class BottomNavVisibilityListener implements NavController.b_2 {

    public final ActivityMainBinding binding;

    @Override
    public final void a(NavController nc, j_2 nd, Bundle arguments) {
        // A null controller or destination ends in an exception before any visibility change.
        if (nc == null) {
            Intrinsics.a("nc");
            throw null;
        }
        if (nd == null) {
            Intrinsics.a("nd");
            throw null;
        }
        l graph = nc.d();
        Intrinsics.a(graph, "nc.graph");
        if (nd.h_3 == graph.o) {
            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.a(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.VISIBLE);
        }

        // This check runs last and always sets the visibility, so the label decides the outcome:
        // only the three top-level labels keep the bar shown, even when the start check above
        // matched.
        if (!Intrinsics.areEqual(nd.j, "fragment_home") && !Intrinsics.areEqual(nd.j, "fragment_genres") && !Intrinsics.areEqual(nd.j, "fragment_library")) {

            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.a(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.GONE);

        } else {

            FrameLayout bottomNavigation = binding.bottomNavigation;
            Intrinsics.a(bottomNavigation, "binding.bottomNavigationView");
            bottomNavigation.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The binding is kept and read on every destination change.
     */
    public BottomNavVisibilityListener(ActivityMainBinding binding) {

        this.binding = binding;
    }
}
