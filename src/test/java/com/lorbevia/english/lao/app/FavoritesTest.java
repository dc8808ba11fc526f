/*
 * Robolectric tests for the favorites screen: words marked from search rows must be listed in
 * sorted order with their meanings, and with no favorites the empty message must show.
 */
package com.lorbevia.english.lao.app;

import static com.lorbevia.english.lao.app.Launcher.drawer;
import static com.lorbevia.english.lao.app.Launcher.search;
import static com.lorbevia.english.lao.app.Launcher.settle;
import static com.lorbevia.english.lao.app.Launcher.start;
import static com.lorbevia.english.lao.app.Launcher.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevia.english.lao.app.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

    @Test
    public void favoritesAreListedSortedAndATapOpensTheWord() {
        for (String word : new String[] {"water", "Apply", "cat"})
            search(activity, word).getChildAt(0).findViewById(R.id.favorite).performClick();
        drawer(activity, R.id.favorite);
        ListView list = activity.findViewById(R.id.list);
        // Rows come back in alphabetical order whatever the marking order water, Apply, cat, each
        // row giving its word then its meaning.
        assertEquals(Arrays.asList("Apply", "ສະໝັກ", "cat", "ແມວ", "water", "ນ້ຳ"), texts(list));
        assertEquals(View.GONE, activity.findViewById(R.id.no_favorite_word_found).getVisibility());
        // Position 1 is cat's row, one row per favorite; tapping it must open cat's detail screen.
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
        settle();
        assertEquals("cat", ((TextView) activity.findViewById(R.id.from)).getText().toString());
    }

    @Test
    public void withNoFavoritesTheEmptyMessageShows() {
        drawer(activity, R.id.favorite);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_favorite_word_found).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }
}
