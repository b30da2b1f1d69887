/*
 * Shows, for the sura in StaticElements.SuraID, rows from one of several learning databases stored
 * on the device, chosen through a spinner. onResume builds learnDataList from saved preferences
 * plus a built-in Meaning entry, and drops entries whose database file is absent, so spinner
 * positions match list indices. Choosing a spinner item, pressing the close button or leaving
 * search calls setMainAdapter, which picks a loader by table name. Each loader reads rows through
 * DBManager and installs a LearnAdapter; for Muyassar, E3rab and AsbabNzool rows it also builds a
 * horizontal verse index. The progress bar shown before a load is hidden by the loader or by
 * setMainAdapter's fallback.
 */
package dortania.ui.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityLearnBinding;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.adapter.learn.LearnAdapter;
import dortania.adapter.learn.LearnIndexAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.learn.Ahkam;
import dortania.model.learn.AsbabNzool;
import dortania.model.learn.E3rab;
import dortania.model.learn.Fadal;
import dortania.model.learn.Meaning;
import dortania.model.learn.Tafsir;
import dortania.model.sura.SuraNames;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

public class LearnActivity extends AnimationHelper implements View.OnClickListener {

    /**
     * The static binding, adapter, layout manager and context are assigned in onCreate, and all
     * but the layout manager are nulled in onDestroy, so code reaching them through the class
     * after destruction sees null.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityLearnBinding learnBinding;
    /**
     * Each list holds the rows last loaded for one table kind; a loader replaces only its own
     * list, so the other lists keep their earlier contents.
     */
    public List<Tafsir> tafsirList;
    public List<Meaning> meaningList;
    public List<Ahkam> ahkamList;
    public List<AsbabNzool> asbabNzoolList;
    public List<E3rab> e3rabList;
    /**
     * Verse IDs of the rows currently shown, in row order, rebuilt by the set*List methods and
     * passed to the index strip.
     */
    public List<Integer> verse;
    public List<Fadal> fadalList;
    public DBManager dbManager;
    /**
     * Sources offered in the spinner; setMainAdapter indexes it with the spinner position, which
     * works because onResume builds both from the same loop.
     */
    public static List<LearnData> learnDataList;

    @SuppressLint("StaticFieldLeak")
    public static LearnAdapter learnAdapter;
    public static LinearLayoutManager linearLayoutManager;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    /**
     * isClicked records whether the verse index panel is expanded.
     */
    public boolean isClicked;
    /**
     * isVerseVis records whether verseControl belongs to the current source, so the full-screen
     * toggle only collapses or expands it when it does; isFull is the full-screen state.
     */
    public boolean isVerseVis, isFull;
    /**
     * isSelected stays false until the first spinner callback, and onNothingSelected resets it, so
     * the next selection after that is skipped instead of loading data.
     */
    public boolean isSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, status -> {
        });

        // Theme and language are applied before the layout is inflated, so the views are created
        // under them.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        mCtx = this;
        learnBinding = ActivityLearnBinding.inflate(getLayoutInflater());
        setContentView(learnBinding.getRoot());
        dbManager = new DBManager(this);
        // SuraNames receives the zero-based position SuraID - 1, while the DBManager queries below
        // pass SuraID unchanged.
        learnBinding.title.setText(SuraNames.getSuraNames(mCtx, StaticElements.SuraID - 1, false));
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        learnBinding.lsLearn.setLayoutManager(linearLayoutManager);
        learnBinding.spLearn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // the first call comes from the initial layout, not from the user
                if (isSelected) {
                    AnimationHelper.clickSound(mCtx);
                    // The progress bar is shown before loading; it is hidden by the chosen loader
                    // or by setMainAdapter's fallback branch.
                    LoadingDialog.showProgressBar(mCtx, false);
                    if (learnDataList != null && learnDataList.size() > 0)
                        setMainAdapter(i);
                }
                isSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                isSelected = false;

            }
        });

        learnBinding.editTextSearch.setOnEditorActionListener(new LearnActivityEditorActionListener(this));

        learnBinding.closeBtn.setOnClickListener(this);
        learnBinding.searchBtn.setOnClickListener(this);
        learnBinding.back.setOnClickListener(this);
        learnBinding.showAya.setOnClickListener(this);
        learnBinding.fullScreen.setOnClickListener(this);
        learnBinding.down.setOnClickListener(this);
        // The progress bar stays up while the first load is deferred by one second on the main
        // looper through LearnActivityLoadRunnable.
        LoadingDialog.showProgressBar(this, false);
        new Handler(Looper.getMainLooper()).postDelayed(new LearnActivityLoadRunnable(this), 1000);

    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id; the back, close, search and index buttons play the click sound,
        // while the download and full-screen buttons do not.
        int id = view.getId();
        if (id == R.id.back) {
            AnimationHelper.clickSound(mCtx);
            this.finish();
        } else if (id == R.id.down) {
            animateFade(LearnActivity.this, new DownloadActivity());
        } else if (id == R.id.fullScreen) {
            // Entering full screen collapses the app bar and, only when the current source has a
            // verse index, the verse controls; leaving it expands the same set.
            isFull = !isFull;
            if (isFull) {
                collapse(learnBinding.appbar);
                if (isVerseVis)
                    collapse(learnBinding.verseControl);
            } else {
                expand(learnBinding.appbar);
                if (isVerseVis)
                    expand(learnBinding.verseControl);
            }
        } else if (id == R.id.closeBtn) {
            AnimationHelper.clickSound(mCtx);
            // Closing search reloads the current spinner selection; the end of setMainAdapter then
            // hides the search bar and restores the title and search button.
            setMainAdapter(learnBinding.spLearn.getSelectedItemPosition());
        } else if (id == R.id.searchBtn) {
            AnimationHelper.clickSound(mCtx);
            // Search mode swaps the title and search button for the search bar until
            // setMainAdapter resets them.
            learnBinding.searchBar.setVisibility(View.VISIBLE);
            learnBinding.searchBtn.setVisibility(View.GONE);
            learnBinding.title.setVisibility(View.GONE);
        } else if (id == R.id.showAya) {
            AnimationHelper.clickSound(mCtx);
            isClicked = !isClicked;
            if (isClicked) {
                expand(learnBinding.indexView);
            } else {
                collapse(learnBinding.indexView);
            }
            // The icon follows the new state: open when the panel is expanded, close when it is
            // collapsed.
            learnBinding.showAya.setImageResource(isClicked ? R.drawable.open : R.drawable.close);
        }
    }

    /**
     * The Meaning loader opens DBManager with no database name, whereas the other loaders pass
     * learnData's DB_NAME; its rows are shown without a verse index, so verseControl is hidden and
     * isVerseVis is cleared.
     */
    public void getMeaning(LearnData learnData) {
        try {
            dbManager.open();
            meaningList = dbManager.getMeaning(StaticElements.SuraID);
            LoadingDialog.hideProgressBar();
            if (meaningList != null) {
                // The type of the third argument (float here; double, String, int or Integer
                // elsewhere, or no such argument for Ahkam) selects which LearnAdapter constructor
                // overload builds the rows.
                learnAdapter = new LearnAdapter(mCtx, meaningList, 2.0F, learnData);
                learnBinding.lsLearn.setAdapter(learnAdapter);
            }
            learnBinding.verseControl.setVisibility(View.GONE);
            isVerseVis = false;
        } catch (Exception e) {
            // A failure is only logged; the list field keeps its previous value, and the size log
            // below reports that value, or "00" when it is null.
            Log.d("error", e.getMessage());
        }
        Log.d("meaningList", meaningList != null ? meaningList.size() + "" : "00" + "");
    }

    /**
     * Loads E3rab rows for the sura from learnData's database, then setE3rabList hides the
     * progress bar and builds the verse index.
     */
    public void getE3rab(LearnData learnData) {
        try {
            dbManager.open(learnData.getDB_NAME());
            e3rabList = dbManager.getE3rab(StaticElements.SuraID, learnData.getDB_NAME());
            setE3rabList(learnData);
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        Log.d("e3rabList", e3rabList != null ? e3rabList.size() + "" : "00" + "");
    }

    /**
     * Used for the Muyassar table; setTafsirList does the display work.
     */
    public void getTafsir(LearnData learnData) {
        try {
            dbManager.open(learnData.getDB_NAME());
            tafsirList = dbManager.getTafsir(StaticElements.SuraID, learnData.getDB_NAME());
            setTafsirList(learnData);
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        Log.d("tafsirList", tafsirList != null ? tafsirList.size() + "" : "00" + "");
    }

    /**
     * Ahkam rows, like Meaning and Fadal rows, are shown without a verse index.
     */
    public void getAhkam(LearnData learnData) {
        try {
            dbManager.open(learnData.getDB_NAME());
            ahkamList = dbManager.getAhkam(StaticElements.SuraID, learnData.getDB_NAME());
            LoadingDialog.hideProgressBar();
            if (ahkamList != null) {
                learnAdapter = new LearnAdapter(mCtx, ahkamList, learnData);
                learnBinding.lsLearn.setAdapter(learnAdapter);
            }
            learnBinding.verseControl.setVisibility(View.GONE);
            isVerseVis = false;
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        Log.d("ahkamList", ahkamList != null ? ahkamList.size() + "" : "00" + "");
    }

    public void getAsbab(LearnData learnData) {
        try {
            dbManager.open(learnData.getDB_NAME());
            asbabNzoolList = dbManager.getAsbab(StaticElements.SuraID, learnData.getDB_NAME());
            setAsbabList(learnData);
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        Log.d("asbabNzoolList", asbabNzoolList != null ? asbabNzoolList.size() + "" : "00" + "");
    }

    public void getFadal(LearnData learnData) {
        try {
            dbManager.open(learnData.getDB_NAME());
            fadalList = dbManager.getFadal(StaticElements.SuraID, learnData.getDB_NAME());
            LoadingDialog.hideProgressBar();
            if (fadalList != null) {
                learnAdapter = new LearnAdapter(mCtx, fadalList, Integer.valueOf(5), learnData);
                learnBinding.lsLearn.setAdapter(learnAdapter);
            }
            learnBinding.verseControl.setVisibility(View.GONE);
            isVerseVis = false;
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        Log.d("fadalList", fadalList != null ? fadalList.size() + "" : "00" + "");
    }

    /**
     * Installs the rows and, when there is at least one, builds the verse index from each row's
     * verse ID in row order; for example, rows for verses 1, 2 and 5 give an index of [1, 2, 5].
     * An empty list hides verseControl, while a null list leaves the previous adapter and controls
     * in place.
     */
    public void setTafsirList(LearnData learnData) {
        LoadingDialog.hideProgressBar();
        if (tafsirList != null) {
            learnAdapter = new LearnAdapter(mCtx, tafsirList, 3.0, learnData);
            learnBinding.lsLearn.setAdapter(learnAdapter);
            if (tafsirList.size() != 0) {
                learnBinding.verseControl.setVisibility(View.VISIBLE);
                verse = new ArrayList<>();
                for (int i = 0; i < tafsirList.size(); i++) {
                    verse.add(tafsirList.get(i).getVerseID());
                }
                isVerseVis = true;
                LearnIndexAdapter learnIndexAdapter = new LearnIndexAdapter(mCtx, verse);
                learnBinding.suraIndexRecyclerView.setAdapter(learnIndexAdapter);
                // A new horizontal layout manager is attached each time the index is rebuilt.
                learnBinding.suraIndexRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx, LinearLayoutManager.HORIZONTAL, false));
            } else {
                learnBinding.verseControl.setVisibility(View.GONE);
                isVerseVis = false;
            }
        }
    }

    /**
     * Same steps as setTafsirList, applied to E3rab rows with the String constructor overload.
     */
    public void setE3rabList(LearnData learnData) {
        LoadingDialog.hideProgressBar();
        if (e3rabList != null) {
            learnAdapter = new LearnAdapter(mCtx, e3rabList, "4", learnData);
            learnBinding.lsLearn.setAdapter(learnAdapter);
            if (e3rabList.size() != 0) {
                learnBinding.verseControl.setVisibility(View.VISIBLE);
                verse = new ArrayList<>();
                for (int i = 0; i < e3rabList.size(); i++) {
                    verse.add(e3rabList.get(i).getVerseID());
                }
                isVerseVis = true;
                LearnIndexAdapter learnIndexAdapter = new LearnIndexAdapter(mCtx, verse);
                learnBinding.suraIndexRecyclerView.setAdapter(learnIndexAdapter);
                learnBinding.suraIndexRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx, LinearLayoutManager.HORIZONTAL, false));
            } else {
                learnBinding.verseControl.setVisibility(View.GONE);
                isVerseVis = false;
            }
        }
    }

    /**
     * Same steps as setTafsirList, applied to AsbabNzool rows with the int constructor overload.
     */
    public void setAsbabList(LearnData learnData) {
        LoadingDialog.hideProgressBar();
        if (asbabNzoolList != null) {
            learnAdapter = new LearnAdapter(mCtx, asbabNzoolList, 1, learnData);
            learnBinding.lsLearn.setAdapter(learnAdapter);
            if (asbabNzoolList.size() != 0) {
                learnBinding.verseControl.setVisibility(View.VISIBLE);
                verse = new ArrayList<>();
                for (int i = 0; i < asbabNzoolList.size(); i++) {
                    verse.add(asbabNzoolList.get(i).getVerseID());
                }
                isVerseVis = true;
                LearnIndexAdapter learnIndexAdapter = new LearnIndexAdapter(mCtx, verse);
                learnBinding.suraIndexRecyclerView.setAdapter(learnIndexAdapter);
                learnBinding.suraIndexRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx, LinearLayoutManager.HORIZONTAL, false));
            } else {
                learnBinding.verseControl.setVisibility(View.GONE);
                isVerseVis = false;
            }
        }
    }

    /**
     * Picks the loader for position i by TABLE_NAME, but only when that entry's database file
     * exists under the saved DB location. An unknown name or a missing file only hides the
     * progress bar, and an exception such as an out-of-range index is printed.
     */
    public void setMainAdapter(int i) {
        try {
            File file = new File(SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + learnDataList.get(i).getDB_NAME());
            Log.d("path_<>", file.getAbsolutePath() + " " + learnDataList.get(i).getTABLE_NAME());
            if (learnDataList.get(i).getTABLE_NAME().equals("Ahkam") && file.exists())
                getAhkam(learnDataList.get(i));
            else if (learnDataList.get(i).getTABLE_NAME().equals("AsbabNzool") && file.exists())
                getAsbab(learnDataList.get(i));
            else if (learnDataList.get(i).getTABLE_NAME().equals("Meaning") && file.exists())
                getMeaning(learnDataList.get(i));
            else if (learnDataList.get(i).getTABLE_NAME().equals("Muyassar") && file.exists())
                getTafsir(learnDataList.get(i));
            else if (learnDataList.get(i).getTABLE_NAME().equals("E3rab") && file.exists())
                getE3rab(learnDataList.get(i));
            else if (learnDataList.get(i).getTABLE_NAME().equals("Fadal") && file.exists())
                getFadal(learnDataList.get(i));
            else
                LoadingDialog.hideProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lines run even after a caught exception, so every caller also leaves search mode:
        // the search bar is hidden, the title and search button are shown, and the query and
        // number field are cleared.
        learnBinding.searchBar.setVisibility(View.GONE);
        learnBinding.title.setVisibility(View.VISIBLE);
        learnBinding.searchBtn.setVisibility(View.VISIBLE);
        learnBinding.editTextSearch.setText(null);
        learnBinding.number.setText(null);
        learnBinding.number.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(learnBinding.parent, this);
        // The list is rebuilt on each resume from preferences, and the built-in Meaning entry is
        // appended in both branches.
        learnDataList = SharedPrefManager.getInstance(mCtx).getLearnData();
        if (learnDataList != null) {
            learnDataList.add(new LearnData("المعاني عربى", "Meaning AR", "Meaning", "swe13c"));
            // The comparator returns 1 when o2's Arabic name contains the phrase and 0 otherwise,
            // so the stable sort can move such entries ahead of the one they are compared with,
            // while other entries keep their order.
            Collections.sort(learnDataList, (o1, o2) -> (o2.getNameAR().contains("الأحكام الفقهية للمسلم")) ? 1 : (o1.getNameAR().contains("الأحكام الفقهية للمسلم")) ? 0 : 0);
        } else {
            learnDataList = new ArrayList<>();
            learnDataList.add(new LearnData("المعاني عربى", "Meaning AR", "Meaning", "swe13c"));
        }

        // only databases already present on the device are offered in the spinner
        List<String> learnStringList = new ArrayList<>();
        for (int i = 0; i < learnDataList.size(); i++) {
            String f = SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + learnDataList.get(i).getDB_NAME();
            File file = new File(f);
            if (file.exists()) {
                learnStringList.add(StaticElements.isArabic ? learnDataList.get(i).getNameAR() : learnDataList.get(i).getNameEN());
            } else learnDataList.remove(i--);
        }
        learnBinding.spLearn.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, learnStringList));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static references stops them from holding the destroyed activity's views
        // and context.
        learnBinding = null;
        mCtx = null;
        learnAdapter = null;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, then search mode, and only otherwise falls through to the
        // default handling.
        if (isFull) {
            onClick(learnBinding.fullScreen);
        } else if (learnBinding.searchBar.isShown()) {
            setMainAdapter(learnBinding.spLearn.getSelectedItemPosition());
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
