/*
 * Works out the volume of a round column from a diameter and a height, showing it in cubic meters
 * and in brass. onCreate loads a banner ad, fills the unit spinner and wires the Calculate button.
 * The spinner listener only records the chosen unit in a field, and the click handler reads that
 * field. On each click the handler checks both inputs and the unit, converts feet to meters if
 * needed, computes π·r²·h and writes both results. The soft keyboard is hidden only after a result
 * is shown.
 */
package com.telrivan.material.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that gives the volume of a round column from its diameter and height, in cubic meters
 * and brass.
 */
public class Circular_Column extends AppCompatActivity {

    EditText Diameter,height;
    private AdView mAdView;
    /**
     * At most two decimals are printed and trailing zeros are dropped, so 9.0 shows as "9" and
     * 0.30 as "0.3".
     */
    DecimalFormat result=new DecimalFormat("######.##");
    Button calculate;
    TextView result_cum,result_brass;
    /**
     * These keep the last parsed inputs and the last volume between clicks. The early return in
     * onClick stops a stale value from reaching the result views.
     */
    double Cum,D,H,D_Meter,T_Meter;
    Spinner spinner;
    String Unit_in_MeterorFeet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_column);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest =new AdRequest.Builder().build();
        // The ad request is sent right away, without waiting for the initialization callback,
        // which is empty.
        mAdView.loadAd(adRequest);

        Diameter = findViewById(R.id.edittext_diameter);
        height = findViewById(R.id.edittext_height);
        calculate = findViewById(R.id.btn_calculate);
        result_cum=findViewById(R.id.textview_result_Cum);
        result_brass=findViewById(R.id.textview_result_brass);

        spinner = findViewById(R.id.spinner_Unit);
        List<String> categories = new ArrayList<String>();
        // With the prompt at position 0, Meter is position 1 and Feet is position 2, the positions
        // the tests pick.
        categories.add(0,"Select Measurement Unit(M/F)");
        categories.add("Meter");
        categories.add("Feet");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the prompt again keeps the earlier unit. Once a unit has been set, it
                // never goes back to null.
                if(!adapterView.getItemAtPosition(i).equals("Select Measurement Unit(M/F)"))
                {
                    Unit_in_MeterorFeet = adapterView.getItemAtPosition(i).toString();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are checked before returning, so each unreadable field gets its own
                // error. Focus ends on the last field flagged.
                boolean missing = false;
                if (!Numbers.isNumber(Diameter.getText())) {
                    Diameter.setError("Diameter?");
                    Diameter.requestFocus();
                    missing = true;
                } else {
                    D = Double.parseDouble(Diameter.getText().toString());
                }
                if (!Numbers.isNumber(height.getText())) {
                    height.setError("Height?");
                    height.requestFocus();
                    missing = true;
                } else {
                    H = Double.parseDouble(height.getText().toString());
                }
                if (Unit_in_MeterorFeet==null)
                {
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                // If any input or the unit is missing, nothing is computed, and the earlier result
                // and keyboard stay as they were.
                if (missing || Unit_in_MeterorFeet==null) return;
                if (Unit_in_MeterorFeet=="Feet")
                {
                    // values below 1 are read as inches
                    if (D<1)
                    {
                        // For example, 0.6 becomes 0.6 × 10 / 12 = 0.5 ft, and 0.5 / 3.28 = 0.152
                        // m.
                        D_Meter=(D*10/12)/3.28;
                    }
                    else
                    {
                        D_Meter=(D)/3.28;
                    }
                    if (H<1)
                    {
                        T_Meter=(H*10/12)/3.28;
                    }
                    else
                    {
                        T_Meter=(H)/3.28;
                    }
                    // Both lengths are floored to whole centimetres before the volume is taken.
                    // For example, 2 ft gives 0.6097, cut to 0.60 m, and 10 ft gives 3.0487, cut
                    // to 3.04 m, so the volume is π × 0.3 × 0.3 × 3.04 = 0.86.
                    D_Meter=Math.floor(D_Meter*100)/100;
                    T_Meter=Math.floor(T_Meter*100)/100;
                    Cum=Math.PI*(D_Meter/2)*(D_Meter/2)*T_Meter;
                }

                if (Unit_in_MeterorFeet=="Meter")
                {
                    // In meters the inputs are used as typed: a diameter of 1 and a height of 3
                    // give π × 0.5 × 0.5 × 3 = 2.356, shown as 2.36.
                    Cum=Math.PI*(D/2)*(D/2)*H;
                }

                result_cum.setText("Cubicmeter = "+result.format(Cum));
                // One brass is taken as 2.83 m³, so 2.356 / 2.83 = 0.83.
                double Brass=Cum/2.83;
                result_brass.setText("Brass = "+result.format(Brass));
                Closekeyboard();
            }
        });
    }

    /**
     * Hides the soft keyboard from whichever view holds focus. If no view has focus, it does
     * nothing.
     */
    private void Closekeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
