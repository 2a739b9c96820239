/*
 * Robolectric tests of the language picker: they count and read the laid-out rows, tap a row and
 * check the result it sets, and type into the search field. The static start and row helpers are
 * also used by the tests of the main and history screens.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haipq.android.flagkit.FlagImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LmLanguageActivityTest {

    static LmLanguageActivity start() {
        return Robolectric.buildActivity(LmLanguageActivity.class).setup().get();
    }

    static View row(Activity picker, int position) {
        // Idling first runs any layout or adapter update posted to the main thread, so the
        // position has a view holder. A position that is not laid out would give null here.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = picker.findViewById(R.id.recyclerView);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity picker) {
        return ((RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static List<String> names(Activity picker) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(picker); i++) {
            names.add(((TextView) row(picker, i).findViewById(R.id.languageName)).getText().toString());
        }
        return names;
    }

    /**
     * A picked language must finish the picker with RESULT_OK and carry the name and code extras
     * that the main screen reads.
     */
    private static void assertResult(Activity picker, String name, String code) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList(name, code), Arrays.asList(data.getStringExtra("name"), data.getStringExtra("code")));
    }

    @Test
    public void listShowsEveryLanguageByNameWithItsFlag() {
        LmLanguageActivity picker = start();
        assertEquals(LmLanguages.getCountryCodes().size(), count(picker));
        // Sorted by name, Afrikaans comes first.
        assertEquals("Afrikaans", ((TextView) row(picker, 0).findViewById(R.id.languageName)).getText().toString());
        FlagImageView namibia = new FlagImageView(picker, null);
        namibia.setCountryCode("NA");
        ImageView shown = row(picker, 0).findViewById(R.id.countryFlag);
        // Flags are compared by the colour of their drawables, since the flag view draws a solid
        // colour chosen from the code given to setCountryCode.
        assertEquals(((ColorDrawable) namibia.getDrawable()).getColor(), ((ColorDrawable) shown.getDrawable()).getColor());
    }

    @Test
    public void tapReturnsLanguageAtOnceAtOddPositionsAndAfterTheAdAtEvenOnes() {
        LmLanguageActivity picker = start();
        // Position 1 returns at once, with Albanian and code sq.
        row(picker, 1).performClick();
        assertResult(picker, "Albanian", "sq");

        picker = start();
        row(picker, 0).performClick();
        // At position 0 the result waits for the interstitial to close. That close is posted to
        // the main looper, so the picker finishes only after the idle below.
        assertFalse(picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertResult(picker, "Afrikaans", "af");
    }

    @Test
    public void searchNarrowsListToNamesContainingTypedTextIgnoringCase() {
        LmLanguageActivity picker = start();
        EditText search = picker.findViewById(R.id.search);
        // setText runs the watcher at once, and "fr" matches three names, listed in sorted order.
        search.setText("fr");
        assertEquals(Arrays.asList("Afrikaans", "French", "Western Frisian"), names(picker));
        search.setText("xyz");
        assertEquals(0, count(picker));
        // An empty search matches every name, which restores the full list.
        search.setText("");
        assertEquals(LmLanguages.getCountryCodes().size(), count(picker));
    }
}
