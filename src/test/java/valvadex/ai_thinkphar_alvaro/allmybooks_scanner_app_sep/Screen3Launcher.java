/*
 * By the time anything prints, setup() has already run create, start and resume, so the screen's
 * start-up blocks have acted. The walk then goes depth-first from the content view.
 */
package valvadex.ai_thinkphar_alvaro.allmybooks_scanner_app_sep;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen3 under Robolectric, as Android starts it, and prints its title and the text of each
 * visible view. Not part of the test run: the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen3Launcher {
    @Test
    public void start() {
        Screen3 screen = Robolectric.buildActivity(Screen3.class).setup().get();
        System.out.println("Title: " + screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children, so hidden arrangements
        // print nothing. Buttons print too, since they are TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
