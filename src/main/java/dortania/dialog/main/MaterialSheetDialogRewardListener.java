/*
 * On click, calls App.getRewardInterstitial with the dialog's activity, its materialType and the
 * button supplied at construction, then plays the click sound. The clicked view itself is not
 * used.
 */
package dortania.dialog.main;

import android.view.View;
import android.widget.Button;

import dortania.utils.AnimationHelper;

import dortania.app.App;

public final class MaterialSheetDialogRewardListener implements View.OnClickListener {
    final private Button button;
    final private MaterialSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        App.getRewardInterstitial(this.dialog.mCtx, this.dialog.materialType, this.button);
        AnimationHelper.clickSound(this.dialog.mCtx);
    }

    public MaterialSheetDialogRewardListener(MaterialSheetDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }
}
