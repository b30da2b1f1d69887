/*
 * Shows a full-screen results sheet for an online game, built from a list of questions. Every
 * setContentView overload installs the dialog_game layout in place of what it was given. Building
 * that layout fills in the counters, may credit a win to the shared achievements, and wires up the
 * leave button.
 */
package dortania.dialog.online;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import dortania.adapter.rooms.GameAdapter;
import dortania.model.StaticElements;
import dortania.model.online.Ques;

public class GameSheetDialog extends Dialog{
    public final Activity mCtx;
    public List<Ques> quesList;
    public GameSheetDialog(Activity ctx,List<Ques> quesList) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx=ctx;
        this.quesList =quesList;
    }
    /**
     * Counts the questions whose user ID equals the signed-in user's ID and that are marked
     * answered. Questions with a null user ID are skipped.
     */
    public final int getRight(){
        int cntr=0;
        for(Ques qq : quesList)
            if(qq.getUserID()!=null && StaticElements.userData.getAlnovelUsers().getUserID().equals(qq.getUserID()))
                if(qq.isAnswered())
                    cntr++;
        return cntr;
    }

    /**
     * Uses the same user filter as getRight but counts the questions not marked answered, so the
     * two totals together equal the user's question count.
     */
    public final int getWrong(){
        int cntr=0;
        for(Ques qq : quesList)
            if(qq.getUserID()!=null && StaticElements.userData.getAlnovelUsers().getUserID().equals(qq.getUserID()))
                if(!qq.isAnswered())
                    cntr++;
        return cntr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reapplies the stored theme and language to the owning activity, then stretches the
        // window to fill the screen.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    @Override
    public void setContentView(View view) {
        // The argument is ignored. A freshly inflated game layout is installed instead.
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInTopSheet());
    }
    public final View wrapInTopSheet() {
        CoordinatorLayout coordinatorLayout    = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_game, null);
        RecyclerView gameRecycler=coordinatorLayout.findViewById(R.id.gameList);
        TextView rightCount= coordinatorLayout.findViewById(R.id.right);
        TextView wrongCount= coordinatorLayout.findViewById(R.id.wrong);
        TextView quesCount= coordinatorLayout.findViewById(R.id.ques);
        Button locOut= coordinatorLayout.findViewById(R.id.out);
        // The question total covers the whole list, including other users' questions.
        quesCount.setText(String.valueOf(quesList.size()));
        rightCount.setText(String.valueOf(getRight()));
        wrongCount.setText(String.valueOf(getWrong()));
        // A game with more than four questions counts as a win when right answers outnumber wrong ones
        if(getRight()>getWrong())
            if(quesList.size()>4) {
                // Example: 6 questions, 3 of them the user's, with 2 answered and 1 not. Then 2 >
                // 1 and 6 > 4, so wins and totalWins each go up by one.
                StaticElements.userData.getAlnovelAchievements().setWins(StaticElements.userData.getAlnovelAchievements().getWins()+1);
                StaticElements.userData.getAlnovelAchievements().setTotalWins(StaticElements.userData.getAlnovelAchievements().getTotalWins()+1);
            }

        // Only the current user's questions are listed.
        GameAdapter gameAdapter = new GameAdapter(mCtx,quesList.stream()
                .filter(qq->qq.getUserID()!=null
                        && StaticElements.userData.getAlnovelUsers().getUserID().equals(qq.getUserID()))
                        .collect(Collectors.toCollection(ArrayList::new)));
        gameRecycler.setAdapter(gameAdapter);
        gameRecycler.setLayoutManager(new LinearLayoutManager(mCtx));
        locOut.setOnClickListener(view->{
            dismiss();
            mCtx.finish();
        });
        // Back presses and touches outside the sheet do not close it, but the leave button does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return coordinatorLayout;
    }
}
