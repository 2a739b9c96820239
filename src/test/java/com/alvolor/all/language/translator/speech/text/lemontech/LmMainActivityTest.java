/*
 * Robolectric tests of the launcher screen. Each test clicks a button and checks which screen was
 * started. Where a result is expected, it runs that screen on the same intent and hands the result
 * back to see what the label shows.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LmMainActivityTest {
    private LmMainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(LmMainActivity.class).setup().get();
    }

    private Intent open(int button, Class<?> screen) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String returnResult(Intent opened, Activity screen) {
        assertTrue(screen.isFinishing());
        // receiveResult delivers the screen's result code and intent to main as if the screen had
        // returned for that intent's request.
        shadowOf(main).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return ((TextView) main.findViewById(R.id.result)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scanShowsEachDetectionAndReturnsTheLastOne() {
        Intent opened = open(R.id.scan, LmOCRActivity.class);
        LmOCRActivity scanner = Robolectric.buildActivity(LmOCRActivity.class, opened).setup().get();
        // Tapping translate before any detection returns an empty text, which main shows as an
        // empty label.
        scanner.findViewById(R.id.translateText).performClick();
        assertEquals("", returnResult(opened, scanner));

        scanner = Robolectric.buildActivity(LmOCRActivity.class, opened).setup().get();
        TextView camera = scanner.findViewById(R.id.scanner);
        // Setting the scanner view's text counts as a detection. Each detection replaces what
        // textView shows, and the last one is returned.
        camera.setText("Hello");
        assertEquals("Hello", text(scanner, R.id.textView));
        camera.setText("Bonjour le monde");
        assertEquals("Bonjour le monde", text(scanner, R.id.textView));
        scanner.findViewById(R.id.translateText).performClick();
        assertEquals("Bonjour le monde", returnResult(opened, scanner));
    }

    @Test
    public void languageShowsTheChosenNameAndCode() {
        Intent opened = open(R.id.language, LmLanguageActivity.class);
        LmLanguageActivity picker = Robolectric.buildActivity(LmLanguageActivity.class, opened).setup().get();
        // Row 1 is Albanian, so the label reads the name followed by the code in brackets.
        LmLanguageActivityTest.row(picker, 1).performClick();
        assertEquals("Albanian (sq)", returnResult(opened, picker));
    }

    @Test
    public void historyOpensTheHistoryScreen() {
        // History is started without asking for a result, so only the started class is checked.
        open(R.id.history, LmHistoryActivity.class);
    }
}
