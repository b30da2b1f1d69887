/*
 * Shows a leaderboard and pins a card for the signed-in user above the list. The rank list is
 * fetched asynchronously through Retrofit, both on create and on swipe-to-refresh. RankCallback
 * stores the result in rankList, sorts it and calls setRankAdapter. Choosing a tab re-sorts
 * rankList in place by that tab's score, stores the position in tabIndex, and posts a
 * RankTabRefreshRunnable one second later. setRankAdapter rebuilds the adapter, finds the user's
 * row by name and ID, and fills the pinned card. getCountryName caches the country table
 * statically the first time it is needed.
 */
package dortania.ui.rank;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityRankBinding;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import dortania.adapter.rank.RankAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.data.Country;
import dortania.model.data.RankItem;
import dortania.network.RetrofitClient;
import dortania.network.responses.RankResponse;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;

/**
 * Leaderboard screen; the tabs choose which score the ranking is sorted by.
 */
public class RankActivity extends AnimationHelper implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * The activity itself, set in onCreate; the listeners and setRankAdapter use it as their
     * Context.
     */
    public Context mCtx;
    public ActivityRankBinding rankBinding;
    /**
     * Set from getLanguage in onCreate and read by getCountryName, so getCountryName expects
     * onCreate to have run first.
     */
    public static String lang;
    /**
     * Selected tab position, 0 to 7. It is passed to RankAdapter and chooses which score
     * setRankAdapter shows on the pinned card and in the header.
     */
    public int tabIndex;
    /**
     * Zero-based index of the signed-in user in rankList after setRankAdapter finds them; it is -1
     * until then. Because it is static, it can be read without an activity instance.
     */
    public static int userPosition=-1;
    public RankAdapter rankAdapter;
    /**
     * Created in onCreate and stored statically, so it can be reached without an activity
     * instance.
     */
    public static LinearLayoutManager linearLayoutManager;
    /**
     * True while the list is at its top (down-arrow icon) and false at its bottom (up-arrow icon);
     * the scroll listener keeps it in step with the fab icon.
     */
    public boolean fabIsClicked=true;
    /**
     * Starts empty. RankCallback replaces it with each response's list, and the tab listener sorts
     * it in place.
     */
    public List<RankItem> rankList=new ArrayList<>();
    /**
     * Country table loaded from DBManager on the first getCountryName call and shared by all later
     * calls and instances.
     */
    public static List<Country> countryList;

    /**
     * called when the back button is clicked
     * @param v : The view
     */
    @SuppressWarnings("unused")
    public void back(View v) {
        // The click sound plays before the activity starts finishing.
        clickSound(mCtx);
        onBackPressed();
    }

    /**
     * Looks up the name of a country in the current language
     * @param ctx : The context
     * @param code : The country code
     * @return the country name
     */
    public static String getCountryName(Context ctx, String code) {
        // Only the first call opens the database; every later lookup reuses the cached list.
        if (countryList==null){
            DBManager manager=new DBManager(ctx);
            manager.open();
            countryList=manager.getCountries();
        }

        // Stays empty when no country has a matching code.
        String result="";
        // The loop does not stop at a match, so if a code appears twice the last matching entry
        // decides the name.
        for (int i=0;i<countryList.size();i++){
            if (countryList.get(i).getCode().equals(code)){
                // Matching uses a substring test: a language of "ar" or "ur" gets the Arabic name,
                // and any other language gets the English name.
                if (lang.contains("ar")||lang.contains("ur")){
                    result=countryList.get(i).getNameAR();
                }else {
                    result=countryList.get(i).getNameEN();
                }
            }
        }
        return result;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The theme is set before the layout is inflated, because Android applies a theme only
            // to views inflated after it is set.
            setTheme(this, getTheme(this));
            setLanguage(this, getLanguage(this));
            mCtx = this;
            RankActivity.lang = getLanguage(this);
            rankBinding = ActivityRankBinding.inflate(getLayoutInflater());
            setContentView(rankBinding.getRoot());
            // The progress bar stays up until RankCallback hides it, on either a response or a
            // failure.
            LoadingDialog.showProgressBar(this, false);
            rankBinding.swipeView.setOnRefreshListener(this);

            // The user card stays hidden until setRankAdapter finds the user in the list.
            rankBinding.parent.setVisibility(View.GONE);
            // A tap on the user's own card scrolls the list to the user's row.
            rankBinding.parent.setOnClickListener(RankScrollToUserListener.INSTANCE);
            linearLayoutManager = new LinearLayoutManager(mCtx);
            rankBinding.fab.setOnClickListener(new RankFabClickListener(this));
            rankBinding.re.setLayoutManager(linearLayoutManager);

            // canScrollVertically(1) is false once the bottom is reached. Scrolling down into the
            // bottom (dy > 0) switches the fab to the up arrow, and scrolling up into the top
            // switches it back. Scrolls in the middle of the list leave the fab unchanged.
            rankBinding.re.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!recyclerView.canScrollVertically(1) && dy > 0) {
                        fabIsClicked = false;
                        rankBinding.fab.setImageResource(R.drawable.ic_arrow_upward);
                    } else if (!recyclerView.canScrollVertically(-1) && dy < 0) {
                        fabIsClicked = true;
                        rankBinding.fab.setImageResource(R.drawable.ic_arrow_downward);
                    }


                }
            });

            rankBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    clickSound(mCtx);
                    // The progress bar is shown again while the new tab is applied.
                    LoadingDialog.showProgressBar(mCtx, false);
                    tabIndex = tab.getPosition();
                    // Tab positions 0 to 7 must keep the same order as the tabIndex branches in
                    // setRankAdapter. Each sort is descending and in place on rankList.
                    // Collections.sort is stable, so ties keep their previous order.
                    if (rankList != null && (rankList.size() != 0) ) {
                        switch (tab.getPosition()) {
                            case 0:
                                Collections.sort(rankList, RankTabSortByAll.INSTANCE);
                                break;
                            case 1:
                                Collections.sort(rankList, RankTabSortByLevel.INSTANCE);
                                break;
                            case 2:
                                Collections.sort(rankList, RankTabSortByAccomplished.INSTANCE);
                                break;
                            case 3:
                                Collections.sort(rankList, RankTabSortByStudious.INSTANCE);
                                break;
                            case 4:
                                Collections.sort(rankList, RankTabSortByEducated.INSTANCE);
                                break;
                            case 5:
                                Collections.sort(rankList, RankTabSortByStruggler.INSTANCE);
                                break;
                            case 6:
                                Collections.sort(rankList, RankTabSortByPerseverance.INSTANCE);
                                break;
                            case 7:
                                Collections.sort(rankList, RankTabSortByCourageous.INSTANCE);
                                break;
                            // A tab position above 7 leaves the list in its current order.
                            default:
                                break;
                        }
                    }

                    // The refresh is posted on the main looper, 1000 ms after the sort, and gets
                    // this activity as its argument.
                    new Handler(getMainLooper()).postDelayed(new RankTabRefreshRunnable(RankActivity.this), 1000);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // The first fetch is asynchronous. Retrofit delivers RankCallback on the Android main
            // thread, so the callback can touch views directly.
            Call<RankResponse> call = RetrofitClient.getInstance().getData().getRank();
            call.enqueue(new RankCallback(this));
        }
    @Override
    public void onRefresh() {
        // The callback sorts by getAll and rebuilds with the current tabIndex, and it stops the refresh
        // spinner.
        Call<RankResponse> call = RetrofitClient.getInstance().getData().getRank();
        call.enqueue(new RankCallback(this));
    }

    /**
     * Each call builds a new RankAdapter from the current rankList and tabIndex, then scans every
     * row for the signed-in user. It must run on the main thread after rankList and tabIndex are
     * set.
     */
    public void setRankAdapter(){
        rankAdapter = new RankAdapter(mCtx, rankList,tabIndex);
        rankBinding.re.setAdapter(rankAdapter);
        for (int i=0;i<rankList.size();i++){
            Log.d("id",""+i);
            RankItem item=rankList.get(i);
            // A row matches only if both its user name and its user ID equal the signed-in user's.
            // The null checks on userData come first so that the equals calls have non-null
            // values.
            if ( (StaticElements.userData!=null)&&(StaticElements.userData.getAlnovelUsers() !=null) &&
                    (StaticElements.userData.getAlnovelUsers().getUserName()!=null)&&
                    (StaticElements.userData.getAlnovelUsers().getUserID()!=null)
                    &&(item.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName()))
                    &&(StaticElements.userData.getAlnovelUsers().getUserID().equals(item.getUserID()))) {
                userPosition=i;
                rankBinding.parent.setVisibility(View.VISIBLE);
                String rank=String.valueOf(i+1);
                // Ranks 1 to 3 show a medal drawable with no text, and a subscribed user shows the
                // award instead while isSUBS is set. For example, i = 4 and not subscribed gives
                // back_round with the text "5".
                if (i+1==1){
                    rankBinding.number.setText(null);
                    rankBinding.number.setBackground(mCtx.getDrawable(item.isSubscribed() && StaticElements.isSUBS ?R.drawable.ic_award:R.drawable.leaderboard_position_1st));
                }else if (i+1==2){
                    rankBinding.number.setText(null);
                    rankBinding.number.setBackground(mCtx.getDrawable(item.isSubscribed() && StaticElements.isSUBS ?R.drawable.ic_award:R.drawable.leaderboard_position_2nd));
                }else if (i+1==3){
                    rankBinding.number.setText(null);
                    rankBinding.number.setBackground(mCtx.getDrawable(item.isSubscribed() && StaticElements.isSUBS ?R.drawable.ic_award:R.drawable.leaderboard_position_3rd));
                }else{
                    rankBinding.number.setBackground(item.isSubscribed() && StaticElements.isSUBS ?mCtx.getDrawable(R.drawable.ic_award):mCtx.getDrawable(R.drawable.back_round));
                    rankBinding.number.setText(item.isSubscribed() && StaticElements.isSUBS ?null:rank);
                }

                // Score stays empty only if tabIndex is outside 0 to 7.
                String score="";
                // The first branch covers tabIndex 0. The else-if chain covers 1 to 7, so at most one
                // branch sets score.
                if (tabIndex==0){
                    score= item.getAll()!=0?item.getAll()+"":"0";
                }
                if (tabIndex==1){
                    score= (item.getLevel()!=0)?item.getLevel()+"":"0";
                }else if(tabIndex==2){
                    score= (item.getAccomplished()!=0)?item.getAccomplished()+"":"0";
                }else if(tabIndex==3){
                    score= (item.getStudious()!=0)?item.getStudious()+"":"0";
                }else if(tabIndex==4){
                    score= (item.getEducated()!=0)?item.getEducated()+"":"0";
                }else if(tabIndex==5){
                    score= (item.getStruggler()!=0)?item.getStruggler()+"":"0";
                }else if(tabIndex==6){
                    score= (item.getPerseverance()!=0)?item.getPerseverance()+"":"0";
                }else if(tabIndex==7){
                    score= (item.getCourageous()!=0)?item.getCourageous()+"":"0";
                }

                rankBinding.score.setText(score);
                // The "%d" placeholder is removed from R.string.lv to get the label prefix, and
                // the level number is appended. If the resource were "Lv %d" and the level 12, lv
                // would be "Lv " and levTxt "Lv 12", and the span would color "12".
                String lv=mCtx.getString(R.string.lv).replace("%d","");
                String levTxt=lv+item.getLevel();
                SpannableString spn=new SpannableString(levTxt);
                spn.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),lv.length(),
                        mCtx.getString(R.string.lv,item.getLevel()).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankBinding.level.setText(spn, TextView.BufferType.SPANNABLE);

                // The level line and the per-achievement counts below are visible only on tab 0,
                // the overall tab.
                rankBinding.level.setVisibility(tabIndex==0?View.VISIBLE:View.GONE);
                rankBinding.score.setText(score);
                rankBinding.acc.setText(String.valueOf(item.getAccomplished()));
                rankBinding.stu.setText(String.valueOf(item.getStudious()));
                rankBinding.edu.setText(String.valueOf(item.getEducated()));
                rankBinding.stru.setText(String.valueOf(item.getStruggler()));
                rankBinding.perse.setText(String.valueOf(item.getPerseverance()));
                rankBinding.coura.setText(String.valueOf(item.getCourageous()));

                rankBinding.moreLayout.setVisibility(tabIndex==0?View.VISIBLE:View.GONE);
                rankBinding.frame.setBackground(item.isSubscribed() && StaticElements.isSUBS ?mCtx.getDrawable(R.drawable.bac_border_vip):mCtx.getDrawable(R.drawable.bac_border3));
                rankBinding.names.setText(mCtx.getString(R.string.you));

                // An image value of 0 falls back to image index 3 when resolving the user's avatar
                // resource.
                rankBinding.userImage.setImageResource(StaticElements.userData!=null? (StaticElements.userData.getAlnovelUsers().getUserImageRes(item.getUserImage()!=0?item.getUserImage():3)):R.drawable.profile3);
                // Premium styling needs both the row's own subscription and the global isSUBS
                // flag.
                if (item.isSubscribed() && StaticElements.isSUBS) {
                    rankBinding.imgPrem.setVisibility(View.VISIBLE);
                    rankBinding.shimmerViewContainer.showShimmer(true);
                    rankBinding.shimmerViewContainer.startShimmer();
                    int color=ContextCompat.getColor(mCtx, R.color.yellow);
                    rankBinding.userImage.setBorderColor(color);
                    rankBinding.userImage.setBorderWidth(7);
                    rankBinding.score.setTextColor(color);
                    rankBinding.names.setTextColor(color);
                    // The yellow span is added to spn after spn was first set on the level view,
                    // which is why spn is set on the view again further down.
                    spn.setSpan(new ForegroundColorSpan(color),lv.length(),
                            mCtx.getString(R.string.lv,item.getLevel()).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {
                    rankBinding.imgPrem.setVisibility(View.GONE);
                    rankBinding.shimmerViewContainer.showShimmer(false);
                    rankBinding.shimmerViewContainer.hideShimmer();
                    rankBinding.shimmerViewContainer.stopShimmer();
                    // The border width stays at 7 in both states, so only its color changes
                    // between premium and normal.
                    int color=ContextCompat.getColor(mCtx, android.R.color.transparent);
                    rankBinding.userImage.setBorderColor(color);
                    rankBinding.userImage.setBorderWidth(7);
                    // Score and name text use black in day mode and white otherwise.
                    rankBinding.score.setTextColor(StaticElements.isDay?ContextCompat.getColor(mCtx, R.color.black):ContextCompat.getColor(mCtx, R.color.white));
                    rankBinding.names.setTextColor(StaticElements.isDay?ContextCompat.getColor(mCtx, R.color.black):ContextCompat.getColor(mCtx, R.color.white));
                    spn.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),lv.length(),
                            mCtx.getString(R.string.lv,item.getLevel()).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                rankBinding.level.setText(spn, TextView.BufferType.SPANNABLE);

                // A null or empty country falls back to "eg" for both the flag and its
                // accessibility description.
                if (item.getUserCountry()!=null && !item.getUserCountry().equals("")){
                    App.setCountry(mCtx,item.getUserCountry(),rankBinding.country);
                    rankBinding.country.setContentDescription(mCtx.getString(R.string.country)+" "+getCountryName(mCtx,item.getUserCountry()));
                }else {
                    App.setCountry(mCtx,"eg",rankBinding.country);
                    rankBinding.country.setContentDescription(mCtx.getString(R.string.country)+" "+getCountryName(mCtx,"eg"));
                }

            }
        }


        // The column header defaults to R.string.score for tab 0 and any unknown index. It is set
        // even when the user is not in the list.
        String scoreStr=mCtx.getString(R.string.score);
        if (tabIndex==1){
            scoreStr= mCtx.getString(R.string.level);
        }else if(tabIndex==2){
            scoreStr= mCtx.getString(R.string.achievement_accomplished_title) ;
        }else if(tabIndex==3){
            scoreStr= mCtx.getString(R.string.achievement_studious_title) ;
        }else if(tabIndex==4){
            scoreStr= mCtx.getString(R.string.achievement_educated_title) ;
        }else if(tabIndex==5){
            scoreStr= mCtx.getString(R.string.achievement_struggler_title) ;
        }else if(tabIndex==6){
            scoreStr= mCtx.getString(R.string.achievement_perseverance_title) ;
        }else if(tabIndex==7){
            scoreStr= mCtx.getString(R.string.achievement_wins_title) ;
        }


        rankBinding.score2.setText(scoreStr);

    }
}
