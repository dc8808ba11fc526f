/*
 * Robolectric tests of what MainActivity shows right after start: home with the search open, the
 * toolbar hidden and an ad view, text shared in as a SEND already searched, and the ad view gone
 * when there is no network.
 */
package com.lorbevia.english.lao.app;

import static com.lorbevia.english.lao.app.Launcher.find;
import static com.lorbevia.english.lao.app.Launcher.screen;
import static com.lorbevia.english.lao.app.Launcher.start;
import static com.lorbevia.english.lao.app.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;
import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.fragment.HomeFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensOnHomeWithSearchOpenToolbarHiddenAndAdLoaded() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertTrue(screen(activity) instanceof HomeFragment);
        assertTrue(((MaterialSearchView) activity.findViewById(R.id.search_view)).c());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        AdView adView = activity.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void sharedTextIsTrimmedAndSearched() {
        MainActivity activity = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "  water \n"));
        View searchView = activity.findViewById(R.id.search_view);
        assertEquals("water", find(searchView, EditText.class).getText().toString());
        assertEquals(Arrays.asList("water", "ນ້ຳ"), texts(find(searchView, ListView.class)));
    }

    @Test
    public void adViewIsGoneWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before start so the activity sees no active network from its first screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
    }
}
