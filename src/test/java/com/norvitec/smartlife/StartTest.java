/*
 * UserJourney.launch() resets the app's state and opens the launcher. The loop then consumes one
 * started intent per screen until the newest screen has started nothing. describe() walks that
 * screen's view tree depth-first into text, and the decor view is drawn at a fixed phone size into
 * a PNG.
 */
package com.norvitec.smartlife;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start, as a user launches it: the manifest's Application and launcher Activity against the cloud
 * stand-in (stubs/standin/cloud, the intercom cloud stubs/standin/weiju beside it), followed through the activities it starts. Prints what the screen the user lands
 * on shows (view ids and visible texts, one a line) and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherActivityStartsAndShowsItsScreen() throws Exception {
        // the launcher against the cloud stand-in, followed through the screens it starts
        Activity activity = UserJourney.launch();
        // getNextStartedActivity consumes the intent, and each new screen is asked in turn. The
        // loop therefore ends at the first screen that started nothing.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = UserJourney.open(next);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder("Screen of " + activity.getClass().getName() + ":\n");
        describe(root, screen);
        System.out.print(screen);
        // isShown needs the decor view and every parent to be visible and attached to a window.
        assertTrue(root.isShown());

        // The view is measured and laid out at 1080x1920 before drawing so that it has bounds
        // matching the bitmap. NATIVE graphics mode makes the Canvas draw real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in the target folder under the working
        // directory. PNG is lossless, so the quality argument has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void describe(View view, StringBuilder out) {
        // An INVISIBLE or GONE view hides its whole subtree, so nothing under it is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            try {
                // Ids print by their resource entry name: an id declared as @+id/title prints as
                // title.
                out.append("id: ").append(view.getResources().getResourceEntryName(view.getId())).append('\n');
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
