package dortania.adapter.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;
import dortania.utils.AnimationHelper;

/**
 * The six stages of one sura; each row opens its stage through StageItemClickListener.
 */
public class StageActivity extends AnimationHelper {
    public StageAdapter stageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));
        setContentView(R.layout.activity_stage);
        // StageAdapter sends SuraID as a string and pos as an int; SuraAdapter the other way round.
        Bundle extras = getIntent().getExtras();
        StaticElements.SuraID = Integer.parseInt(String.valueOf(extras.get("SuraID")));
        MainActivity.position = Integer.parseInt(String.valueOf(extras.get("pos")));
        ((TextView) findViewById(R.id.title)).setText(extras.getString("SuraName"));
        findViewById(R.id.back).setOnClickListener(v -> {
            clickSound(this);
            finish();
        });
        RecyclerView stageRecyclerView = findViewById(R.id.stageRecyclerView);
        stageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stageAdapter = new StageAdapter(this, MainActivity.position, StaticElements.userData.getSuraItemListItemList());
        stageRecyclerView.setAdapter(stageAdapter);
        if (extras.getString("StageID") != null)
            stageRecyclerView.scrollToPosition(Integer.parseInt(extras.getString("StageID")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A finished test may have changed the stars.
        stageAdapter.notifyDataSetChanged();
    }
}
