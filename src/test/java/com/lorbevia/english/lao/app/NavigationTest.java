/*
 * Robolectric tests of MainActivity's screen changes: the arrow that swaps the translation
 * direction, the language_key start extra, the back button, horizontal flings, the drawer and the
 * options menu. Each test starts from the home screen with the search open and checks which
 * fragment sits in the container, the direction labels and the search rows. fling builds its own
 * touch stream, so the swipe limits are probed with plain numbers.
 */
package com.lorbevia.english.lao.app;

import static com.lorbevia.english.lao.app.Launcher.drawer;
import static com.lorbevia.english.lao.app.Launcher.open;
import static com.lorbevia.english.lao.app.Launcher.screen;
import static com.lorbevia.english.lao.app.Launcher.search;
import static com.lorbevia.english.lao.app.Launcher.settle;
import static com.lorbevia.english.lao.app.Launcher.start;
import static com.lorbevia.english.lao.app.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.fragment.AddWordFragment;
import com.lorbevia.english.lao.app.fragment.FavoriteFragment;
import com.lorbevia.english.lao.app.fragment.HomeFragment;
import com.lorbevia.english.lao.app.fragment.WordDetailFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Not final because the language_key tests restart the activity and assign the new one, which
     * labels reads.
     */
    private MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

    @Test
    public void arrowSwapsLanguagesResetsToHomeAndSearchesTheOtherTable() {
        Fragment home = screen(activity);
        drawer(activity, R.id.favorite);
        // Pressed from the favorites screen, so the reset to a new home fragment and the checked
        // home item can be observed.
        activity.findViewById(R.id.arrow).performClick();
        settle();
        assertEquals(Arrays.asList("Lao", "English"), labels());
        assertTrue(screen(activity) instanceof HomeFragment);
        assertNotSame(home, screen(activity));
        assertTrue(navigationMenu().findItem(R.id.home).isChecked());
        // The Lao table is searched now: the prefix matches two headwords, each row giving the Lao
        // word then its English meaning.
        assertEquals(Arrays.asList("ໝາ", "dog", "ໝາກໂປມ", "apple"), texts(search(activity, "ໝາ")));

        // Back first, then a second swap, which must leave the search open, the toolbar gone and
        // the direction back to English to Lao.
        activity.onBackPressed();
        activity.findViewById(R.id.arrow).performClick();
        settle();
        assertTrue(activity.findViewById(R.id.search_view).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(Arrays.asList("English", "Lao"), labels());
        assertEquals(Arrays.asList("dog", "ໝາ"), texts(search(activity, "dog")));
    }

    @Test
    public void languageKeyTwoStartsLaoToEnglish() {
        // Key 2 selects Lao to English, so the labels and the searched table both flip from the
        // start.
        activity = start(new Intent(Intent.ACTION_MAIN).putExtra("language_key", 2));
        assertEquals(Arrays.asList("Lao", "English"), labels());
        assertEquals(Arrays.asList("ແມວ", "cat"), texts(search(activity, "ແມວ")));
    }

    @Test
    public void anyOtherLanguageKeyKeepsEnglishToLao() {
        activity = start(new Intent(Intent.ACTION_MAIN).putExtra("language_key", 2));
        // Starting once with key 2 first shows that key 3 yields English to Lao even right after a
        // Lao to English start.
        activity = start(new Intent(Intent.ACTION_MAIN).putExtra("language_key", 3));
        assertEquals(Arrays.asList("English", "Lao"), labels());
        assertEquals(Arrays.asList("cat", "ແມວ"), texts(search(activity, "cat")));
    }

    @Test
    public void backReturnsToThePreviousScreenThenClosesTheSearchThenRunsTheDefault() {
        open(activity, "cat");
        // Back steps through three levels: detail to home with the search open, then closing the
        // search and showing the toolbar, and only then finishing.
        activity.onBackPressed();
        settle();
        assertTrue(screen(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.search_view).isShown());
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.search_view).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leftToRightFlingOnTheDetailGoesBack() {
        open(activity, "cat");
        // 300 px right and 160 px down within 40 ms is a swipe that must leave the detail.
        fling(100, 300, 160, 40);
        settle();
        assertTrue(screen(activity) instanceof HomeFragment);
    }

    @Test
    public void shortSlowOrVerticalFlingsStayAndNoneLeavesTheLastScreen() {
        open(activity, "cat");
        // Against that swipe these are 100 px only, 150 px over 1000 ms, and 300 px with as much
        // downward travel; none may leave the detail.
        fling(100, 100, 100, 40);
        fling(100, 150, 0, 1000);
        fling(100, 300, 300, 40);
        settle();
        assertTrue(screen(activity) instanceof WordDetailFragment);

        drawer(activity, R.id.add_new_word);
        // The add screen came from the drawer, so with nothing behind it the same swipe must
        // neither change the screen nor finish.
        fling(100, 300, 160, 40);
        settle();
        assertTrue(screen(activity) instanceof AddWordFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerOpensFromTheToolbarAndItsItemsSwitchScreenWithAClearedBackStack() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View drawer = activity.findViewById(R.id.navigation_view);
        // Cleared first, so finding action_rate_me afterwards shows the menu was rebuilt while the
        // drawer opened.
        toolbar.getMenu().clear();
        toolbar.getNavigationView().performClick();
        settle();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertTrue(toolbar.getMenu().findItem(R.id.action_rate_me) != null);

        drawer(activity, R.id.favorite);
        assertEquals(View.GONE, drawer.getVisibility());
        assertTrue(navigationMenu().findItem(R.id.favorite).isChecked());
        assertFalse(navigationMenu().findItem(R.id.home).isChecked());
        assertTrue(screen(activity) instanceof FavoriteFragment);
        drawer(activity, R.id.home);
        assertTrue(screen(activity) instanceof HomeFragment);
        // Two backs must finish the activity, so the drawer switches left no favorites screen to
        // return to.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFinishes() {
        drawer(activity, R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuOpensTheStore() {
        // clickMenuItem runs the options item, and getNextStartedActivity returns the intent it
        // launched, which carries a market URI.
        shadowOf(activity).clickMenuItem(R.id.action_rate_me);
        assertEquals("market://details?id=com.lorbevia.english.lao.app",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        Intent moreApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("market://search?q=pub:Sample Developer", moreApps.getDataString());
    }

    private List<String> labels() {
        return Arrays.asList(((TextView) activity.findViewById(R.id.from_language)).getText().toString(),
                ((TextView) activity.findViewById(R.id.to_language)).getText().toString());
    }

    private Menu navigationMenu() {
        return ((android.support.design.widget.NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
    }

    /** Drags across the current screen from x, ending dx to the right and dy lower, in millis. */
    private void fling(float x, float dx, float dy, long millis) {
        // Events go to the current fragment's root view; the drag always starts at y 200.
        View view = screen(activity).getView();
        long down = SystemClock.uptimeMillis();
        float y = 200;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move every 10 ms with linear position: for x 100 and dx 300 over 40 ms the moves land
        // at x 175, 250 and 325 and the up at 400.
        for (long time = 10; time < millis; time += 10)
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + time, MotionEvent.ACTION_MOVE,
                    x + dx * time / millis, y + dy * time / millis, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
