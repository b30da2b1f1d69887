/*
 * Keeps one shared progress dialog with no title and a transparent background in a static field.
 * showProgressBar cancels any instance still showing before it creates and shows a new one, and
 * hideProgressBar dismisses whatever instance is stored.
 */
package dortania.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import alnovel.dortania.R;

public class LoadingDialog extends Dialog {

    /**
     * Holds the most recently created dialog; it is not cleared after dismissal.
     */
    public static LoadingDialog mLoadingDialog = null;

    public LoadingDialog(Context mContext) {
        super(mContext);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progressbar);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showProgressBar(Context mContext, boolean cancelable) {

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public static void hideProgressBar() {
        try {
            if (mLoadingDialog != null)
                mLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
