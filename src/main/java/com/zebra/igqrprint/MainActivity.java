/*
 * Lists the files in /enterprise/usr/profiles/ that pass PdfFileFilter, sorted with
 * SortComparator(0), in the ProfileList view through a FileListAdapter. onCreate wires list item
 * clicks and the configure-scanner button to listeners built with this activity. It must assign
 * profileList before calling populateProfiles, because populateProfiles sets the adapter on it.
 * The options menu opens SettingsActivity, or LicenceActivity with one of two bundled licence
 * pages.
 */
package com.zebra.igqrprint;

import app.ui.FileListAdapter;
import app.ui.ItemClickListener;
import app.ui.ClickListener;
import app.ui.PdfFileFilter;
import app.ui.SortComparator;
import app.ui.SystemBarsInsetsListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    public ListView profileList = null;
    public File[] profileFiles = null;

    /**
     * When the directory is missing, or listFiles returns null because the path is not a readable
     * directory, profileFiles becomes null and the list keeps whatever adapter it already had. An
     * empty result still gets a new adapter, which empties the list.
     */
    public final void populateProfiles() {
        File profilesDirectory = new File("/enterprise/usr/profiles/");

        if (profilesDirectory.exists()) {
            profileFiles = profilesDirectory.listFiles(new PdfFileFilter());
        } else {
            profileFiles = null;
        }

        if (profileFiles != null && profileFiles.length != 0) {
            // Sorts the array in place, so the adapter below receives the files already in sorted
            // order.
            Arrays.sort(profileFiles, new SortComparator(0));
        }

        if (profileFiles != null) {
            FileListAdapter fileListAdapter = new FileListAdapter(this, R.layout.file_list_item,
                    profileFiles);
            fileListAdapter.context = this;
            fileListAdapter.files = profileFiles;
            profileList.setAdapter(fileListAdapter);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIntent();

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        setTitle("Identity Guardian QR Print");

        View rootLayout = findViewById(R.id.main);//main view

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new SystemBarsInsetsListener(1));
        profileList = findViewById(R.id.ProfileList);

        profileList.setOnItemClickListener(new ItemClickListener(0, this));
        findViewById(R.id.ConfigureScanner_extra_button).setOnClickListener(new ClickListener(0, this));

        populateProfiles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the settings branch returns true by itself; both licence branches start their
        // activity and then fall through to super.onOptionsItemSelected, whose result is returned.
        if (id == R.id.action_settings) {
            Intent intentsSettings = new Intent(this, SettingsActivity.class);
            startActivity(intentsSettings);
            return true;
        } else if (id == R.id.licence_menu_action) {
            Intent myIntent = new Intent(this, LicenceActivity.class);
            myIntent.putExtra("uri", "file:///android_asset/license.html");
            startActivity(myIntent);
        } else if ( id== R.id.action_bitmapconverterlicence){
            Intent myIntent = new Intent(this, LicenceActivity.class);
            myIntent.putExtra("uri", "file:///android_asset/bitmapconverterlicense.html");
            startActivity(myIntent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
