/*
 * Gives the main screen's views as typed fields, so callers need not look them up again. Each
 * field is found by its id in the inflated activity_main layout, once, when the binding is built.
 */
package com.alrelix.developer.directwhatsapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.alrelix.developer.directwhatsapp.R;
import com.google.android.gms.ads.AdView;

// The binding that Android's data-binding build generates from layout/activity_main.xml.
public final class ActivityMainBinding extends ViewDataBinding {
    public final AdView adView1;
    public final AdView adView2;
    public final Button btnStartChat;
    public final EditText edtCountryCode;
    public final EditText edtNumber;
    public final Spinner spCountryCode;

    /**
     * Root must be the view inflated from activity_main. If an id is missing from it, findViewById
     * returns null and that field stays null rather than the constructor throwing.
     */
    public ActivityMainBinding(View root) {
        adView1 = root.findViewById(R.id.adView1);
        adView2 = root.findViewById(R.id.adView2);
        btnStartChat = root.findViewById(R.id.btn_start_chat);
        edtCountryCode = root.findViewById(R.id.edt_country_code);
        edtNumber = root.findViewById(R.id.edt_number);
        spCountryCode = root.findViewById(R.id.sp_country_code);
    }
}
