/*
 * Estimates how many brass of sand a truck trailer holds from its width, upper length, bottom
 * length and height. onCreate loads a banner ad, starts loading an interstitial, fills the unit
 * spinner and wires the calculate button. The spinner listener stores the chosen unit in a field,
 * and the click handler reads that field. On click, the four inputs are checked and parsed,
 * converted to meters when the unit is Feet, multiplied as width times average length times
 * height, and divided by 2.83 to give brass. Pressing back shows the interstitial first if it has
 * finished loading.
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

public class Sand_Truck extends AppCompatActivity {

    EditText Trailer_Width, Trailer_Height, Trailer_Length1, Trailer_Length2;
    Button calculate_Sand;
    TextView result_Truck;
    /**
     * Parsed inputs and their meter equivalents are fields, so they keep the values from the last
     * click; each click overwrites the ones it uses before reading them.
     */
    double W, L1, L2, TH, Avg_length, Truck_W_Meter, L1_in_M, L2_in_M, TH_in_Meter;
    double Truck_volume;
    /**
     * Holds the label chosen in the spinner; it stays null until Meter or Feet is picked, and
     * while it is null the calculation is blocked.
     */
    String Unit_in_MeterorFeet;
    /**
     * Prints at most two decimals and drops trailing zeros, so 2.4735 shows as 2.47 and 3.0 shows
     * as 3.
     */
    DecimalFormat result = new DecimalFormat("######.##");
    Spinner spinner;
    private AdView mAdView;

    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand__truck);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);

        // The interstitial starts loading here so it has time to be ready before back is pressed.
        preparead();


        Trailer_Width = findViewById(R.id.edittext_T_width);
        Trailer_Length1 = findViewById(R.id.edittext_length_1);
        Trailer_Length2 = findViewById(R.id.edittext_length_2);
        Trailer_Height = findViewById(R.id.edittext_T_Height);

        calculate_Sand = findViewById(R.id.btn_calculatesandtruck);
        result_Truck = findViewById(R.id.textview_result_Sand);

        spinner = findViewById(R.id.spinner_sandtruck);

        List<String> categories = new ArrayList<>();
        // Index 0 is a prompt, not a unit, and the selection listener ignores it.
        categories.add(0, "Select Measurement Unit(M/F)");
        categories.add("Meter");
        categories.add("Feet");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner reports its initial selection when it is laid out, so the prompt at
                // position 0 is filtered out here; choosing the prompt later leaves any earlier
                // unit in effect.
                if (!parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)")) {
                    Unit_in_MeterorFeet = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate_Sand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is checked even after one fails, so each bad field shows its own
                // error; the last failing field ends up holding focus.
                boolean missing = false;
                if (!Numbers.isNumber(Trailer_Width.getText())) {
                    Trailer_Width.setError("Trailer Width ?");
                    Trailer_Width.requestFocus();
                    missing = true;
                } else {
                    W = Double.parseDouble(Trailer_Width.getText().toString());
                }
                if (!Numbers.isNumber(Trailer_Length1.getText())) {
                    Trailer_Length1.setError("Trailer Upper Length?");
                    Trailer_Length1.requestFocus();
                    missing = true;
                } else {
                    L1 = Double.parseDouble(Trailer_Length1.getText().toString());
                }
                if (!Numbers.isNumber(Trailer_Length2.getText())) {
                    Trailer_Length2.setError("Trailer Bottom Length?");
                    Trailer_Length2.requestFocus();
                    missing = true;
                } else {
                    L2 = Double.parseDouble(Trailer_Length2.getText().toString());
                }
                if (!Numbers.isNumber(Trailer_Height.getText())) {
                    Trailer_Height.setError("Trailer Height?");
                    Trailer_Height.requestFocus();
                    missing = true;
                } else {
                    TH = Double.parseDouble(Trailer_Height.getText().toString());
                }
                if (Unit_in_MeterorFeet == null) {
                    Toast.makeText(getApplicationContext(), "Select Measurement Unit(M/F)",
                            Toast.LENGTH_SHORT).show();
                }
                // Nothing is computed until all four numbers parse and a unit has been chosen.
                if (missing || Unit_in_MeterorFeet == null) return;
                // The comparison uses the exact label text added to the spinner list, so renaming
                // a label means changing this condition too.
                if (Unit_in_MeterorFeet == "Feet") {
                    // Values below 1 are read as inches written after the point (0.6 = 6 inches)
                    if (W < 1){
                        Truck_W_Meter = ((W * 10) / 12) / 3.28;
                    } else {
                        Truck_W_Meter = W / 3.28;
                    }
                    if (L1 < 1){
                        L1_in_M = ((L1 * 10) / 12) / 3.28;
                    } else {
                        L1_in_M = L1 / 3.28;
                    }

                    if (L2 < 1){
                        L2_in_M = ((L2 * 10) / 12) / 3.28;
                    } else {
                        L2_in_M = L2 / 3.28;
                    }

                    if (TH < 1){
                        TH_in_Meter = ((TH * 10) / 12) / 3.28;
                    } else {
                        TH_in_Meter = TH / 3.28;
                    }

                    // Each meter value is cut, not rounded, to two decimals before the
                    // multiplication: 8 feet gives 8 / 3.28 = 2.439, times 100 is 243.9, floored
                    // to 243, so 2.43 m.
                    Truck_W_Meter = Truck_W_Meter * 100;
                    Truck_W_Meter = Math.floor(Truck_W_Meter);
                    Truck_W_Meter = Truck_W_Meter / 100;

                    L1_in_M = L1_in_M * 100;
                    L1_in_M = Math.floor(L1_in_M);
                    L1_in_M = L1_in_M / 100;

                    L2_in_M = L2_in_M * 100;
                    L2_in_M = Math.floor(L2_in_M);
                    L2_in_M = L2_in_M / 100;

                    TH_in_Meter = TH_in_Meter * 100;
                    TH_in_Meter = Math.floor(TH_in_Meter);
                    TH_in_Meter = TH_in_Meter / 100;

                    // Averaging the upper and bottom lengths treats the load as a trapezoid-shaped
                    // prism whose length is the mean of the two.
                    Avg_length = (L1_in_M + L2_in_M) / 2;
                    Truck_volume = (Truck_W_Meter * Avg_length) * TH_in_Meter;
                }
                if (Unit_in_MeterorFeet == "Meter") {

                    // Meter inputs are used as they are: W 2, L1 4, L2 3 and TH 1 give an average
                    // length of 3.5 and a volume of 7 cubic meters, which becomes 7 / 2.83 = 2.47
                    // brass.
                    Avg_length = (L1 + L2) / 2;
                    Truck_volume = (W * Avg_length) * TH;

                }
                // 1 brass = 2.83 cubic meters
                double total_truck = Truck_volume / 2.83;
                result_Truck.setText(" Truck = " + result.format(total_truck) + " Brass");
                // The keyboard is hidden only after a result has been written; the early return
                // leaves it open so the flagged field can be corrected.
                Closekeyboard();

            }
        });

    }

    /**
     * Hides the soft keyboard from whichever view holds focus, and does nothing when no view is
     * focused.
     */
    private void Closekeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Creates the interstitial that onBackPressed shows and starts loading it; onCreate calls it
     * once.
     */
    public void preparead() {

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // When the ad has loaded, back shows it and the activity finishes only after the ad is
        // closed; otherwise back behaves as usual.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
