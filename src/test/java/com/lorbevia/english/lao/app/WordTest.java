/*
 * Robolectric tests for a single word: the detail screen's favorite icon, edit, delete and
 * speaker, and the add screen's insert, update and empty-field checks in both directions. Tests
 * reach screens through Launcher's open and drawer and check saved state with dao and stored,
 * which read the database afresh.
 */
package com.lorbevia.english.lao.app;

import static com.lorbevia.english.lao.app.Launcher.dao;
import static com.lorbevia.english.lao.app.Launcher.drawer;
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

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.fragment.HomeFragment;
import com.lorbevia.english.lao.app.fragment.WordDetailFragment;
import com.lorbevia.english.lao.app.model.Word;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordTest {
    private final MainActivity activity = start(new Intent(Intent.ACTION_MAIN));

    @Test
    public void detailIconFlipsTheStoredFavorite() {
        open(activity, "dog");
        ImageView icon = activity.findViewById(R.id.favorite);
        icon.performClick();
        // Each tap must change the saved flag and the icon together, and the second tap must
        // restore both.
        assertTrue(stored(activity, "dog").isFavorite());
        assertEquals(R.drawable.favorite, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertFalse(stored(activity, "dog").isFavorite());
        assertEquals(R.drawable.not_favorite, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addInsertsOnceThenUpdatesTheSameRow() {
        drawer(activity, R.id.add_new_word);
        Button save = activity.findViewById(R.id.add_update);
        assertEquals("Add", save.getText().toString());
        fill("moon", "ເດືອນ");
        // The first save inserts and turns the button into Update, so the second save edits that
        // same row.
        save.performClick();
        assertEquals(activity.getString(R.string.word_added), ShadowToast.getTextOfLatestToast());
        assertEquals("Update", save.getText().toString());
        fill("moon", "ເດືອນ, ພະຈັນ");
        save.performClick();
        assertEquals(activity.getString(R.string.word_updated), ShadowToast.getTextOfLatestToast());
        // One row for moon holding the newer meaning proves the second save updated rather than
        // inserted.
        List words = dao(activity).searchByPrefix("moon");
        assertEquals(1, words.size());
        assertEquals("ເດືອນ, ພະຈັນ", ((Word) words.get(0)).getMeaning());
    }

    @Test
    public void emptyWordOrMeaningToastsInTheDirectionsLanguageAndStoresNothing() {
        // A blank of two spaces must count as empty, like the empty string used for the Lao run.
        saveEmptyFields("moon", "  ", R.string.from_word_require, R.string.to_meaning_require);
        // Swaps to Lao to English, whose messages are the strings ending in 2.
        activity.findViewById(R.id.arrow).performClick();
        settle();
        saveEmptyFields("ເດືອນ", "", R.string.from_word_require2, R.string.to_meaning_require2);
    }

    /** Saves a new word with both fields empty, then with only the meaning blank: each toasts and stores nothing. */
    private void saveEmptyFields(String word, String blank, int wordRequired, int meaningRequired) {
        drawer(activity, R.id.add_new_word);
        // Both fields are empty here and the word message must win, so the word is checked before
        // the meaning.
        activity.findViewById(R.id.add_update).performClick();
        assertEquals(activity.getString(wordRequired), ShadowToast.getTextOfLatestToast());
        fill(word, blank);
        activity.findViewById(R.id.add_update).performClick();
        assertEquals(activity.getString(meaningRequired), ShadowToast.getTextOfLatestToast());
        // Neither failed save may leave a row starting with word.
        assertTrue(dao(activity).searchByPrefix(word).isEmpty());
    }

    @Test
    public void editOpensTheAddScreenFilledAndUpdateKeepsTheFavorite() {
        open(activity, "house");
        // Marked as favorite before editing so the update can be shown to keep the flag.
        activity.findViewById(R.id.favorite).performClick();
        activity.findViewById(R.id.edit_view).performClick();
        settle();
        assertEquals("house", ((EditText) activity.findViewById(R.id.from_word)).getText().toString());
        assertEquals("ເຮືອນ, ບ້ານ", ((EditText) activity.findViewById(R.id.to_word)).getText().toString());
        Button save = activity.findViewById(R.id.add_update);
        // Opened from the detail, the add screen is already in update mode.
        assertEquals("Update", save.getText().toString());
        fill("house", "ເຮືອນ");
        save.performClick();
        Word house = stored(activity, "house");
        assertEquals("ເຮືອນ", house.getMeaning());
        assertTrue(house.isFavorite());
    }

    @Test
    public void deleteAsksFirstNoKeepsTheWordYesDeletesItAndGoesBack() {
        open(activity, "cat");
        activity.findViewById(R.id.delete_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must leave the word stored and the detail screen shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("cat", stored(activity, "cat").getWord());
        assertTrue(screen(activity) instanceof WordDetailFragment);

        activity.findViewById(R.id.delete_view).performClick();
        // The positive button deletes, returns to home and leaves the search with no row for cat.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(screen(activity) instanceof HomeFragment);
        assertTrue(dao(activity).searchByPrefix("cat").isEmpty());
        assertTrue(texts(search(activity, "cat")).isEmpty());
    }

    @Test
    public void speakerSpeaksTheHeadword() {
        open(activity, "thank you");
        activity.findViewById(R.id.speaker_view).performClick();
        // ShadowTextToSpeech keeps the last engine created, and its shadow records the last text
        // spoken.
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("thank you", shadowOf(textToSpeech).getLastSpokenText());
    }

    /**
     * Only fills both edit fields; callers press add_update themselves.
     */
    private void fill(String word, String meaning) {
        ((EditText) activity.findViewById(R.id.from_word)).setText(word);
        ((EditText) activity.findViewById(R.id.to_word)).setText(meaning);
    }


}
