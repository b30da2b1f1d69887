package dortania.adapter.main;

import android.app.Activity;
import android.view.View;

import dortania.model.StaticElements;
import dortania.model.test.AlnovelTest;
import dortania.ui.testView.Alnovel.AlnovelActivity;
import dortania.utils.AnimationHelper;

public final class AlnovelTestClickListener implements View.OnClickListener {
    public final AlnovelViewAdapter.ViewHolder holder;
    public final AlnovelTest test;

    public AlnovelTestClickListener(AlnovelViewAdapter.ViewHolder holder, AlnovelTest alnovelTest) {
        this.holder = holder;
        this.test = alnovelTest;
    }

    @Override
    public final void onClick(View view) {
        // The chosen test reaches AlnovelActivity only through this static field, so it must be
        // assigned before the screen is started.
        StaticElements.alnovelTest = test;
        AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new AlnovelActivity());
    }
}
