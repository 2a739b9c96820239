/*
 * Starts three screens from its buttons and writes what two of them return into one label. The two
 * request codes tie each result to the screen that sent it. The history screen is started without
 * a request code and returns nothing here.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: opens the history, the language picker and the text scanner, and shows what
 * the picker ("name" and "code") or the scanner ("text") returns.
 */
public class LmMainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int REQUEST_LANGUAGE = 1;
    private static final int REQUEST_SCAN = 2;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lmactivity_main);
        result = findViewById(R.id.result);
        findViewById(R.id.history).setOnClickListener(this);
        findViewById(R.id.language).setOnClickListener(this);
        findViewById(R.id.scan).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.history) {
            startActivity(new Intent(this, LmHistoryActivity.class));
        } else if (view.getId() == R.id.language) {
            startActivityForResult(new Intent(this, LmLanguageActivity.class), REQUEST_LANGUAGE);
        } else {
            startActivityForResult(new Intent(this, LmOCRActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that sets no data, leaves the label as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LANGUAGE) {
            // For example, picking Albanian shows "Albanian (sq)".
            result.setText(data.getStringExtra("name") + " (" + data.getStringExtra("code") + ")");
        } else if (requestCode == REQUEST_SCAN) {
            result.setText(data.getStringExtra("text"));
        }
    }
}
