package dortania.ui.testView.Writing;

import android.app.Activity;

import dortania.utils.AnimationHelper;

public class TestDialogs {

    /**
     * The writing test's info is its info text, which InfoToggleClickListener shows and hides.
     */
    public static void showInfoSheetDialog(Activity activity, int testIdType) {
        AnimationHelper.clickSound(activity);
        InfoToggleClickListener.INSTANCE.onClick(WritingActivity.writingBinding.info);
    }
}
