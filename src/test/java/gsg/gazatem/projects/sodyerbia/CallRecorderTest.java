/*
 * Checks the detail screen that a list tap opens. The field clicks row 1 of a real MainActivity
 * and takes the Intent that the click started. It then launches CallRecorder with that Intent, so
 * every test sees the same extras the app sends. Each test then reads the screen's text views or
 * clicks its call or WhatsApp row. It checks the Intent or toast that Robolectric's shadows
 * recorded.
 */
package gsg.gazatem.projects.sodyerbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opens CallRecorder as the app does, through a tap on MainActivity's list. */
@RunWith(RobolectricTestRunner.class)
public class CallRecorderTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own fresh screen.
     * Position 1 is the entry "نور كريم" with drawable p2, which showsTheTappedEntry expects.
     */
    private final CallRecorder screen = open(1);

    private static CallRecorder open(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        // performItemClick needs a row view, and getView with a null convertView inflates one. The
        // id passed equals the position, as getItemId returns.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The activity start from the tap is recorded on the application's shadow. Taking it here
        // gives the Intent carrying the arrays and the position.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CallRecorder.class, tap).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTappedEntry() {
        ImageView picture = screen.findViewById(R.id.imageView2);
        assertEquals(R.drawable.p2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("الأسم:نور كريم", text(R.id.name));
        assertEquals("المدينة:نصر", text(R.id.city));
        assertEquals("العمر:16", text(R.id.age));
        assertEquals("الدولة: تونس", text(R.id.contrytext));
        // The number is displayed with its surrounding spaces. callRowDialsTheTrimmedNumber
        // expects them removed in the dial URI, so " 01000000002 " becomes "tel:01000000002".
        assertEquals(" 01000000002 ", text(R.id.call));
        assertEquals(" 01000000002 ", text(R.id.whatsapp));
    }

    @Test
    public void callRowDialsTheTrimmedNumber() {
        screen.findViewById(R.id.ccc).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000002", call.getDataString());
    }

    @Test
    public void whatsAppRowSharesNameAndNumberToWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp makes the shadow PackageManager report it as
        // installed. whatsAppRowWithoutWhatsAppShowsToast skips this and gets the toast instead.
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);
        screen.findViewById(R.id.vv).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The SEND Intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        String message = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.contains("الأسم:نور كريم"));
        assertTrue(message.contains(" 01000000002 "));
    }

    @Test
    public void whatsAppRowWithoutWhatsAppShowsToast() {
        screen.findViewById(R.id.vv).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // A null result means the click recorded no activity start at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
