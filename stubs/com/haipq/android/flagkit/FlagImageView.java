// Stand-in for the FlagKit library's flag view, which can't be had here: a country's flag is a plain
// solid box whose colour differs from country to country.
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

public class FlagImageView extends ImageView {

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String countryCode) {
        // Two-letter codes have distinct hash codes below 2^24, and an odd factor keeps them apart.
        int hash = countryCode.toUpperCase(Locale.ROOT).hashCode() * 0x9E3779B1;
        setImageDrawable(new ColorDrawable(0xFF000000 | hash));
    }
}
