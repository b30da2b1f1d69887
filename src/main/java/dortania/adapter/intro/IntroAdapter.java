/*
 * Turns a list of ScreenItem pages into intro pages inflated from item_intro. onCreateViewHolder
 * looks up four required views in a fixed order and wraps them in an ItemIntroBinding held by the
 * ViewHolder. If one is missing, it throws a NullPointerException naming that view.
 * onBindViewHolder fills the title and description. Every position except 6 loads a PNG from
 * assets, with a path built from StaticElements.isDay and the language AnimationHelper reports.
 * Position 6 shows the sign-in card instead, wired to IntroActivity's static client and context.
 */
package dortania.adapter.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemIntroBinding;

import dortania.utils.AnimationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.ui.introScreen.IntroActivity;
import dortania.ui.introScreen.ScreenItem;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder> {

    /**
     * Used for inflation, asset loading and the AnimationHelper calls, so it must stay valid while
     * the adapter is attached.
     */
    public Context mCtx;
    /**
     * Adapter positions index this list directly, and position 6 is treated as the sign-in page,
     * so the list order matters.
     */
    public List<ScreenItem> screenItemList;

    public IntroAdapter(Context mCtx, List<ScreenItem> screenItemList) {
        this.mCtx = mCtx;
        this.screenItemList = screenItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes AnimationHelper's current theme and language back to its setters before each row
        // is inflated.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

        View view = LayoutInflater.from(mCtx).inflate(R.layout.item_intro, parent, false);

        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds that view's ID for the exception message.
        int missingId = R.id.intro_description;
        TextView introDescription = view.findViewById(R.id.intro_description);
        if (introDescription != null) {
            missingId = R.id.intro_img;
            ImageView introImg = view.findViewById(R.id.intro_img);
            if (introImg != null) {
                missingId = R.id.intro_title;
                TextView introTitle = view.findViewById(R.id.intro_title);
                if (introTitle != null) {
                    missingId = R.id.sign_in_button;
                    CardView signInButton = view.findViewById(R.id.sign_in_button);
                    if (signInButton != null) {
                        // The cast requires the root of item_intro to be a LinearLayout, otherwise
                        // a ClassCastException is thrown here.
                        ItemIntroBinding binding = new ItemIntroBinding((LinearLayout) view, introDescription, introImg, introTitle, signInButton);
                        return new ViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScreenItem screenItem = screenItemList.get(position);

        // Page 6 is the sign-in page: it shows the button instead of an image
        holder.binding.signInButton.setVisibility((position == 6) ? View.VISIBLE : View.GONE);

        holder.binding.introImg.setVisibility((position == 6) ? View.GONE : View.VISIBLE);
        holder.binding.introImg.setContentDescription(screenItem.Title);

        // Example: day mode, language "ar", position 0 gives "intro/day/ar/1d.png". Night mode in
        // English at position 2 gives "intro/night/en/3n.png". Any language string containing "ar"
        // is used whole as the folder, and all others fall back to "en".
        String path = "intro/";
        path += StaticElements.isDay ? "day/" : "night/";
        path += AnimationHelper.getLanguage(mCtx).contains("ar") ? (AnimationHelper.getLanguage(mCtx) + "/") : "en/";
        path += (position + 1);
        path += StaticElements.isDay ? "d" : "n";
        path += ".png";

        holder.binding.introTitle.setText(screenItem.Title);
        holder.binding.introDescription.setText(screenItem.Description);

        // Page 6 skips the asset load because its image view is hidden.
        if (position != 6) {
            try {
                InputStream inputStream = mCtx.getAssets().open(path);
                Drawable drawable = Drawable.createFromStream(inputStream, null);
                holder.binding.introImg.setImageDrawable(drawable);
            } catch (IOException e) {
                // If the asset cannot be opened, the message is logged under tag "size" and the
                // image view keeps whatever drawable it already had. The concatenation with ""
                // avoids a null log message.
                Log.d("size", e.getMessage() + "");
            }

        } else {
            // The listener is attached only on page 6. It uses the static IntroActivity.mCtx,
            // which must be an IntroActivity. The result comes back to that activity with request
            // code RC_SIGN_IN.
            holder.binding.signInButton.setOnClickListener(v -> {
                // The loading dialog is shown before the sign-in intent is launched.
                LoadingDialog.showProgressBar(IntroActivity.mCtx, true);

                Intent signInIntent = IntroActivity.mGoogleSignInClient.getSignInIntent();
                ((IntroActivity) IntroActivity.mCtx).startActivityForResult(signInIntent, IntroActivity.RC_SIGN_IN);
            });
        }

    }

    @Override
    public int getItemCount() {
        return screenItemList.size();
    }

    /**
     * Keeps the binding so binds reuse the views found once in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemIntroBinding binding;

        public ViewHolder(@NonNull ItemIntroBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
