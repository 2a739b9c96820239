/*
 * Loads every saved translation once, when the screen is created, and interleaves the rows with
 * banner views into one list for the history adapter. The list mixes AdView and LmHistoryModel
 * objects, so the adapter has to tell them apart by type. Later database changes reach the screen
 * only through the adapter.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every saved translation, oldest first, with banners at indices 0, 3, 6 and so on.
 */
public class LmHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lmactivity_history);
        List<Object> items = new ArrayList<>();
        for (LmHistoryModel lmHistoryModel : new lmDataBaseHandler(this).getAllContacts()) {
            // The size is checked before each row is added. With three rows the sizes 0 and 3 hit,
            // which gives banner, row, row, banner, row.
            if (items.size() % 3 == 0) {
                items.add(newBanner());
            }
            items.add(lmHistoryModel);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LmHistoryAdapter(this, items));
    }

    private AdView newBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit));
        // The banner is added to the list whether or not this load runs.
        if (LmAdHelper.canShowAd()) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        return adView;
    }
}
