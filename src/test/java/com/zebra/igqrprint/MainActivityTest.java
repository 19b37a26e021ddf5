package com.zebra.igqrprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app as the launcher does and uses the profile list and the options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final File PROFILES = new File("/enterprise/usr/profiles/");

    static final List<File> MADE = new ArrayList<>();

    /** Makes a file in the profiles folder, modified the given number of minutes ago. */
    static File profile(String name, int minutesAgo) throws Exception {
        PROFILES.mkdirs();
        File file = new File(PROFILES, name);
        Files.write(file.toPath(), new byte[] {'%'});
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        MADE.add(file);
        return file;
    }

    /** Removes the files the test made, then the folders they left empty. */
    @After
    public void removeProfiles() {
        MADE.forEach(File::delete);
        MADE.clear();
        for (File folder = PROFILES; folder.getParentFile() != null; folder = folder.getParentFile()) {
            folder.delete();
        }
    }

    static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.file_name_text_view)).getText().toString();
    }

    @Test
    public void startsWithTitleListRefreshButtonAndMenu() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("Identity Guardian QR Print", activity.getActionBar().getTitle().toString());
        assertTrue(activity.getActionBar().isShowing());
        assertNotNull(activity.findViewById(R.id.ProfileList));
        assertNotNull(activity.findViewById(R.id.ConfigureScanner_extra_button));
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
    }

    @Test
    public void missingFolderGivesEmptyList() {
        removeProfiles();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, activity.profileList.getAdapter());
    }

    @Test
    public void listsPdfsNewestFirstRefreshesAndOpensTappedRow() throws Exception {
        profile("old.pdf", 30);
        File middle = profile("middle.pdf", 20);
        profile("new.pdf", 10);
        profile("notes.txt", 5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.profileList;
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("new.pdf", row(list, 0));
        assertEquals("middle.pdf", row(list, 1));
        assertEquals("old.pdf", row(list, 2));

        profile("newest.pdf", 1);
        activity.findViewById(R.id.ConfigureScanner_extra_button).performClick();
        list = activity.profileList;
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("newest.pdf", row(list, 0));

        list.performItemClick(null, 2, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(middle.getPath(), intent.getStringExtra("FILE_NAME"));
        assertTrue(intent.getBooleanExtra("FROM_MAIN", false));
    }

    @Test
    public void menuOpensSettingsAndLicencePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file:///android_asset/license.html", licencePage(activity, R.id.licence_menu_action));
        assertEquals("file:///android_asset/bitmapconverterlicense.html", licencePage(activity, R.id.action_bitmapconverterlicence));
    }

    /** Chooses a licence item and opens the LicenceActivity it starts; returns the page it loads. */
    static String licencePage(android.app.Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenceActivity.class.getName(), intent.getComponent().getClassName());
        LicenceActivity licence = Robolectric.buildActivity(LicenceActivity.class, intent).setup().get();
        String url = shadowOf((WebView) licence.findViewById(R.id.licenceWebView)).getLastLoadedUrl();
        assertTrue(new File("src/main/assets", url.substring(url.lastIndexOf('/') + 1)).isFile());
        return url;
    }
}
