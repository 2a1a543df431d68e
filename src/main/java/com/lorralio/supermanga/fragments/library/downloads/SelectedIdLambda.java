package com.lorralio.supermanga.fragments.library.downloads;

import app.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedIdLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public SelectedIdLambda(final HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(final Object value) {
        // The argument must be a Number. Null or any other type throws before selectedId is
        // touched.
        long selectedId = ((Number) value).longValue();
        this.viewModel.selectedId.setValue(Long.valueOf(selectedId));
        return Unit.INSTANCE;
    }
}
