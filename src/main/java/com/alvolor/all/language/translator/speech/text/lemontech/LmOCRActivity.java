/*
 * Runs a character scanner view that writes each detected text into a TextView. When translateText
 * is tapped, it returns the text on screen as the "text" extra with RESULT_OK and finishes.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lucem.anb.characterscanner.ScannerListener;
import com.lucem.anb.characterscanner.ScannerView;

public class LmOCRActivity extends AppCompatActivity {

    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lmactivity_ocr);
        textView = findViewById(R.id.textView);
        ScannerView scannerView = findViewById(R.id.scanner);
        scannerView.setOnDetectedListener(this, new ScannerListener() {
            @Override
            public void onDetected(String text) {
                // Each detection replaces the previous text, so only the latest result is
                // returned.
                textView.setText(text);
            }

            @Override
            public void onStateChanged(String state, int code) {
                Log.d("state", state);
            }
        });

        findViewById(R.id.translateText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // Sends whatever the TextView shows at tap time, which is the layout's own text if
                // nothing has been detected yet.
                data.putExtra("text", textView.getText().toString());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }
}
