/*
 * The app's host on this machine: a stand-in for an Android device, built on Robolectric. It starts
 * the manifest's launcher activity, performs the steps given in -Dsteps (separated by ';': "id" taps
 * the view, "id=text" types into it or picks the spinner entry with that text), follows the
 * activities the app opens, prints each toast and what the screen shows, and saves a PNG of each
 * screen in target/screens. Run with: mvn test -Dtest=AppHost -Dsteps="..." (see README.md).
 */
package com.dalvabex.printdemo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private int screens;
    private int toasts;

    @Test
    public void run() throws Exception {
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] idText = step.split("=", 2);
            int id = app.getResources().getIdentifier(idText[0], "id", app.getPackageName());
            View view = activity.findViewById(id);
            System.out.println("> " + step);
            if (idText.length == 1) {
                view.performClick();
            } else if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                for (int i = 0; i < list.getCount(); i++) {
                    if (String.valueOf(list.getItemAtPosition(i)).equals(idText[1])) {
                        list.setSelection(i);
                    }
                }
            } else {
                ((TextView) view).setText(idText[1]);
            }
            settle();
            // Unlike on a device, startActivity under Robolectric launches nothing and only
            // records the intent. This host reads that intent back and builds the next activity
            // itself in start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            } else {
                show(activity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        show(activity);
        return activity;
    }

    /** Lets background work (connections) finish and runs what it posts to the main thread. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Unlike on a device, where the main looper runs on its own, work posted to the main
            // looper here runs only when idle() is called. Anything posted after the tenth round,
            // about one second after the step, waits for the next settle or is never run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file);
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? app.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView && name != null) {
            TextView text = (TextView) view;
            System.out.println("  " + name + ": " + text.getText() + (text.length() == 0 && text.getHint() != null ? "(" + text.getHint() + ")" : ""));
        } else if (view instanceof AdapterView && name != null) {
            System.out.println("  " + name + ": [" + ((AdapterView<?>) view).getSelectedItem() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
