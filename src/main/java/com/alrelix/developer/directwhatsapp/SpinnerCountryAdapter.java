package com.alrelix.developer.directwhatsapp;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

// Rows of the closed spinner and of its drop-down list: layout/item_country.xml, whose TextView
// (textViewResourceId) shows each country's name and "+code".
public class SpinnerCountryAdapter extends ArrayAdapter<CountryData> {

    public SpinnerCountryAdapter(Context context, int textViewResourceId, List<CountryData> countries) {
        super(context, R.layout.item_country, textViewResourceId, countries);
    }
}
