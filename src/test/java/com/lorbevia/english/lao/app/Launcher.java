/*
 * Runs MainActivity under Robolectric, either as a command-line program that prints every text on
 * the first screen or as static helpers the other tests share. main hands its arguments to the
 * start test through a system property, because JUnitCore builds the test instance itself. The
 * helpers drive the UI through real views and end each action with settle, which callers rely on
 * so that filtering, background tasks and fragment changes have landed before they assert.
 */
package com.lorbevia.english.lao.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.db.DatabaseHelper;
import com.lorbevia.english.lao.app.db.WordDaoImpl;
import com.lorbevia.english.lao.app.model.Word;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs MainActivity in Robolectric and prints the texts that its screen shows. Its
 * arguments, if any, are shared with the app as a SEND of text/plain.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // No arguments join to the empty string, which start reads as an ordinary launch.
        System.setProperty("launcher.shared", String.join(" ", args));
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit status is 0 only when every test passed; each failure's trace has already been
        // printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        String shared = System.getProperty("launcher.shared", "");
        Intent intent = shared.isEmpty() ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared);
        texts(start(intent).getWindow().getDecorView()).forEach(System.out::println);
    }

    /** Starts MainActivity as the system would, and lets its first screen settle. */
    public static MainActivity start(Intent intent) {
        // setup() runs the activity through its create, start and resume steps before settle lets
        // the first screen finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen shown in the activity's container. */
    public static Fragment screen(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container_body);
    }

    /** Types text in the home screen's search box and returns the result list. */
    public static ListView search(MainActivity activity, String text) {
        View searchView = activity.findViewById(R.id.search_view);
        find(searchView, EditText.class).setText(text);
        settle();
        return find(searchView, ListView.class);
    }

    /** Searches the word and taps its row, which opens its detail screen. */
    public static void open(MainActivity activity, String word) {
        // getChildAt(0) is null when nothing matches, so the word must give at least one result.
        search(activity, word).getChildAt(0).findViewById(R.id.ripple_view).performClick();
        settle();
    }

    /** Taps the drawer's item with the given id. */
    public static void drawer(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        Menu menu = navigation.getMenu();
        for (int index = 0; index < menu.size(); index++)
            if (menu.getItem(index).getItemId() == itemId) navigation.performItemClick(null, index, index);
        settle();
    }

    /** The words stored in the current direction's table. */
    public static WordDaoImpl dao(MainActivity activity) {
        // A new helper and database handle on each call, so it sees the rows as they stand at that
        // moment.
        return new WordDaoImpl(new DatabaseHelper(activity).getReadableDatabase());
    }

    /** The first stored word that starts with word. */
    public static Word stored(MainActivity activity, String word) {
        // get(0) throws when no stored word has that prefix.
        return (Word) dao(activity).searchByPrefix(word).get(0);
    }

    /** Runs the main looper until background work (filters, tasks) and layout have landed. */
    public static void settle() {
        // Ten rounds of a 30 ms real sleep then 100 ms of looper time: the sleep lets work on
        // other threads post its results and idleFor runs what was posted, so each call advances
        // the looper clock by 1000 ms.
        for (int round = 0; round < 10; round++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and carries on with the remaining rounds.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first view of the given type under root, in tree order, or null. */
    public static <T> T find(View root, Class<T> type) {
        // Checks root before its children, making this a depth-first pre-order search.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                T found = find(((ViewGroup) root).getChildAt(index), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The texts of the shown TextViews under view, in tree order; a hint in brackets for empty ones. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // EditTexts are TextViews too, so typed search text appears; an empty view with no
            // hint adds nothing.
            if (textView.length() > 0) texts.add(textView.getText().toString());
            else if (textView.getHint() != null) texts.add("[" + textView.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(index)));
        return texts;
    }
}
