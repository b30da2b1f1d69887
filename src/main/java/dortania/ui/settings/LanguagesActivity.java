/*
 * Lists the available languages in a vertical RecyclerView. onCreate applies the stored theme and
 * language, inflates the view-binding layout, fills the list with a LanguagesAdapter over
 * Languages.getLanguage, and wires the back button to a click sound plus normal back navigation.
 * onDestroy drops the binding reference.
 */
package dortania.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import alnovel.dortania.databinding.ActivityLanguagesBinding;

import dortania.utils.AnimationHelper;

import dortania.adapter.languages.LanguagesAdapter;
import dortania.model.user.Languages;

public class LanguagesActivity extends AppCompatActivity {
    public Context mCtx;
    public ActivityLanguagesBinding languagesBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and locale are applied before setContentView, so the inflated views use them.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        mCtx = this;

        languagesBinding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        setContentView(languagesBinding.getRoot());

        languagesBinding.listLanguages.setLayoutManager(new LinearLayoutManager(mCtx));
        languagesBinding.listLanguages.setAdapter(new LanguagesAdapter(mCtx, Languages.getLanguage(this)));

        languagesBinding.back.setOnClickListener(v -> {
            AnimationHelper.clickSound(mCtx);
            LanguagesActivity.this.onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        languagesBinding = null;
    }
}
