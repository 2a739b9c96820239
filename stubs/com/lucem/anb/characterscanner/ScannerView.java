// Stand-in for the camera character scanner library, which can't be had here: no camera, but a text
// field where the text that the camera would see is typed. Each change of it is a detection.
package com.lucem.anb.characterscanner;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ScannerView extends EditText {

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHint("Text the camera sees");
    }

    public void setOnDetectedListener(Activity activity, final ScannerListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onDetected(s.toString());
            }
        });
    }
}
