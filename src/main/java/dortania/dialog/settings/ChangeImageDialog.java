/*
 * Shows a full-screen dialog offering six avatar choices and outlines the chosen one. The image
 * field holds the current pick. wrapInTopSheet seeds it from the stored user image, and each of
 * the six choice listeners overwrites it and calls setImage to move the highlight.
 * ImageSaveClickListener copies it into the user data on save. Any setContentView call ignores its
 * argument and installs the view built by wrapInTopSheet.
 */
package dortania.dialog.settings;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import dortania.model.StaticElements;

public class ChangeImageDialog extends Dialog {

    public final Activity mCtx;
    /**
     * Assigned in wrapInTopSheet; setImage dereferences all six, so it needs that method to have
     * run first.
     */
    public CircleImageView img1, img2, img3, img4, img5, img6;
    /**
     * Current choice, from 1 to 6. It starts at 3 and is replaced by the stored user image when a
     * user record exists.
     */
    public int image = 3;

    public ChangeImageDialog(Activity ctx) {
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

    /**
     * Gives the matching view a blue2 border and the other five a white border. For example, 4
     * highlights only img4, and a value outside 1 to 6 leaves all six white.
     */
    public void setImage(int image) {
        img1.setBorderColor(image == 1 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
        img2.setBorderColor(image == 2 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
        img3.setBorderColor(image == 3 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
        img4.setBorderColor(image == 4 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
        img5.setBorderColor(image == 5 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
        img6.setBorderColor(image == 6 ? ContextCompat.getColor(mCtx, R.color.blue2) : Color.WHITE);
    }

    public final View wrapInTopSheet() {
        View rootView = View.inflate(getContext(), R.layout.dialog_change_image, null);
        img1 = rootView.findViewById(R.id.img1);
        img2 = rootView.findViewById(R.id.img2);
        img3 = rootView.findViewById(R.id.img3);
        img4 = rootView.findViewById(R.id.img4);
        img5 = rootView.findViewById(R.id.img5);
        img6 = rootView.findViewById(R.id.img6);
        // Without a user record, image keeps its default of 3 but no border is set here, so
        // nothing is highlighted until a tap.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            image = StaticElements.userData.getAlnovelUsers().getUserImage();
            setImage(image);
        }

        img1.setOnClickListener(new ImageChoice1ClickListener(this));
        img2.setOnClickListener(new ImageChoice2ClickListener(this));
        img3.setOnClickListener(new ImageChoice3ClickListener(this));
        img4.setOnClickListener(new ImageChoice4ClickListener(this));
        img5.setOnClickListener(new ImageChoice5ClickListener(this));
        img6.setOnClickListener(new ImageChoice6ClickListener(this));

        Button cancelBtn = rootView.findViewById(R.id.out);
        Button saveBtn = rootView.findViewById(R.id.save);
        cancelBtn.setOnClickListener(new ImageCloseClickListener(this));
        saveBtn.setOnClickListener(new ImageSaveClickListener(this));
        // Back presses and outside taps do not close the dialog; only the cancel and save buttons
        // do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return rootView;
    }

}
