/*
 * Robolectric tests of the history screen. Three rows are written straight into the table before
 * the activity starts, and each test reads or taps the laid-out rows of its list. The rows hold a
 * long target text, an empty one and one of spaces only, so each action is checked both with text
 * and with nothing to act on. The tall-screen qualifier lets every row be laid out, since row()
 * needs a view holder at each position it asks for.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import static com.alvolor.all.language.translator.speech.text.lemontech.lmDataBaseHandler.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LmHistoryActivityTest {
    /**
     * Two leading spaces, then thirteen nine-letter words each followed by a space. That makes 132
     * characters, or 129 after trimming, which is long enough for the speak test to cut.
     */
    private static final String LONG_TEXT = "  " + "abcdefghi ".repeat(13);

    private LmHistoryActivity activity;
    private RecyclerView recyclerView;

    @Before
    public void startOnSavedRows() {
        // Rows go in before the activity is built because the activity reads the table only in
        // onCreate.
        SQLiteDatabase db = new lmDataBaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
        save(db, "hello", LONG_TEXT);
        save(db, "empty", "");
        save(db, "blank", "   ");
        activity = Robolectric.buildActivity(LmHistoryActivity.class).setup().get();
        recyclerView = activity.findViewById(R.id.recyclerView);
    }

    private static void save(SQLiteDatabase db, String sourceText, String targetText) {
        ContentValues values = new ContentValues();
        values.put(KEY_SOURCE_LANG_CODE, "English");
        values.put(KEY_SOURCE_TEXT, sourceText);
        values.put(KEY_TARGET_LANG_CODE, "French");
        values.put(KEY_TARGET_TEXT, targetText);
        // The time holds the source text, so each row's time field is distinct and can be matched
        // in assertions.
        values.put(KEY_TIME, "10:00 " + sourceText);
        values.put(KEY_TARGET_CODE, "fr");
        // No id is given, so SQLite numbers the rows in insert order and the list shows hello,
        // empty, blank.
        db.insert(TABLE_HISTORY, null, values);
    }

    private View row(int position) {
        return LmLanguageActivityTest.row(activity, position);
    }

    private void click(int position, int id) {
        row(position).findViewById(id).performClick();
        // Idling runs the work that the click posted to the main thread before the test asserts
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts(int position) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.sourceLang, R.id.sourceText, R.id.targetLang, R.id.targetText, R.id.time}) {
            texts.add(((TextView) row(position).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void answerDelete(int button) {
        // Always targets row 1, the hello row, because the banner sits at position 0.
        click(1, R.id.clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsSavedRowsWithBannersAtEveryThirdIndex() {
        // Three rows give five items: banner, hello, empty, banner, blank. The banners land at 0
        // and 3, as items.size() % 3 in the activity decides.
        assertEquals(5, recyclerView.getAdapter().getItemCount());
        for (int position : new int[]{0, 3}) {
            assertEquals("Ad", ((TextView) ((ViewGroup) row(position)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("English", "hello", "French", LONG_TEXT, "10:00 hello"), texts(1));
        // A target text of spaces only is shown as it is, not trimmed.
        assertEquals(Arrays.asList("English", "blank", "French", "   ", "10:00 blank"), texts(4));
    }

    @Test
    public void copyPutsTargetTextOnClipboardUnlessEmpty() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Row 2 has an empty target text, so no clip may be set.
        click(2, R.id.copy);
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());
        click(1, R.id.copy);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(LONG_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakPlaysTrimmedTextCutAtLastSpaceBefore120() {
        // Trace: the trimmed text is 129 characters long, and the last space before 120 sits at
        // index 119. That keeps the first 12 words, 119 characters, joined here by %20 where the
        // text has spaces. The language parameter comes from the row's target code, fr.
        DataSource url = DataSource.toDataSource("https://translate.google.com/translate_tts?ie=UTF-8&q="
                + String.join("%20", Collections.nCopies(12, "abcdefghi")) + "&tl=fr&client=tw-ob");
        // ShadowMediaPlayer needs media info for a data source before a player can use it. This
        // entry gives 1000 ms of length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(url, new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Row 4 holds only spaces, which count as no text, so no player is created.
        click(4, R.id.speak);
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
        click(1, R.id.speak);
        assertEquals(url, shadowOf(players.get(0)).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
    }

    @Test
    public void shareStartsChooserWithTargetTextUnlessEmpty() {
        click(2, R.id.share);
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(1, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(LONG_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksFirstThenRemovesRowAndKeepsOthersShown() {
        // Cancelling must keep both the three rows in the table and the five items in the list.
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, new lmDataBaseHandler(activity).getAllContacts().size());
        assertEquals(5, recyclerView.getAdapter().getItemCount());
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        List<LmHistoryModel> saved = new lmDataBaseHandler(activity).getAllContacts();
        assertEquals(Arrays.asList("empty", "blank"), Arrays.asList(saved.get(0).getSourceText(), saved.get(1).getSourceText()));
        // Only the tapped row leaves the list, and the banners are not placed again. The items
        // become banner, empty, banner, blank, so blank moves from position 4 to 3.
        assertEquals(4, recyclerView.getAdapter().getItemCount());
        assertEquals("empty", texts(1).get(1));
        assertEquals(Arrays.asList("English", "blank", "French", "   ", "10:00 blank"), texts(3));
    }
}
