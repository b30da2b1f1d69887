/*
 * Builds a full-screen top sheet offering more of a material that ran short. It holds a reward
 * button, an out button and a native ad. Each setContentView overload ignores its argument and
 * calls wrapInTopSheet, which titles the sheet after the material and wires both buttons. onCreate
 * reapplies the stored theme and language and stretches the window over the screen.
 */
package dortania.dialog.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import dortania.utils.AnimationHelper;

/**
 * Top sheet shown when a material runs out during a test: watch a reward ad for more of it, or
 * leave the test.
 */
public class MaterialSheetDialog extends Dialog {

    public final Activity mCtx;
    /**
     * Index into the R.array.materials string array that names the material in the title. It must
     * lie within that array's bounds, or building the sheet throws.
     */
    public final int materialType;

    public MaterialSheetDialog(Activity ctx, int materialType) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx = ctx;
        this.materialType = materialType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }

    public final View wrapInTopSheet() {
        // A fresh ad request is made each time the sheet is built, and its listener receives this
        // dialog.
        CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_material, null);
        new AdLoader.Builder(mCtx, mCtx.getString(R.string.native_ad_unit_id_re))
                .forUnifiedNativeAd(new MaterialSheetDialogAdLoadedListener(this)).build().loadAd(new AdRequest.Builder().build());

        // Types: 0 stamina, 1 hearts, 2 keys, 3 tickets.
        TextView title = wrapper.findViewById(R.id.title);
        // With materialType 1, the title formats material_dialog_title with the second entry of
        // the materials array.
        title.setText(mCtx.getString(R.string.material_dialog_title, mCtx.getResources().getStringArray(R.array.materials)[materialType]));
        Button reward = wrapper.findViewById(R.id.reward);
        // The reward listener is handed the button as well as the dialog, so the button itself is
        // reachable from the click handler.
        reward.setOnClickListener(new MaterialSheetDialogRewardListener(this, reward));
        Button out = wrapper.findViewById(R.id.out);
        out.setOnClickListener(new MaterialSheetDialogExitListener(this));

        // Only the two buttons close the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return wrapper;
    }
}
