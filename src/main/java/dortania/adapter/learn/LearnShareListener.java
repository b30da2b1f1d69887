/*
 * Builds the same text as the copy action, minus the trailing message and store link, and puts it
 * on the clipboard. It then opens a share chooser. The shared body is that text, cut to 2000
 * characters with an ellipsis when longer, followed by the app message and a store link built from
 * the package name.
 */
package dortania.adapter.learn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import alnovel.dortania.R;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;

public final class LearnShareListener implements View.OnClickListener {
    private final LearnAdapter adapter;
    private final LearnAdapter.ViewHolder holder;

    public LearnShareListener (LearnAdapter adapter, LearnAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        String suraName = SuraNames.getSuraNames(adapter.mCtx, StaticElements.SuraID - 1, false);
        //Copy to clipboard
        String copyText =
                adapter.mCtx.getString(R.string.app_name) + "   (" + suraName + ")\n\n"
                        + (StaticElements.isArabic ? adapter.learnData.getNameAR() : adapter.learnData.getNameEN()) + "\n\n"
                        + holder.textS + "\n\n"
                        + holder.text2S + "\n\n"
                        + holder.text3S + "\n\n";
        ClipboardManager clipboard = (ClipboardManager) adapter.mCtx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyText);
        clipboard.setPrimaryClip(clip);
        //Share
        int shareTextLengthLimit = 2000;
        // A 2500-character snippet keeps characters 0 to 1999 plus "...", giving 2003 characters
        // before the message; a snippet of exactly 2000 stays whole.
        String message = String.format("%s\n\n%s", copyText.length() > shareTextLengthLimit ? copyText.substring(0, shareTextLengthLimit) + "..." : copyText, adapter.mCtx.getString(R.string.massage));
        message += "\n\nhttps://play.google.com/store/apps/details?id=" + adapter.mCtx.getPackageName();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, adapter.mCtx.getString(R.string.app_name) + "\n");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser makes the system show an app picker titled with the share string each
        // time.
        adapter.mCtx.startActivity(Intent.createChooser(shareIntent, adapter.mCtx.getString(R.string.share)));
    }
}
