/*
 * Shows a full-screen dialog for editing the user's display name. Every setContentView overload
 * ignores its argument and installs the view from wrapInTopSheet. That view prefills the text
 * field from the stored name and passes the same field to NameSaveClickListener, which validates
 * and saves it. NameCloseClickListener only dismisses the dialog.
 */
package dortania.dialog.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public class ChangeNameDialog extends Dialog {

    public final Activity mCtx;

    public ChangeNameDialog(Activity ctx) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx = ctx;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnimationHelper.setTheme(this.mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(this.mCtx, AnimationHelper.getLanguage(mCtx));
        // The window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInTopSheet());
    }

    public final View wrapInTopSheet() {
        View rootView = View.inflate(getContext(), R.layout.dialog_change_name, null);
        EditText editText = rootView.findViewById(R.id.eTxtPersonName);
        // The field stays empty when there is no user data, no user record or no name yet.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            if (StaticElements.userData.getAlnovelUsers().getUserName() != null) {
                editText.setText(StaticElements.userData.getAlnovelUsers().getUserName());
            }
        }

        Button cancelBtn = rootView.findViewById(R.id.out);
        Button saveBtn = rootView.findViewById(R.id.save);
        cancelBtn.setOnClickListener(new NameCloseClickListener(this));
        saveBtn.setOnClickListener(new NameSaveClickListener(this, editText));
        // Back presses and outside taps are ignored, so only the cancel and save buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return rootView;
    }

}
