/*
 * Works out the wall area to plaster in a rectangular room from its width, length and height,
 * minus an optional door and window area, in meters or feet, and shows the result as an area and
 * in brass. onCreate loads a banner ad and a full-screen ad, then wires five input fields, a unit
 * spinner and a calculate button. The spinner listener stores the chosen unit in a field that the
 * click handler reads. On a click, the inputs are parsed into fields and feet are converted to
 * meters. The wall area is the perimeter times the height, and the openings are subtracted from
 * it. Back shows the full-screen ad when it is loaded and finishes the screen once the ad closes.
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

public class Internal_palster extends AppCompatActivity {
    EditText Width,Length,height,D_Sqm,W_Sqm;
    Button calculate;
    Spinner spinner;
    TextView result_plaster,result_brass,result_sqf;
    /**
     * The inputs (W, L, H, door D, window Win), their meter values and each intermediate area are
     * fields overwritten on every click; T_Meter holds the height in meters.
     */
    double W,L,H,D,Win,total_wall_lenght,area_of_plaster_in_feet,area_of_wall,area_of_plaster_in_brass,W_Meter,L_Meter,T_Meter,D_Meter,Win_Meter,area_of_plaster_meter,Cum;
    /**
     * Null until a real unit is picked; after that it holds "Meter" or "Feet" for the rest of the
     * screen's life.
     */
    String Unit_in_MeterorFeet;
    /**
     * Prints at most two decimal places and no trailing zeros, so 38.5 shows as "38.5".
     */
    DecimalFormat result = new DecimalFormat("######.##");
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_palster);

        // Each click's values come from these fields; one with no number gets an error, and
        // nothing is calculated.
        MobileAds.initialize(Internal_palster.this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner requests its first ad as soon as the layout is set.
        mAdView.loadAd(adRequest);
        preparead();

        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        height = findViewById(R.id.edittext_height);
        D_Sqm = findViewById(R.id.edittext_Door);
        W_Sqm = findViewById(R.id.edittext_window);

        calculate = findViewById(R.id.btn_calculate);
        result_plaster = findViewById(R.id.textview_result_Cum);
        result_brass = findViewById(R.id.textview_result_brass);
        result_sqf = findViewById(R.id.textview_result_sqf);
        spinner = findViewById(R.id.spinner_Unit);

        List<String> spinnerArray = new ArrayList<>();
        // The prompt sits at index 0 so the spinner opens on it, and the listener below never
        // stores it as a unit.
        spinnerArray.add(0,"Select Measurement Unit(M/F)");
        spinnerArray.add("Meter");
        spinnerArray.add("Feet");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt again after a real unit keeps the earlier unit, so
                // calculations go on using it.
                if(!parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)"))
                {
                    Unit_in_MeterorFeet =  parent.getItemAtPosition(position).toString();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean missing = false;
                // All three required fields are checked before any return, so each invalid one is
                // marked at once, and the last failing one keeps focus.
                if(!Numbers.isNumber(Width.getText())){
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                }else {
                    W = Double.parseDouble(Width.getText().toString());
                }
                if(!Numbers.isNumber(Length.getText())){
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                }else {
                    L = Double.parseDouble(Length.getText().toString());
                }
                if(!Numbers.isNumber(height.getText())){
                    height.setError("Height?");
                    height.requestFocus();
                    missing = true;
                }else {
                    H = Double.parseDouble(height.getText().toString());
                }
                // The door and window are optional: anything that is not a number counts as 0 and
                // raises no error.
                if(!Numbers.isNumber(D_Sqm.getText())){
                    D=0;
                }else {D = Double.parseDouble(D_Sqm.getText().toString());
                }
                if(!Numbers.isNumber(W_Sqm.getText())){

                    Win=0;
                }else {Win = Double.parseDouble(W_Sqm.getText().toString());
                }

                // With no unit only the toast shows; neither result is updated.
                if(Unit_in_MeterorFeet==null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                // A failed required field also stops here, before any area or text changes.
                if(missing || Unit_in_MeterorFeet==null) return;
                if(Unit_in_MeterorFeet=="Feet") {

                    // values below one foot are read as inches after the decimal point
                    if (W < 1) {
                        // For example, 0.6 becomes 0.6*10/12 = 0.5 feet, then about 0.152 m, which
                        // is floored below to 0.15.
                        W_Meter = (W * 10 / 12) / 3.28;
                    } else {
                        W_Meter = (W / 3.28);
                    }
                    if (L < 1) {
                        L_Meter = (L * 10 / 12) / 3.28;
                    } else {
                        L_Meter = (L / 3.28);
                    }
                    if (H < 1) {
                        T_Meter = (H * 10 / 12) / 3.28;
                    } else {
                        T_Meter = (H / 3.28);
                    }
                    // Door and window are areas: 10.76 square feet make a square meter.
                    if (D < 1) {
                        // A 21 square foot door gives 21/10.76 ≈ 1.95 m²; unlike the lengths, the
                        // door and window values are not floored.
                        D_Meter = (D * 10 / 12) / 10.76;
                    } else {
                        D_Meter = (D / 10.76);
                    }
                    if (Win < 1) {
                        Win_Meter = (Win * 10 / 12) / 10.76;
                    } else {
                        Win_Meter = (Win / 10.76);
                    }
                    //to get 2nd digit of decimal
                    W_Meter = Math.floor(W_Meter * 100) / 100;
                    L_Meter = Math.floor(L_Meter * 100) / 100;
                    // Flooring cuts instead of rounding: 12 ft gives 3.65, and 10 ft gives 3.0487,
                    // stored as 3.04.
                    T_Meter = Math.floor(T_Meter * 100) / 100;

                    // Four walls means two of each side, so the perimeter is twice the width plus
                    // the length. With 3.65 and 3.04 m that is 13.38 m, and a 3.04 m height gives
                    // 40.6752 m².
                    total_wall_lenght = (W_Meter + L_Meter) * 2;
                    area_of_wall = total_wall_lenght * T_Meter;
                    // Removing a 1.95 m² door and no window leaves about 38.72 m².
                    area_of_plaster_meter = area_of_wall - D_Meter-Win_Meter;
                    // The area is turned back into square feet for display, about 416.67, and
                    // brass divides square feet by 100, giving 4.17.
                    area_of_plaster_in_feet=area_of_plaster_meter*10.76;
                    area_of_plaster_in_brass = area_of_plaster_in_feet / 100;

                    result_plaster.setText("Quantity of Plaster = " + result.format(area_of_plaster_in_feet)+"Square Feet");
                    result_brass.setText("Quantity of Plaster = " + result.format(area_of_plaster_in_brass)+"Brass");

                }
                if(Unit_in_MeterorFeet=="Meter") {

                    // Meter inputs are used unfloored, and the door and window are taken as square
                    // meters: 4 by 3 by 3 m with a 2 m² door and a 1.5 m² window gives 14 × 3 −
                    // 3.5 = 38.5 m².
                    total_wall_lenght = (W + L) * 2;
                    area_of_wall = total_wall_lenght * H;
                    area_of_plaster_meter = area_of_wall - D-Win;
                    // Square feet are computed here only to get brass: 38.5 × 10.76 = 414.26 ft²,
                    // which gives 4.14 brass. The first line then shows square meters, while feet
                    // mode shows square feet in the same view.
                    area_of_plaster_in_feet = area_of_plaster_meter * 10.76;
                    area_of_plaster_in_brass = area_of_plaster_in_feet / 100;

                    result_plaster.setText("Quantity of Plaster = " + result.format(area_of_plaster_meter)+"Sqm");
                    result_brass.setText("Quantity of Plaster = " + result.format(area_of_plaster_in_brass)+"Brass");

                }

                // The keyboard is hidden only when a calculation gets this far; the early returns
                // leave it open.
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
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the full-screen ad and starts loading it; loading finishes later, so isLoaded can
     * still be false when back is pressed.
     */
    public void preparead() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed(){
        // When the ad is loaded, back shows it instead of leaving, and the screen finishes from
        // onAdClosed; otherwise back behaves as usual.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The screen ends only from this listener, so without it, closing the ad would leave
            // the user on this screen.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Internal_palster.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
