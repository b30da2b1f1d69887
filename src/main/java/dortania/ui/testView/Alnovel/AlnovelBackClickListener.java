package dortania.ui.testView.Alnovel;

import android.view.View;

import com.google.android.material.R$style;

public final class AlnovelBackClickListener implements View.OnClickListener {
    public final AlnovelActivity activity;

    public AlnovelBackClickListener(AlnovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        R$style.clickSound(AlnovelActivity.mCtx);
        activity.onBackPressed();
    }
}
