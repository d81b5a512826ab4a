/*
 * Stand-in for the device's home screen, run under Robolectric (the host here): it starts the
 * launcher activity that the manifest names, waits for the screen that it leads to and prints what
 * that screen shows. Run it with `mvn -q test -Dtest=Launcher`, with stubs/update_server.py serving.
 */
package com.albera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** Runs the main looper until check gives a value, for ten seconds at most; null after that. */
    public static <T> T await(Supplier<T> check) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts the manifest's launcher activity and returns the intent that it starts next. */
    public static Intent launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Starts the activity that intent names, as the system would. */
    public static Activity open(Intent intent) throws Exception {
        // Unlike the Android system, which resolves an implicit intent to an activity, this stub
        // needs an explicit component and fails with NullPointerException when there is none.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Intent next = launch();
        if (next == null || next.getComponent() == null) {
            // A real home screen would hand the link to a browser; this stub only prints it.
            System.out.println(next == null ? "no screen opened" : "browser: " + next.getData());
            return;
        }
        ViewGroup list = open(next).findViewById(R.id.recycler_manager_tactics);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.tv_counter);
            TextView name = list.getChildAt(i).findViewById(R.id.tv_tacticsname);
            System.out.println(number.getText() + " " + name.getText());
        }
    }
}
