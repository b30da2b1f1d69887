/*
 * Shows a full-screen dialog that downloads one LearnData database file and shows its progress as
 * a percentage. Whichever setContentView overload is called, the layout comes from wrapInTopSheet,
 * which fills in the title, binds the progress views and starts a DownloadFile task. The task
 * streams the response into the folder returned by SharedPrefManager's DB location and publishes
 * percentages. onProgressUpdate draws each percentage and marks completion when it reaches 100.
 * onPostExecute then either records the item in the stored downloaded list and refreshes its row
 * in the DownloadActivity adapter, or shows the error text, and in both cases closes the dialog.
 */
package dortania.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dortania.model.StaticElements;
import dortania.ui.learn.DownloadActivity;
import dortania.ui.learn.LearnData;
import dortania.utils.storage.SharedPrefManager;

public class DownloadSheetDialog extends Dialog {

	public ProgressBar progressbar;
	public TextView txtProgress;
	public DownloadFile downloadFile;
	public final Activity mCtx;
	public LearnData learnData;
	/**
	 * Row index in DownloadActivity's adapter that is refreshed after a successful download.
	 */
	public int position;

	public DownloadSheetDialog(Activity ctx, LearnData learnData, int position) {
		super(ctx, R.style.Theme_Design_TopSheetDialog);
		mCtx = ctx;
		this.learnData = learnData;
		this.position = position;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
		AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
		// Stretches the window to fill the screen in both directions.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@SuppressLint("InflateParams")
	@Override
	public void setContentView(int layoutResID) {
		// Each overload discards its arguments and installs the dialog_download layout built by
		// wrapInTopSheet.
		super.setContentView(wrapInTopSheet());
	}

	@SuppressLint("InflateParams")
	@Override
	public void setContentView(View view) {
		super.setContentView(wrapInTopSheet());
	}

	@SuppressLint("InflateParams")
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(wrapInTopSheet());
	}

	@SuppressLint("InflateParams")
	public final View wrapInTopSheet() {
		CoordinatorLayout rootView = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_download, null);

		// The shared flag stays true while the dialog is up; only the out button below sets it
		// back to false.
		StaticElements.IsShown = true;
		TextView title = rootView.findViewById(R.id.title);
		// The Arabic name is used when StaticElements.isArabic is set, otherwise the English one.
		title.setText(mCtx.getString(R.string.downloading_s, StaticElements.isArabic ? learnData.getNameAR() : learnData.getNameEN()));
		progressbar = rootView.findViewById(R.id.progress);
		txtProgress = rootView.findViewById(R.id.txtProgress);
		Button btnOut = rootView.findViewById(R.id.out);

		downloadFile = new DownloadFile(learnData);
		// The URL is the dortania.download.url system property, or the default prefix, with the DB
		// name appended; the download starts as soon as the view is built.
		downloadFile.execute(System.getProperty("dortania.download.url", "https://downloads.example/api/download?name=") + learnData.getDB_NAME());
		btnOut.setOnClickListener(view -> {
			StaticElements.IsShown = false;
			dismiss();
		});
		// Back and outside touches are ignored, so only the out button or the task finishing
		// closes the dialog.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		return rootView;
	}

	@SuppressLint("StaticFieldLeak")
	public class DownloadFile extends AsyncTask<String, String, String> {

		/**
		 * getContentLength gives -1 when the server sends no length.
		 */
		public int lengthOfFile;
		public LearnData item;
		/**
		 * Set only by onProgressUpdate on a value of 100; onPostExecute uses it alone to pick the
		 * success branch.
		 */
		public boolean isDownloaded;
		/**
		 * Kept as a long so that total * 100 cannot overflow for large files.
		 */
		public long total;

		public DownloadFile(LearnData learnData) {
			this.item = learnData;
		}

		@SuppressWarnings("ALL")
		@Override
		public String doInBackground(String... f_url) {
			int count;
			String errorMsg;
			try {
				URL url = new URL(f_url[0]);
				URLConnection connection = url.openConnection();
				// This connection is used only to read the header length; the body is read through
				// a separate url.openStream().
				connection.connect();
				// this will be useful so that you can show a tipical 0-100% progress bar
				lengthOfFile = connection.getContentLength();

				// download the file
				InputStream input = new BufferedInputStream(url.openStream(), 8192);

				OutputStream output;
				String base = SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/";
				File dbBaseFolder = new File(base);

				if (!dbBaseFolder.exists()) {
					// If the folder cannot be created, opening the output stream throws and the
					// catch returns the error message.
					dbBaseFolder.mkdirs();
				}

				// An existing file with the same name is overwritten.
				output = new FileOutputStream(base + item.getDB_NAME());
				Log.d("path", base + item.getDB_NAME());
				byte[] data = new byte[1024];

				total = 0;

				while ((count = input.read(data)) != -1) {
					// Example: after 512 of 2048 bytes, (512 * 100) / 2048 publishes 25; small
					// chunks can publish the same value more than once.
					total += count;
					// publishing the progress....
					// After this onProgressUpdate will be called
					if (lengthOfFile > 0)
						publishProgress("" + (int) ((total * 100) / lengthOfFile));

					// writing data to file
					output.write(data, 0, count);
				}
				// With no length sent, the whole file is in once the stream ends.
				if (lengthOfFile < 0)
					publishProgress("100");
				// flushing output
				output.flush();
				// closing streams
				output.close();
				input.close();

				return base + item.getDB_NAME();
			} catch (Exception e) {
				Log.e("Error: ", "" + e.getMessage());
				errorMsg = mCtx.getString(R.string.error_download);
			}

			return errorMsg;
		}

		@SuppressLint("StringFormatInvalid")
		@Override
		public void onPostExecute(String path) {
			// Success is judged by the flag, not by the returned string, which is only shown on
			// failure.
			if (isDownloaded) {
				Toast.makeText(mCtx, StaticElements.isArabic ? item.getNameAR() : (item.getNameEN() + " " + mCtx.getString(R.string.download_successfully)), Toast.LENGTH_SHORT).show();
				item.isDownloaded = true;
				DownloadActivity.learnDataAdapter.notifyItemRangeChanged(position, 1, item);
				File dbFile = new File(SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + item.getDB_NAME());
				// Re-derived from whether the file is actually on disk, so a missing file keeps
				// the item out of the stored list.
				item.isDownloaded = dbFile.exists();
				List<LearnData> downloadedItems = SharedPrefManager.getInstance(mCtx).getLearnData();
				if (downloadedItems == null) {
					downloadedItems = new ArrayList<>();
				}
				boolean isExist = false;
				if (dbFile.exists()) {
					// Duplicates are matched by DB name, so downloading the same item again adds
					// no second entry.
					for (LearnData stored : downloadedItems) {
						if (stored.getDB_NAME().equals(item.getDB_NAME())) {
							isExist = true;
							break;
						}
					}
					if (!isExist) {
						downloadedItems.add(item);
					}
				}
				SharedPrefManager.getInstance(mCtx).setLearnData(downloadedItems);
				Log.d("pathDone", path + " " + position);

			} else {
				Toast.makeText(mCtx, path, Toast.LENGTH_SHORT).show();
			}
			dismiss();
		}


		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public void onProgressUpdate(String... values) {
			// Each value is a whole percent from 0 to 100 passed as text.
			progressbar.setProgress(Integer.parseInt(values[0]));
			// Formatted with the saved language's locale, so the digits follow the app's chosen
			// language.
			txtProgress.setText(String.format(new Locale(AnimationHelper.getLanguage(mCtx)), "%d%%", Integer.parseInt(values[0])));
			Log.d("downloading...", item.getDB_NAME() + " ->" + values[0]);
			if (Integer.parseInt(values[0]) == 100) {
				isDownloaded = true;
			}
		}
	}
}
