/*
 * Lets the user pick a country from a spinner and type a phone number, then opens a WhatsApp chat
 * with that number. onCreate binds the layout, fills the spinner from CountryData, registers this
 * activity as click and selection listener, and loads two banner ads. Choosing a country writes
 * "+" and its phone code into the country-code field, and tapping that field reopens the spinner.
 * The start button joins code and number, checks that WhatsApp is installed, and fires a view
 * intent aimed at that package.
 */
package com.alrelix.developer.directwhatsapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alrelix.developer.directwhatsapp.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.splunk.mint.Mint;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Package name used both for the install check and to pin the chat intent to that one app.
     */
    private static String PKG_WHATSAPP = "com.whatsapp";

    /**
     * Set in onCreate; every handler reaches the views through it.
     */
    private ActivityMainBinding binding;

    /**
     * Starts empty and is replaced by the full list in onCreate before the adapter is built from
     * it.
     */
    private List<CountryData> countries = new ArrayList<>();
    private SpinnerCountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Mint.initAndStartSession(MainActivity.this.getApplication(), BuildConfig.MINT_KEY);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });


            countries = CountryData.getCountries();

            countryAdapter = new SpinnerCountryAdapter(this, R.id.tv_item, countries);
            binding.spCountryCode.setAdapter(countryAdapter);
            binding.spCountryCode.setOnItemSelectedListener(this);

            binding.edtCountryCode.setOnClickListener(this);
            binding.btnStartChat.setOnClickListener(this);

            // Preselects index 99; the spinner then reports that selection to onItemSelected,
            // which fills the country-code field before the user touches anything.
            binding.spCountryCode.setSelection(99);

            binding.adView1.loadAd(new AdRequest.Builder().build());
            binding.adView2.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {

            hideSoftKeyboard(view, MainActivity.this);

            switch (view.getId()) {
                case R.id.edt_country_code:
                    // Tapping the code field opens the spinner dropdown, so the code is chosen
                    // from the list rather than typed.
                    binding.spCountryCode.performClick();
                    break;
                case R.id.btn_start_chat:
                    String countryCode = binding.edtCountryCode.getText().toString().trim();
                    String number = binding.edtNumber.getText().toString().trim();
                    // Only "+" is removed, so "+1" and "5550100" give "15550100"; spaces or dashes
                    // inside the number stay as typed.
                    String mobileNumber = (countryCode + number).replace("+", "");

                    // An empty number, even after trimming, ends the click silently with no
                    // message.
                    if (TextUtils.isEmpty(number)) {
                        return;
                    }

                    if (!isAppExists(MainActivity.this, PKG_WHATSAPP)) {
                        Toast.makeText(this, "WhatsApp application is not installed on this device", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    try {
                        String url = "https://api.whatsapp.com/send?phone=" + mobileNumber;
                        i.setPackage(PKG_WHATSAPP);
                        i.setData(Uri.parse(url));
                        // If no activity in that package handles the link, the tap does nothing.
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, final int position, long id) {
        try {
            if (adapterView == binding.spCountryCode) {

                CountryData countryData = countryAdapter.getItem(position);
                // A country whose phone code is 44 shows "+44" here; onClick strips the plus again
                // when building the link.
                binding.edtCountryCode.setText("+" + countryData.getPhoneCode());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppExists(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra data; only whether the call throws matters, since a missing
            // package raises NameNotFoundException.
            packageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard for the window that holds the tapped view; any failure is printed
            // and ignored.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the country-code field at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
