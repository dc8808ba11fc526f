/*
 * Robolectric tests that run m against the bar that a started MainActivity's g() returns, logging
 * each callback hook into calls so the order of create, prepare, click and destroy can be
 * asserted. Every test first goes through startMode, then calls m's setters and its c() and d(),
 * and checks both m's getters and the bar's fields.
 */
package android.support.v7.internal.a;

import static com.lorbevia.english.lao.app.Launcher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.e.a;
import android.support.v7.e.b;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The action mode m over the action bar of a running MainActivity; the test is its caller. */
@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {
    private final MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
    private final i bar = activity.g();
    private final List<String> calls = new ArrayList<>();
    private final b callback = new b() {
        @Override
        public boolean a(a mode, Menu menu) {
            calls.add("create");
            // Item id 7 titled Copy is what the first test later performs by id, which yields the
            // entry "click Copy".
            menu.add(0, 7, 0, "Copy");
            return true;
        }

        @Override
        public boolean b(a mode, Menu menu) {
            calls.add("prepare");
            return true;
        }

        @Override
        public boolean a(a mode, MenuItem item) {
            calls.add("click " + item.getTitle());
            return true;
        }

        @Override
        public void a(a mode) {
            calls.add("destroy");
        }
    };

    /** Starts a mode as the bar's current one. */
    private m startMode() {
        m mode = new m(bar, activity, callback);
        // startMode must leave exactly one create entry in calls, which the hidden-bar test
        // compares against.
        assertTrue(mode.e());
        // Stored by hand as a_3; the not-current test depends on a second m never being placed
        // there.
        bar.a_3 = mode;
        bar.l(true);
        return mode;
    }

    @Test
    public void modeShowsItsStateRunsItsCallbackAndFinishes() {
        m mode = startMode();
        mode.b("Title");
        mode.a("Subtitle");
        assertEquals(Arrays.asList("Title", "Subtitle"), Arrays.asList(mode.f(), mode.g()));
        mode.a(R.string.first_language);
        mode.b(R.string.second_language);
        assertEquals(Arrays.asList("English", "Lao"), Arrays.asList(mode.f(), mode.g()));
        View custom = new TextView(activity);
        mode.a(custom);
        assertSame(custom, mode.i());
        assertSame(custom, bar.s.getChildAt(0));
        mode.a(true);
        assertTrue(mode.h());
        mode.a().inflate(R.menu.menu_main, mode.b());
        // Three counts menu_main's items together with the Copy item, which the same menu still
        // holds because id 7 resolves through it below.
        assertEquals(3, mode.b().size());

        // d() and the later change of menu mode each add a prepare, and performing id 7 adds click
        // Copy, giving the four expected entries in that order.
        mode.d();
        mode.b().performIdentifierAction(7, 0);
        ((android.support.v7.internal.view.menu.i) mode.b()).changeMenuMode();
        assertEquals(Arrays.asList("create", "prepare", "click Copy", "prepare"), calls);

        mode.c();
        assertEquals("destroy", calls.get(calls.size() - 1));
        assertNull(bar.a_3);
        assertEquals(0, bar.s.getChildCount());
        assertEquals(View.GONE, bar.s.getVisibility());
        assertEquals(View.VISIBLE, bar.r.a().getVisibility());
        // Once the mode is finished, a second c(), a d() and a menu mode change must all log
        // nothing.
        calls.clear();
        mode.c();
        mode.d();
        ((android.support.v7.internal.view.menu.i) mode.b()).changeMenuMode();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void finishWhileTheBarIsHiddenLeavesTheDestroyToTheBar() {
        m mode = startMode();
        // With D true, c() must not run destroy; it hands the mode and its callback to b_3 and c
        // and still clears a_3.
        bar.D = true;
        mode.c();
        assertEquals(Arrays.asList("create"), calls);
        assertSame(mode, bar.b_3);
        assertSame(callback, bar.c);
        assertNull(bar.a_3);
    }

    @Test
    public void aModeThatIsNotCurrentNeitherPreparesNorFinishes() {
        m current = startMode();
        // Built on the same bar but never stored in a_3, so its d() and c() must log nothing and
        // leave the current mode in place.
        m other = new m(bar, activity, callback);
        calls.clear();
        other.d();
        other.c();
        assertTrue(calls.isEmpty());
        assertSame(current, bar.a_3);
    }
}
