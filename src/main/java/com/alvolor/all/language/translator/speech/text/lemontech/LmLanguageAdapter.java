/*
 * Lists LmCountry entries for picking a language, showing each name with a flag looked up through
 * LmLanguages. A tap hands the chosen name and code back to the calling activity as a RESULT_OK
 * result and finishes it. On even positions, that result is delayed behind an interstitial when
 * one has loaded. The com.facebook.ads interstitial is tried before the Google one, and the result
 * is returned from the shown ad's dismissal callback. filter swaps in a new list and redraws
 * everything.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.haipq.android.flagkit.FlagImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class LmLanguageAdapter extends RecyclerView.Adapter<LmLanguageAdapter.CountryHolder> {

    /**
     * Held as an Activity because the result is delivered through setResult and finish on it.
     */
    Activity context;
    ArrayList<LmCountry> lmCountryArrayList;
    /**
     * There is one interstitial per ad library; both are created for every adapter instance and
     * loaded together in the constructor.
     */
    InterstitialAd interstitialAd;
    com.facebook.ads.InterstitialAd fbInterstitial;

    public LmLanguageAdapter(Activity activity, ArrayList<LmCountry> lmCountryList){
        this.context=activity;
        this.lmCountryArrayList=lmCountryList;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_ad_unit));
        fbInterstitial = new com.facebook.ads.InterstitialAd(activity, "YOUR_PLACEMENT_ID");
        // Loads start only when LmAdHelper.canShowAd() returns true; otherwise nothing is
        // requested here.
        if(LmAdHelper.canShowAd()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            fbInterstitial.loadAd();
        }
    }
    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lmlangauage_list_item, parent, false);
        return new CountryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, final int position) {

        // A null entry returns before any text, flag or click listener is set.
        final LmCountry lmCountry = lmCountryArrayList.get(position);
        if (lmCountry == null) {
            return;
        }
        if (lmCountry.getCountryName() != null) {
            holder.languageName.setText(lmCountry.getCountryName());
        }
        // The item's code is mapped through LmLanguages to a flag code, for example "zh-TW" to
        // "TW". Codes missing from the map leave the flag unchanged, and the try keeps a flag
        // failure from skipping the click listener below.
        try {
            HashMap<String, String> countryCodes = LmLanguages.getCountryCodes();
            if (countryCodes != null && lmCountry.getCountryCode() != null && countryCodes.containsKey(lmCountry.getCountryCode())) {
                String countryCode = countryCodes.get(lmCountry.getCountryCode());
                holder.countryFlag.setCountryCode(countryCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time. With 0-based positions, taps on rows
                // 0, 2 and 4 can show an ad, while a tap on row 3 returns at once.
                if (position % 2 == 0 && fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                    fbInterstitial.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            Intent data = new Intent();
                            data.putExtra("name", lmCountry.getCountryName());
                            data.putExtra("code", lmCountry.getCountryCode());
                            context.setResult(Activity.RESULT_OK, data);
                            context.finish();
                        }
                    });
                } else if (position % 2 == 0 && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent data = new Intent();
                            data.putExtra("name", lmCountry.getCountryName());
                            data.putExtra("code", lmCountry.getCountryCode());
                            context.setResult(Activity.RESULT_OK, data);
                            context.finish();
                        }
                    });
                } else {
                    // An odd row, or no ad ready, sends the result back right away.
                    Intent data = new Intent();
                    data.putExtra("name", lmCountry.getCountryName());
                    data.putExtra("code", lmCountry.getCountryCode());
                    context.setResult(Activity.RESULT_OK, data);
                    context.finish();
                }
            }
        });
    }

    /**
     * Copies the given entries into a new ArrayList, so later changes to the caller's list don't
     * reach the adapter until filter runs again. A full refresh follows because sizes and
     * positions may all change.
     */
    public void filter(ArrayList<LmCountry> list){
        lmCountryArrayList = new ArrayList<>();
        lmCountryArrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lmCountryArrayList.size();
    }

    /**
     * Holds the row's name label and FlagImageView from lmlangauage_list_item.
     */
    public class CountryHolder extends RecyclerView.ViewHolder {

        TextView languageName;
        FlagImageView countryFlag;

        public CountryHolder(@NonNull View itemView) {
            super(itemView);
            languageName = itemView.findViewById(R.id.languageName);
            countryFlag = itemView.findViewById(R.id.countryFlag);
        }
    }
}
