package dortania.adapter.learn.learnData;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemLearnDataBinding;

import dortania.utils.AnimationHelper;

import java.io.File;
import java.util.List;

import dortania.dialog.DownloadSheetDialog;
import dortania.model.StaticElements;
import dortania.ui.learn.LearnData;
import dortania.utils.storage.SharedPrefManager;

/**
 * Lists learn databases. Each row's button deletes the downloaded file or opens the download
 * sheet.
 */
public class LearnDataAdapter extends RecyclerView.Adapter {

    // Store the context for easy access
    public Context mCtx;
    // Store a member variable for the learn data
    public List<LearnData> learnDataList;
    // View holder class
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public ItemLearnDataBinding binding;

        public ViewHolder(ItemLearnDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    // Pass in the learn data list into the constructor
    public LearnDataAdapter(Context context, List<LearnData> learnDataList) {
        mCtx = context;
        this.learnDataList = learnDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Theme and language are reapplied to mCtx every time a row is created, before inflating
        // it.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_learn_data, parent, false);
        ItemLearnDataBinding binding = ItemLearnDataBinding.bind(view);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Get the data model based on position
        ViewHolder holder1 = (ViewHolder) holder;
        LearnData learnData = learnDataList.get(position);
        // Set item text
        holder1.binding.txt.setText(StaticElements.isArabic ? learnData.getNameAR() : learnData.getNameEN());
        //Set the buttons image
        holder1.binding.btn.setImageResource(learnData.isDownloaded ? R.drawable.ic_delete : R.drawable.ic_download);
        // Download location and db name
        File file = new File(SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + learnData.getDB_NAME());
        // Set the items click listener
        holder1.binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Click sound
                AnimationHelper.clickSound(mCtx);
                //If the file is exists
                if (file.exists()) {
                    //Delete the file if it exists
                    if (file.delete()) {
                        //Update data
                        learnData.isDownloaded = false;
                        // Rebinds the row so the button shows the download icon. The whole list is
                        // then saved so the cleared flag persists.
                        notifyItemChanged(position, learnData);
                        SharedPrefManager.getInstance(mCtx).setLearnData(learnDataList);
                        //Toast
                        Toast.makeText(mCtx, (StaticElements.isArabic ? learnData.getNameAR() : learnData.getNameEN()) + " " + mCtx.getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Download
                    int adapterPosition = holder1.getAbsoluteAdapterPosition();
                    //Dialog
                    final DownloadSheetDialog dialog = new DownloadSheetDialog((Activity) mCtx, learnData, adapterPosition);
                    dialog.setContentView(R.layout.dialog_download);
                    dialog.show();
                }
            }
        });
    }

    // Return the total count of items
    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return learnDataList.size();
    }
}
