/*
 * Builds a plain-text snippet from the current sura name, the learn item's localized name and the
 * holder's three text fields, then puts it on the system clipboard and shows a toast. It also
 * swaps the row's copy icon for a done icon and posts a CopyIconResetRunnable on the main looper
 * to restore it two seconds later. The sura and language come from static StaticElements fields.
 */
package dortania.adapter.learn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import alnovel.dortania.R;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;

public final class CopyClickListener implements View.OnClickListener {
    private final LearnAdapter adapter;
    private final LearnAdapter.ViewHolder holder;

    public CopyClickListener(LearnAdapter adapter, LearnAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Looks up the sura name at SuraID minus one, so a SuraID of 1 reads entry 0.
        String suraName = SuraNames.getSuraNames(adapter.mCtx, StaticElements.SuraID - 1, false);
        //Copy to clipboard
        String copyText =
                adapter.mCtx.getString(R.string.app_name) + "   (" + suraName + ")\n\n"
                        + (StaticElements.isArabic ? adapter.learnData.getNameAR() : adapter.learnData.getNameEN()) + "\n\n"
                        + holder.textS + "\n\n"
                        + holder.text2S + "\n\n"
                        + holder.text3S + "\n\n"
                        + adapter.mCtx.getString(R.string.massage) + "\nhttps://play.google.com/store/apps/details?id="
                        + adapter.mCtx.getPackageName();
        ClipboardManager clipboard = (ClipboardManager) adapter.mCtx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyText);
        clipboard.setPrimaryClip(clip);
        // The toast and the icon swap both come after setPrimaryClip, so they run only if that
        // call returns without throwing.
        Toast.makeText(adapter.mCtx, adapter.mCtx.getString(R.string.copy), Toast.LENGTH_SHORT).show();
        //Update the copy button drawable
        holder.copy.setImageResource(R.drawable.ic_done3);
        //Reset the drawable after 2 seconds
        new Handler(Looper.getMainLooper()).postDelayed(new CopyIconResetRunnable(holder), 2000);
    }
}
