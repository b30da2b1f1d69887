package dortania.dialog.main;

import android.view.View;

import com.google.android.material.R$style;

/**
 * Unlike the daily and gift close listeners, this leaves StaticElements.IsShown unchanged.
 */
public final class ExpSheetDialogCloseListener implements View.OnClickListener {
    final private ExpSheetDialog dialog;
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        R$style.clickSound(dialog.mCtx);
    }

    public ExpSheetDialogCloseListener(ExpSheetDialog dialog) {
        this.dialog = dialog;
    }
}
