/*
 * Drives MainActivity under Robolectric the way a user would: launch it from the launcher entry,
 * tap the country-code field, move the spinner, type a number and press the start-chat button.
 * Each test builds a fresh activity through launch(). It then checks the action bar, the code
 * field's text, the latest toast and the next started intent. The WhatsApp tests differ only in
 * whether a package and an https VIEW handler are registered on the shadow package manager before
 * the click.
 */
package com.alrelix.developer.directwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts the activity that the manifest's launcher entry names, as a phone does.
    private MainActivity launch() throws Exception {
        // Limiting the intent to this app's package means only its own launcher activity can
        // match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; with no launcher entry in the manifest, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // Throws ClassCastException if the launcher activity is not MainActivity or a subclass of
        // it.
        Class<? extends MainActivity> activity =
                Class.forName(entry.activityInfo.name).asSubclass(MainActivity.class);
        // setup() takes the activity through create, start, resume and visible, so views and
        // listeners exist before a test touches them.
        return Robolectric.buildActivity(activity, launcher).setup().get();
    }

    private String countryCode(MainActivity activity) {
        return ((EditText) activity.findViewById(R.id.edt_country_code)).getText().toString();
    }

    private void startChat(MainActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.edt_number)).setText(number);
        activity.findViewById(R.id.btn_start_chat).performClick();
    }

    @Test
    public void launchShowsActionBarAndIndiaCode() throws Exception {
        MainActivity activity = launch();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("+91", countryCode(activity));
    }

    @Test
    public void codeFieldOpensCountryListAndPickWritesCode() throws Exception {
        MainActivity activity = launch();
        Spinner spinner = activity.findViewById(R.id.sp_country_code);

        activity.findViewById(R.id.edt_country_code).performClick();
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());

        // Spinner selection callbacks are posted to the main looper, so the looper must be idled
        // before reading the field. Position 0 gives "+93" and the last position gives "+263", the
        // two ends of the country list.
        spinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("+93", countryCode(activity));
        spinner.setSelection(spinner.getCount() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals("+263", countryCode(activity));

        // Drop-down position 99 must be India, and its row reads "India (+91)".
        TextView row = (TextView) spinner.getAdapter().getDropDownView(99, null, spinner);
        assertEquals("India (+91)", row.getText().toString());
    }

    @Test
    public void emptyNumberDoesNothing() throws Exception {
        MainActivity activity = launch();
        // The number is only spaces and is expected to count as empty, with no toast and no
        // started activity.
        startChat(activity, "  ");
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutWhatsAppToastSaysSo() throws Exception {
        MainActivity activity = launch();
        startChat(activity, "9876543210");
        assertEquals("WhatsApp application is not installed on this device", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withWhatsAppChatOpensInIt() throws Exception {
        MainActivity activity = launch();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Chat");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chat, filter);

        startChat(activity, "9876543210");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // "+91" from the default code, without its plus, joins the typed number: 91 + 9876543210
        // gives phone=919876543210.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210", started.getDataString());
        // The intent is pinned to the WhatsApp package rather than left to a chooser.
        assertEquals("com.whatsapp", started.getPackage());
    }
}
