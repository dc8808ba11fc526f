/*
 * Robolectric tests of the home screen's search: prefix results and their order, an empty query,
 * cursor closing, opening a row, the row favorite icon, a voice result and the fade when the
 * search is opened from the toolbar. Each test starts on home with the search open and reads
 * results through Launcher's search and texts.
 */
package com.lorbevia.english.lao.app;

import static com.lorbevia.english.lao.app.Launcher.find;
import static com.lorbevia.english.lao.app.Launcher.open;
import static com.lorbevia.english.lao.app.Launcher.screen;
import static com.lorbevia.english.lao.app.Launcher.search;
import static com.lorbevia.english.lao.app.Launcher.settle;
import static com.lorbevia.english.lao.app.Launcher.start;
import static com.lorbevia.english.lao.app.Launcher.stored;
import static com.lorbevia.english.lao.app.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.fragment.WordDetailFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

    @Test
    public void prefixListsWordsOfEitherCaseSortedWithFirstMeaningAndFavoriteIcon() {
        ListView results = search(activity, "ap");
        // Case-insensitive order: apple precedes Apply and April, though a plain character order
        // would put the capitals first; each row gives its word then first meaning.
        assertEquals(Arrays.asList("apple", "ໝາກໂປມ", "Apply", "ສະໝັກ", "April", "ເດືອນເມສາ"), texts(results));
        // Nothing is a favorite yet, so the first row's icon comes from not_favorite.
        assertEquals(R.drawable.not_favorite, shadowOf(((ImageView) results.getChildAt(0).findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void blankTextListsNothing() {
        search(activity, "ap");
        // An empty query must leave the list with no rows even right after an earlier search.
        assertEquals(0, search(activity, "").getAdapter().getCount());
    }

    @Test
    public void eachSearchClosesItsCursor() {
        search(activity, "ap");
        search(activity, "b");
        // ShadowCloseGuard gathers resources that were released without being closed; none may
        // name a Cursor after two searches.
        for (Throwable open : ShadowCloseGuard.getErrors())
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
    }

    @Test
    public void tappingARowOpensTheWordWithEachMeaningOnItsOwnLine() {
        open(activity, "friend");
        assertTrue(screen(activity) instanceof WordDetailFragment);
        assertEquals("friend", ((TextView) activity.findViewById(R.id.from)).getText().toString());
        // The to field puts each meaning on its own line, joined by a newline.
        assertEquals("ໝູ່\nເພື່ອນ", ((TextView) activity.findViewById(R.id.to)).getText().toString());
    }

    @Test
    public void rowIconFlipsTheStoredFavorite() {
        View icon = search(activity, "cat").getChildAt(0).findViewById(R.id.favorite);
        icon.performClick();
        // stored reads the row again from the database, so this checks the saved flag rather than
        // the list row.
        assertTrue(stored(activity, "cat").isFavorite());
        assertEquals(R.drawable.favorite, shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertFalse(stored(activity, "cat").isFavorite());
    }

    @Test
    public void voiceResultBecomesTheQuery() {
        View searchView = activity.findViewById(R.id.search_view);
        // The first ImageButton under the search view is taken to be the voice button, and it must
        // start a speech request.
        find(searchView, ImageButton.class).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(MaterialSearchView.REQUEST_VOICE, request.requestCode);
        ArrayList<String> matches = new ArrayList<>(Arrays.asList("water", "waiter"));
        // Two matches come back; only the first becomes the query text and is searched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, matches));
        settle();
        assertEquals("water", find(searchView, EditText.class).getText().toString());
        assertEquals(Arrays.asList("water", "ນ້ຳ"), texts(find(searchView, ListView.class)));
    }

    @Test
    public void searchFadesInWhenOpenedFromTheToolbar() {
        // Back closes the search first, so it is GONE before the toolbar's action reopens it.
        activity.onBackPressed();
        View searchView = activity.findViewById(R.id.search_view);
        assertEquals(View.GONE, searchView.getVisibility());
        // Turned on beforehand so the last assertion shows the fade turns it off when it ends.
        searchView.setDrawingCacheEnabled(true);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, searchView.getVisibility());
        assertEquals(0f, searchView.getAlpha(), 0f);
        // Alpha starts at 0 and reaches 1 within 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, searchView.getAlpha(), 0f);
        assertFalse(searchView.isDrawingCacheEnabled());
    }

}
