/*
 * Estimates cement bags, sand and aggregate for a block of concrete from width, length and height,
 * a unit and a mix ratio. Spinner listeners store the unit string and the ratio parts (Sand_Ratio,
 * Aggregate_Ratio and their sum with cement, CSA) in fields. The calculate button validates the
 * three inputs and needs both choices. It converts feet to metres, turns the volume into cubic
 * feet and then a dry volume, and splits that by the ratio. An interstitial ad is loaded when the
 * screen opens and, if ready, shown on back press, with the screen closing once it is dismissed.
 */
package com.telrivan.material.Calculator;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Cement_sand_aggregate extends AppCompatActivity {
    TextView result_Cement, result_Sand, result_Aggregate;
    EditText Length, Width, Height;
    Button calculate;
    Spinner spinner,meterorfeet;
    /**
     * All results and ratio parts are fields, so values from an earlier click or spinner choice
     * persist until overwritten.
     */
    double L_in_Meter,W_in_Meter,T_in_Meter,Concrete_in_CubicFeet,Concrete_in_Cum,Dry_volume,Sand_Ratio,Aggregate_Ratio,Cement_bags,CSA,Sand_Volume;
    double H,L,W,Aggregate_volume;
    /**
     * Created and loaded by preparead in onCreate and read by onBackPressed, so preparead must run
     * before back can be handled.
     */
    InterstitialAd mInterstitialAd;
    String Unit_in_MeterorFeet;
    DecimalFormat result = new DecimalFormat("######.##");
    private AdView mAdView;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cement_sand_aggregate);

        //Admob...
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner gets one default request; the initialisation callback is empty.
        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        //Intersititial Ad
        preparead();

        //Find id of all element of xml page
        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        Height = findViewById(R.id.edittext_height);
        calculate = findViewById(R.id.btn_calculateCSA);
        result_Cement = findViewById(R.id.textview_result_Cement);
        result_Sand = findViewById(R.id.textview_result_Sand);
        result_Aggregate = findViewById(R.id.textview_result_Aggregate);

        // Fill Meter or Feet in spinner
        meterorfeet= findViewById(R.id.spinner_CSA);
        List<String> meterFeet = new ArrayList<String>();

        // Index 0 is a prompt that the listener skips, so the last real unit stays selected.
        meterFeet.add(0,"Select Measurement Unit(M/F)");
        meterFeet.add("Meter");
        meterFeet.add("Feet");

        ArrayAdapter<String> dataadapted = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,meterFeet);
        dataadapted.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        meterorfeet.setAdapter(dataadapted);
        meterorfeet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(!adapterView.getItemAtPosition(i).equals("Select Measurement Unit(M/F)")){
                    Unit_in_MeterorFeet = adapterView.getItemAtPosition(i).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //Fill Ratio of concrete in spinner
        spinner = findViewById(R.id.spinner);
        List<String> concreteratio = new ArrayList<String>();

        // Index 0 is a prompt. Picking it leaves the ratio fields as they were; they are 0.0
        // before the first real choice, and calculate asks for one until then.
        concreteratio.add(0, "Select Ratios of Concrete");
        concreteratio.add("M10 1:3:6");
        concreteratio.add("M15 1:2:4");
        concreteratio.add("M20 1:1.5:3");
        concreteratio.add("M25 1:1:2");
        concreteratio.add("M30 1:0.75:1.5");
        concreteratio.add("M40 1:0.25:0.5");

        ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, concreteratio);
        dataadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataadapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!adapterView.getItemAtPosition(i).equals("Select Ratios of Concrete")) {
                    String CSAratio = adapterView.getItemAtPosition(i).toString();

                    // CSA is the sum of the three ratio parts with cement as 1: for example, 1:3:6
                    // gives 10 and 1:1.5:3 gives 5.5. Each material's share of the dry volume is
                    // its part divided by CSA.
                    if (CSAratio == "M10 1:3:6") {

                        Sand_Ratio = 3;
                        Aggregate_Ratio = 6;
                        CSA = 10;
                    }
                    if (CSAratio == "M15 1:2:4") {
                        Sand_Ratio = 2;
                        Aggregate_Ratio = 4;
                        CSA = 7;
                    }
                    if (CSAratio == "M20 1:1.5:3") {
                        Sand_Ratio = 1.5;
                        Aggregate_Ratio = 3;
                        CSA = 5.5;
                    }
                    if (CSAratio == "M25 1:1:2") {
                        Sand_Ratio = 1;
                        Aggregate_Ratio = 2;
                        CSA = 4;
                    }
                    if (CSAratio == "M30 1:0.75:1.5") {
                        Sand_Ratio = 0.75;
                        Aggregate_Ratio = 1.5;
                        CSA = 3.25;
                    }
                    if (CSAratio == "M40 1:0.25:0.5") {
                        Sand_Ratio = 0.25;
                        Aggregate_Ratio = 0.5;
                        CSA = 1.75;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Calculate Button
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is checked before returning, so each empty or non-numeric box gets
                // its own error; the last one flagged ends up with focus.
                boolean missing = false;
                if (!Numbers.isNumber(Width.getText())) {
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                } else {
                    W = Double.parseDouble(Width.getText().toString());
                }

                if (!Numbers.isNumber(Length.getText())) {
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                } else {
                    L = Double.parseDouble(Length.getText().toString());
                }

                if (!Numbers.isNumber(Height.getText())) {
                    Height.setError("Height?");
                    Height.requestFocus();
                    missing = true;
                } else {
                    H = Double.parseDouble(Height.getText().toString());
                }

                if(Unit_in_MeterorFeet == null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                if (missing || Unit_in_MeterorFeet == null) return;
                // CSA stays 0.0 until a ratio is chosen; checking it here stops the 1 / CSA
                // division below from running on an unset ratio.
                if (CSA == 0) {
                    Toast.makeText(getApplicationContext(),"Select Ratios of Concrete",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Unit_in_MeterorFeet == "Feet") {
                    // In feet mode, a value below 1 is first multiplied by 10/12 and then divided
                    // by 3.28, so 0.5 gives 0.4167 and then about 0.127 m; a value of 1 or more is
                    // just divided by 3.28.
                    if (W < 1) {
                        W_in_Meter = (W * 10 / 12) / 3.28;
                    } else {
                        W_in_Meter = W / 3.28;
                    }

                    if (L < 1) {
                        L_in_Meter = (L * 10 / 12) / 3.28;
                    } else {
                        L_in_Meter = L / 3.28;
                    }

                    if (H < 1) {
                        T_in_Meter = (H * 10 / 12) / 3.28;
                    } else {
                        T_in_Meter = H / 3.28;
                    }

                    // Each metre value is cut down to two decimals before multiplying, so 0.127
                    // becomes 0.12.
                    W_in_Meter =(Math.floor(W_in_Meter*100)/100);
                    L_in_Meter=(Math.floor(L_in_Meter*100)/100);
                    T_in_Meter=Math.floor(T_in_Meter*100)/100;

                    Concrete_in_Cum = W_in_Meter * L_in_Meter * T_in_Meter;
                }

                if (Unit_in_MeterorFeet == "Meter") {
                    // Metre inputs go into the volume as typed, with no truncation.
                    Concrete_in_Cum = W * L * H;
                }

                // 35.31 converts cubic metres to cubic feet, so 1 m³ gives 35.31.
                Concrete_in_CubicFeet = Concrete_in_Cum * 35.31;

                // Continuing the 1 m³ example, the dry volume is 35.31 * 1.54 = 54.3774.
                Dry_volume = Concrete_in_CubicFeet * 1.54;

                // With M15 (CSA 7) that gives 54.3774 / 7 = 7.7682, and dividing by 1.25 yields
                // 6.21 bags.
                Cement_bags = (1 / CSA) * Dry_volume;
                Cement_bags = Cement_bags / 1.25;
                // A zero bag count, as from a zero dimension, leaves the previous cement text in
                // place, while the sand and aggregate texts below are always rewritten.
                if (Cement_bags != 0) {
                    result_Cement.setText("No. of Cement Bags = " + result.format(Cement_bags));
                }

                // This is sand's share of the dry volume in cubic feet, converted back to cubic
                // metres next: for 1 m³ at M15 it is (2/7)*54.3774 = 15.5364 ft³, or 0.44 CUM.
                Sand_Volume = (Sand_Ratio /CSA) * Dry_volume;
                double CementSand_Volume = Sand_Volume/35.31;
                // The Brass figure is the CUM value divided by 2.83, so 0.44 CUM shows as 0.16
                // Brass.
                result_Sand.setText("Sand = " +result.format(CementSand_Volume/2.83)+" Brass / "+result.format(CementSand_Volume)+" CUM");


                // This works the same way as sand but uses the aggregate part: 1 m³ at M15 gives
                // 0.88 CUM and 0.31 Brass.
                Aggregate_volume = (Aggregate_Ratio /CSA) * Dry_volume;
                double CSAggregate_Volume = Aggregate_volume/35.31 ;
                result_Aggregate.setText(" Aggregate = " + result.format(CSAggregate_Volume/2.83)+" Brass / "+result.format(CSAggregate_Volume)+" CUM");

                Closekeyboard();
            }
        });
    }

    private void Closekeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Makes a new interstitial on each call and starts loading it with a default request; it is
     * not shown here.
     */
    public void  preparead(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back shows the interstitial only if it has finished loading; otherwise the screen closes
     * normally at once.
     */
    @Override
    public void onBackPressed() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // The listener is set right after show, and its onAdClosed ends the activity, so the
            // user leaves the screen only once the ad is dismissed.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }

    }
}
