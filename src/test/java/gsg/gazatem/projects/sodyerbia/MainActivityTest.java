/*
 * Checks MainActivity from the outside. It checks the list's size and the name and picture shown
 * at one row. It checks that a tap starts CallRecorder carrying every data array plus the
 * position. It checks that an interstitial show is logged once the main looper has run its queued
 * work.
 */
package gsg.gazatem.projects.sodyerbia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() drives create, start and resume. visible() attaches the window so the ListView can
     * build rows.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    private final ListView list = activity.findViewById(R.id.listView);

    @Test
    public void listsEveryEntryWithItsNameAndPicture() {
        // 23 is the length of names, which is what the adapter counts.
        assertEquals(23, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("نور كريم", ((TextView) row.findViewById(R.id.text)).getText().toString());
        ImageView picture = row.findViewById(R.id.image);
        assertEquals(R.drawable.p2, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOpensCallRecorderWithTheArraysAndPosition() {
        // Both the position and the id are 4, as the adapter's getItemId would give.
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallRecorder.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getExtras().getInt("position"));
        // assertArrayEquals compares element by element, so each extra must hold the same contents
        // as the activity's array.
        assertArrayEquals(activity.names, started.getStringArrayExtra("names"));
        assertArrayEquals(activity.city, started.getStringArrayExtra("city"));
        assertArrayEquals(activity.age, started.getStringArrayExtra("age"));
        assertArrayEquals(activity.mobile, started.getStringArrayExtra("mobile"));
        assertArrayEquals(activity.contry, started.getStringArrayExtra("contry"));
        assertArrayEquals(activity.image, started.getIntArrayExtra("image"));
    }

    @Test
    public void showsTheInterstitialOnceItLoads() {
        // Idling runs the onAdLoaded callback that InterstitialAd.loadAd posts to the main looper.
        // The expected log line is the one InterstitialAd.show writes, "show " followed by the
        // unit id set on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream()
                .anyMatch(log -> log.msg.equals("show YOUR_INTERSTITIAL_AD_UNIT_ID")));
    }
}
