/*
 * On click, closes the MaterialSheetDialog, plays the click sound, sets StaticElements.requestExit
 * and finishes the activity that owns the dialog.
 */
package dortania.dialog.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class MaterialSheetDialogExitListener implements View.OnClickListener {
    final private MaterialSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
        // The flag is raised before finish(), so it already reads true while the activity is
        // shutting down.
        StaticElements.requestExit=true;
        dialog.mCtx.finish();
    }

    public MaterialSheetDialogExitListener(MaterialSheetDialog materialSheetDialog) {
        this.dialog=materialSheetDialog;
    }
}
