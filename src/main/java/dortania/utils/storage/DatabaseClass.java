/*
 * Gives SQLiteOpenHelper a file path made from a directory saved in SharedPrefManager plus the
 * asset name, and can copy the bundled asset there. DB_LOCATION is fixed in the constructor, so
 * the directory must be saved first.
 */
package dortania.utils.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseClass extends SQLiteOpenHelper {
	public final Context mCtx;
	public final String DB_LOCATION;

	public DatabaseClass(Context mCtx, int mVersion, String AssetDBName) {
		super(mCtx, AssetDBName, null, mVersion);
		this.mCtx = mCtx;
		String temp =  SharedPrefManager.getInstance(mCtx).getDB_LOCATION();
		this.DB_LOCATION = temp+"/"+AssetDBName;
		Log.d("path ->",DB_LOCATION);
	}


	// Copies the bundled asset database to DB_LOCATION
	public final void copyDataBase(String AssetDBName) {
		// Any failure while opening or copying is logged and swallowed, so callers get no signal
		// that the copy failed.
		try {
			InputStream input = mCtx.getAssets().open(AssetDBName);
			String path = DB_LOCATION;

			OutputStream output = new FileOutputStream(path);

			byte[] buffer = new byte[3 * 1024];
			int length;
			// read returns -1 at end of stream, and only the bytes read are written: a 7000-byte
			// asset goes out as 3072, 3072 and 856.
			while ((length = input.read(buffer)) > 0) {
				output.write(buffer, 0, length);
			}

			output.flush();
			output.close();
			input.close();
			Log.v("copyDataBase---", "Successfully");

		} catch (Exception e) {
			Log.d("error", "" + e.getMessage());
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("SQLite.onCreate", "" + db.getVersion());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
