/*
 * Validates and saves the name typed in the dialog. An empty field gets an error and the dialog
 * stays open. Otherwise the user record gets an ID if it has none, then the new name, and finally
 * the user data is persisted and the dialog closes.
 */
package dortania.dialog.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import alnovel.dortania.R;

import com.google.firebase.database.FirebaseDatabase;

import dortania.model.StaticElements;
import dortania.model.data.UserData;

final class NameSaveClickListener implements View.OnClickListener {
    private final ChangeNameDialog dialog;
    private final EditText text;

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty is true only for null or zero-length text, so a name made of spaces
        // passes.
        if (TextUtils.isEmpty(text.getText())) {
            text.setError(dialog.mCtx.getString(R.string.errorName));
        } else {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
            // A user record with an empty ID is given a fresh key before the name is stored.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null && StaticElements.userData.getAlnovelUsers().getUserID().equals("")) {
                // push().getKey() creates a unique child key locally; nothing is written to the
                // database here.
                String key = firebaseDatabase.getReference().push().getKey();
                StaticElements.userData.getAlnovelUsers().setUserID(key);
            }

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                StaticElements.userData.getAlnovelUsers().setUserName(text.getText().toString());
            }

            // The ID is assigned before this write, so a new ID and the name are persisted
            // together.
            UserData.setData(dialog.mCtx, StaticElements.userData);
            dialog.dismiss();
        }
    }

    NameSaveClickListener(ChangeNameDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.text = editText;
    }
}
