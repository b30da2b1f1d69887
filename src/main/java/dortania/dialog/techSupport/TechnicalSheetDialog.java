/*
 * Shows a full-screen dialog where the user types a message and sends it to the server together
 * with their user ID. Every setContentView overload ignores its argument and installs the view
 * that wrapInTopSheet builds from dialog_technical. A tap on send with non-empty text dismisses
 * the dialog and builds a Message. It writes a tab-indented JSON form of the message to the debug
 * log and enqueues an addMessages call whose result goes to LoggingCallback. The activity kept in
 * mCtx supplies the theme, the language and the click sounds.
 */
package dortania.dialog.techSupport;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;
import com.google.gson.Gson;

import dortania.model.StaticElements;
import dortania.network.RetrofitClient;
import dortania.network.responses.LoggingCallback;
import dortania.network.responses.Message;

public class TechnicalSheetDialog extends Dialog {
    /**
     * The activity that opened the dialog, used in place of getContext() for AnimationHelper
     * calls.
     */
    public final Activity mCtx;

    public TechnicalSheetDialog(Activity mCtx) {
        super(mCtx, R.style.Theme_Design_TopSheetDialog);
        this.mCtx = mCtx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-applies the theme and language stored in AnimationHelper to the activity before the window is
        // stretched to full screen.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The resource ID is discarded, so each call inflates a new copy of dialog_technical and
        // attaches new listeners.
        super.setContentView(wrapInTopSheet());
    }

    /**
     * Builds the whole dialog content and makes the dialog non-cancelable. Only the cancel button
     * or a send with text can close it.
     */
    public final View wrapInTopSheet() {
        final CoordinatorLayout dialogView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_technical, null);
        final EditText text = dialogView.findViewById(R.id.message);
        final Button cancel = dialogView.findViewById(R.id.cancel);
        final Button send = dialogView.findViewById(R.id.send);

        // The click sound uses mCtx rather than the dialog, so it still plays after dismiss().
        cancel.setOnClickListener(v -> {
            dismiss();
            AnimationHelper.clickSound(mCtx);
        });

        send.setOnClickListener(v -> {
            AnimationHelper.clickSound(mCtx);
            // TextUtils.isEmpty only checks for length zero. Empty input just plays the sound and
            // leaves the dialog open, while whitespace-only input passes and is sent.
            if (!TextUtils.isEmpty(text.getText().toString())) {
                // The EditText is read again after dismiss(); the view still holds its text at
                // that point.
                dismiss();
                // send data
                Message message = new Message(StaticElements.userData.getAlnovelUsers().getUserID(),
                        text.getText().toString());
                // log the message as indented JSON
                String json = new Gson().toJson(message);
                // Walks the JSON one character at a time. An opening brace or bracket goes on its
                // own line and adds one tab of indent, a closing one removes a tab and goes on a
                // new line, and a comma breaks the line at the current indent. For example,
                // {"a":1,"b":2} becomes a newline, {, a newline, tab "a":1, a comma and newline,
                // tab "b":2, a newline and }.
                StringBuilder stringBuilder = new StringBuilder();
                String indentString = "";
                for (int i = 0; i < json.length(); i++) {
                    char letter = json.charAt(i);
                    switch (letter) {
                        case '{':
                        case '[':
                            stringBuilder.append("\n" + indentString + letter + "\n");
                            indentString = indentString + "\t";
                            stringBuilder.append(indentString);
                            break;
                        case '}':
                        case ']':
                            // replaceFirst drops one tab. On an empty indent it finds nothing, so
                            // the indent never goes below zero.
                            indentString = indentString.replaceFirst("\t", "");
                            stringBuilder.append("\n" + indentString + letter);
                            break;
                        case ',':
                            stringBuilder.append(letter + "\n" + indentString);
                            break;

                        default:
                            stringBuilder.append(letter);
                            break;
                    }
                }
                // The message is logged before the request is enqueued, even though the tag reads
                // onResponse.
                Log.d("onResponse", stringBuilder.toString() + "");
                // Queued asynchronously after the dialog is dismissed, so the result is handled
                // only by LoggingCallback.
                RetrofitClient
                        .getInstance()
                        .getData()
                        .addMessages(message)
                        .enqueue(new LoggingCallback());
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return dialogView;
    }

    @Override
    public void setContentView(View view) {
        // The given view is ignored, just as the layout ID is in the other overloads.
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }
}
