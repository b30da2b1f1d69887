/*
 * Draws an activity's whole window into a 1080 by 1920 ARGB bitmap and writes it as a PNG named
 * after the given name. It then prints the activity's class name beside the file path. Tests call
 * it once an activity is set up and its looper has run.
 */
package dortania;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture of the screen an activity shows (Robolectric's native graphics) under
 * target/screens, and prints which screen is up.
 */
public final class Screens {
    public static void shot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // Measure and layout are forced to the bitmap's exact size first, so the drawing fills the
        // bitmap whatever size the view had before.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen up: " + activity.getClass().getSimpleName() + " (target/screens/" + name + ".png)");
    }
}
