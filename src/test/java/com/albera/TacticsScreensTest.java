/*
 * Drives MainActivity and TacticsDescriptionActivity under Robolectric and checks what they show.
 * The list test counts eight laid-out rows and compares their counters, names and images; a tap on
 * a row must start the tactic screen with its index and name as extras. The tactic screen is
 * opened through Launcher.open with those extras, and both screens must finish when back is
 * pressed.
 */
package com.albera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list of tactics and the screen of one tactic. */
@RunWith(RobolectricTestRunner.class)
public class TacticsScreensTest {
    private static String text(View parent, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_manager_tactics);
        // Rows are laid out only when the main looper runs, so without this idle the list would
        // have no children yet.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static TacticsDescriptionActivity tactic(Intent extras) throws Exception {
        // setClass replaces any component on the intent, so callers pass only extras.
        return (TacticsDescriptionActivity) Launcher.open(extras.setClass(RuntimeEnvironment.getApplication(), TacticsDescriptionActivity.class));
    }

    @Test
    public void listShowsEightNumberedTacticsWithTheirImages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(activity);
        // getChildCount counts only rows laid out on screen, so all eight must fit.
        assertEquals(8, list.getChildCount());
        assertEquals("Build around your team", text(list.getChildAt(0), R.id.tv_tacticsname));
        for (int i = 0; i < 8; i++) {
            View row = list.getChildAt(i);
            // Counters are one-based: row 0 shows "1." and row 7 shows "8.".
            assertEquals((i + 1) + ".", text(row, R.id.tv_counter));
            assertEquals(activity.tacticsNames.get(i), text(row, R.id.tv_tacticsname));
            ImageView image = row.findViewById(R.id.iv_tatcics);
            // Images may arrive after later looper passes, so await polls until the drawable is
            // set, giving null after about ten seconds.
            assertNotNull("image of row " + i, Launcher.await(image::getDrawable));
        }
    }

    @Test
    public void tappingARowOpensThatTactic() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(activity).getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TacticsDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        // pos is the zero-based row index, 2 for the third row, while its screen shows "3.".
        assertEquals(2, intent.getIntExtra("pos", -1));
        assertEquals("Red is bad, green is good", intent.getStringExtra("name"));
    }

    @Test
    public void tacticScreenShowsTheChosenTacticOrTheFirstWithoutPos() throws Exception {
        // pos 2 gives counter "3." below, as pos plus one.
        TacticsDescriptionActivity third = tactic(new Intent().putExtra("pos", 2).putExtra("name", "Red is bad, green is good"));
        View screen = third.getWindow().getDecorView();
        assertEquals("3.", text(screen, R.id.tv_counter_pos));
        assertEquals("Red is bad, green is good", text(screen, R.id.tv_tacticsname_info));
        assertTrue(text(screen, R.id.tv_decriptino).startsWith("One of the series’ recent additions"));
        ImageView image = third.findViewById(R.id.iv_football);
        assertNotNull(Launcher.await(image::getDrawable));

        // With no extras at all the screen shows the first tactic, as if pos were 0.
        View first = tactic(new Intent()).getWindow().getDecorView();
        assertEquals("1.", text(first, R.id.tv_counter_pos));
        assertTrue(text(first, R.id.tv_decriptino).startsWith("This may sound obvious"));
    }

    @Test
    public void backLeavesTheListAndClosesATactic() throws Exception {
        for (Activity activity : new Activity[]{
                Robolectric.buildActivity(MainActivity.class).setup().get(), tactic(new Intent().putExtra("pos", 1))}) {
            activity.onBackPressed();
            // The class name in the message tells which of the two screens did not finish.
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }
}
