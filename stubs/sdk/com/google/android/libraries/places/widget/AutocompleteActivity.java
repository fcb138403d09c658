// Stand-in for the Places SDK's search screen: the typed name is looked up with the platform Geocoder instead of Google's servers.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteActivity extends Activity {
    /** Result code when the search itself failed. */
    public static final int RESULT_ERROR = 2;
    private static final int MAX_RESULTS = 8;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private boolean citiesOnly;
    private int query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized() || !Geocoder.isPresent()) {
            // Unlike the SDK's error result, this one carries no status for
            // Autocomplete.getStatusFromIntent to read.
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        // The CITIES filter is approximated by keeping only addresses that have a locality.
        citiesOnly = TypeFilter.CITIES.name().equals(getIntent().getStringExtra(Autocomplete.EXTRA_TYPE_FILTER));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(results.get(position), adapter.getItem(position)));
        root.addView(search);
        root.addView(list);
        setContentView(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lookUp(s.toString().trim());
            }
        });
    }

    private void lookUp(String text) {
        int current = ++query;
        if (text.length() < 2) {
            show(current, new ArrayList<>());
            return;
        }
        worker.execute(() -> {
            try {
                List<Address> found = new Geocoder(this, Places.getLocale()).getFromLocationName(text, MAX_RESULTS);
                List<Address> kept = new ArrayList<>();
                if (found != null) {
                    for (Address address : found) {
                        if (address.hasLatitude() && address.hasLongitude() && (!citiesOnly || address.getLocality() != null)) kept.add(address);
                    }
                }
                show(current, kept);
            } catch (IOException e) {
                main.post(() -> {
                    setResult(RESULT_ERROR);
                    finish();
                });
            }
        });
    }

    private void show(int forQuery, List<Address> found) {
        main.post(() -> {
            if (forQuery != query) return;
            results.clear();
            results.addAll(found);
            adapter.clear();
            for (Address address : found) adapter.add(label(address));
        });
    }

    private String label(Address address) {
        StringBuilder label = new StringBuilder(address.getLocality() != null ? address.getLocality() : address.getFeatureName());
        if (address.getAdminArea() != null) label.append(", ").append(address.getAdminArea());
        if (address.getCountryName() != null) label.append(", ").append(address.getCountryName());
        return label.toString();
    }

    private void pick(Address address, String label) {
        Intent data = new Intent();
        data.putExtra(Autocomplete.EXTRA_NAME, address.getLocality() != null ? address.getLocality() : label);
        data.putExtra(Autocomplete.EXTRA_LATITUDE, address.getLatitude());
        data.putExtra(Autocomplete.EXTRA_LONGITUDE, address.getLongitude());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        worker.shutdownNow();
        super.onDestroy();
    }
}
