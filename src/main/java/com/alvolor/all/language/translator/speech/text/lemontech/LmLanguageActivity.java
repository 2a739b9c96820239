/*
 * Builds the picker's list from the codes of LmLanguages, names each code by its display name in
 * the device's locale, sorts the list by name and hands it to the adapter. The search watcher
 * filters that full, sorted list on each edit and passes the matches to the adapter. The list
 * itself is never changed, so clearing the field brings every language back.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

/**
 * Language picker, started for a result: every language of LmLanguages by its display name, narrowed
 * by the search field. The adapter returns the chosen "name" and "code".
 */
public class LmLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lmactivity_language);
        final ArrayList<LmCountry> languages = new ArrayList<>();
        for (String code : LmLanguages.getCountryCodes().keySet()) {
            // Locale.forLanguageTag gives the empty locale for a tag it cannot parse, and that
            // locale's display name is empty, so the code itself is shown as the name.
            String name = Locale.forLanguageTag(code).getDisplayName();
            languages.add(new LmCountry(name.isEmpty() ? code : name, code));
        }
        // The sort ignores case, so names that start in lower case are not pushed after all
        // upper-case ones.
        languages.sort(Comparator.comparing(LmCountry::getCountryName, String.CASE_INSENSITIVE_ORDER));
        final LmLanguageAdapter adapter = new LmLanguageAdapter(this, languages);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowered with Locale.ROOT so that matching does not follow the
                // device's own case rules. An empty field matches every name, because contains("")
                // is true. For example, "fr" keeps Afrikaans, French and Western Frisian.
                String typed = s.toString().toLowerCase(Locale.ROOT);
                ArrayList<LmCountry> matches = new ArrayList<>();
                for (LmCountry lmCountry : languages) {
                    if (lmCountry.getCountryName().toLowerCase(Locale.ROOT).contains(typed)) {
                        matches.add(lmCountry);
                    }
                }
                adapter.filter(matches);
            }
        });
    }
}
