/*
 * Computes the weight in kilograms of a steel bar from a typed length, a unit of meters or feet,
 * and a bar size. The weight is the squared diameter in mm divided by 163, times the length in
 * meters. Two spinners store their choices in fields: the unit as a label string and the size as
 * diameter_squared. The button reads those fields and the length field when tapped, so the
 * spinners may be set in any order before calculating. A banner ad loads in onCreate and an
 * interstitial is prepared there; the back button shows the interstitial if it has loaded and
 * finishes the activity when it closes.
 */
package com.telrivan.material.Calculator;

import android.app.Activity;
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

public class steel_weight extends AppCompatActivity {
    EditText Length;
    Button calculate_steel;
    TextView result_steel;
    Spinner meterorfeet,spinner;
    /**
     * Holds the selected unit label, Meter or Feet, taken straight from the spinner list; it stays
     * null until a real unit is picked, and the button checks for that before calculating.
     */
    String Unit_in_MeterorFeet;
    /**
     * The square of the bar diameter in mm (12mm gives 144); stays 0 until a size is picked, and
     * calculate asks for one until then.
     */
    double diameter_squared;
    /**
     * Length as typed, in whichever unit is selected; L_in_Meter is set only on the Feet path.
     */
    double L;
    double L_in_Meter;
    double Steel_weight;
    /**
     * Prints at most two decimals and drops trailing zeros, so 2.50 shows as 2.5 and 3.0 as 3.
     */
    DecimalFormat result = new DecimalFormat("######.##");

    private AdView mAdView;

    /**
     * Set by preparead and read by onBackPressed, so preparead must run in onCreate first or a
     * back press would dereference null.
     */
    InterstitialAd mInterstitialAd;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steel_weight2);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //for full screen showing
        preparead();

        // The views are looked up after setContentView, since findViewById searches the inflated
        // layout.
        Length = findViewById(R.id.edittext_length);
        calculate_steel = findViewById(R.id.btn_calculateSteel);
        result_steel = findViewById(R.id.textview_result_steel);
        meterorfeet = findViewById(R.id.spinner_SW);
        // The placeholder sits at index 0, so the spinner shows it first; the listener ignores its
        // selection.
        List<String> list_unit = new ArrayList<>();
        //Add Default select item as 0 index
        list_unit.add(0, "Select Measurement Unit(M/F)");
        //Add your real choice to spinner list
        list_unit.add("Meter");
        list_unit.add("Feet");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_unit);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        meterorfeet.setAdapter(dataAdapter);
        meterorfeet.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                //ignore the placeholder item
                if (!adapterView.getItemAtPosition(i).equals("Select Measurement Unit(M/F)"))
                {
                    // Choosing the placeholder again does not reset this field, so the last real
                    // unit stays in effect. The label is the list's own literal, which is what
                    // lets the == tests in onClick match.
                    Unit_in_MeterorFeet = adapterView.getItemAtPosition(i).toString();

                }

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });
//Squared steel diameter on basis of steel size
        spinner = findViewById(R.id.spinner);
        List<String> list_steel_size = new ArrayList<>();
        //Add Default select item as 0 index
        list_steel_size.add(0, "Select Steel Size");
        //Add your real choice to spinner list
        list_steel_size.add("6mm");
        list_steel_size.add("8mm");
        list_steel_size.add("10mm");
        list_steel_size.add("12mm");
        list_steel_size.add("16mm");
        list_steel_size.add("20mm");
        list_steel_size.add("25mm");



        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_steel_size);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter1);
        // Picking the placeholder leaves diameter_squared at its earlier value, as with the unit
        // spinner.
        spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                //ignore the placeholder item
                if (!adapterView.getItemAtPosition(i).equals("Select Steel Size"))
                {
                    String stl_no = adapterView.getItemAtPosition(i).toString();
                    // The == checks match only because the list holds these same literal strings;
                    // a label built at runtime would match none of them and leave diameter_squared
                    // unchanged.
                    if (stl_no == "6mm")
                    {
                        diameter_squared = 36;
                    }
                    if (stl_no == "8mm")
                    {
                        diameter_squared = 64;
                    }
                    if (stl_no == "10mm")
                    {
                        diameter_squared = 100;
                    }
                    if (stl_no == "12mm")
                    {
                        diameter_squared = 144;
                    }
                    if (stl_no == "16mm")
                    {
                        diameter_squared = 256;
                    }
                    if (stl_no == "20mm")
                    {
                        diameter_squared = 400;
                    }
                    if (stl_no == "25mm")
                    {
                        diameter_squared = 625;
                    }

                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });

//button to calculate stel weight
        calculate_steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length and unit checks both run before returning, so a tap with both missing
                // shows the field error and the unit toast together.
                boolean missing = false;
                if (!Numbers.isNumber(Length.getText())) {
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                }
                else {
                    // An empty field leaves L at its previous value, and nothing is calculated.
                    L = Double.parseDouble(Length.getText().toString());

                }
                //if unit is not selected
                if (Unit_in_MeterorFeet == null) {

                    Toast.makeText(getApplicationContext(), "Select Measurement Unit(M/F)", Toast.LENGTH_SHORT).show();
                }
                if (missing || Unit_in_MeterorFeet == null) return;
                // The size is checked only after length and unit pass, so its prompt never appears
                // alongside the other two.
                if (diameter_squared == 0) {
                    Toast.makeText(getApplicationContext(), "Select Steel Size", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example for Feet: 10 ft gives 10/3.28 = 3.0487, floored to 3.04 m. With a 12mm
                // bar, 144/163 = 0.8834, and 0.8834 times 3.04 is 2.6857, shown as 2.69.
                if (Unit_in_MeterorFeet == "Feet")
                {
                    // Below 1, the value is scaled by 10/12 before the division: 0.6 becomes 0.5,
                    // then 0.1524, floored to 0.15.
                    if (L < 1) {
                        L_in_Meter = L * 10/12;
                        L_in_Meter = L_in_Meter/3.28;
                    }
                    else
                    {
                        L_in_Meter = L/3.28;
                    }
                    // Truncates rather than rounds to two decimals before the weight is computed,
                    // so 3.0487 becomes 3.04, not 3.05.
                    L_in_Meter = Math.floor(L_in_Meter * 100.0 )/100.0;
                    //calculate Steel weight in kg
                    Steel_weight = (diameter_squared/163)*L_in_Meter;


                }
                // The meter length goes in unchanged: 1 m of 10mm bar is 100/163 = 0.6135, shown
                // as 0.61.
                if (Unit_in_MeterorFeet == "Meter")
                {
                    //calculate Steel weight in kg
                    Steel_weight = (diameter_squared/163)*L;

                }

                //Set result on TextView
                result_steel.setText("Weight of Your Steel = " + result.format(Steel_weight) + " KG");
                //Hide Keyboard
                Closekeyboard();
            }
        });
    }
    //Hide Keyboard
    private void Closekeyboard() {
        // Hides the keyboard through the focused view's window token; when nothing has focus there
        // is no token, and nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager keyboard = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Creates the interstitial and starts loading it; loading is asynchronous, so isLoaded may
     * still be false for a back press soon after the activity opens.
     */
    public void preparead(){

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {
        // If the ad has not loaded, back behaves normally; otherwise the activity stays open until
        // the ad is closed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener replaces any earlier one and finishes the activity when the user closes
            // the ad, which completes the back navigation that was skipped.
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
