/*
 * Converts a single number between length, area, volume and brass units chosen from a spinner.
 * onCreate loads a banner ad, fills the spinner with conversion labels and wires the calculate
 * button. The spinner listener stores the chosen label in select_unit. The click handler parses
 * the input, requires a label, then runs the branch whose label matches, writes "input unit =
 * result unit" into the result view and hides the keyboard.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Unit_Conversion extends AppCompatActivity {
    EditText Value;
    /**
     * val holds the last parsed input and Res the last result; both are overwritten on each
     * successful click.
     */
    double val, Res;
    TextView result_unit;
    Button calculate;
    String Unit_in_MeterorFeet;
    /**
     * Shows at most two decimals, so 0.6097 prints as 0.61 and 0.5 stays 0.5.
     */
    DecimalFormat result = new DecimalFormat("######.##");
    Spinner spinner;
    /**
     * Holds the chosen conversion label; it stays null until a real conversion is picked.
     */
    String select_unit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit__conversion);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        Value = findViewById(R.id.edittext_conversion);


        result_unit = findViewById(R.id.textview_unit);
        calculate = findViewById(R.id.btn_calculateunit);

        spinner = findViewById(R.id.spinnerconversion1);

        List<String> categories = new ArrayList<>();
        // Position 0 is a prompt. Each later label must be matched word for word by a branch in
        // the click handler, or choosing it produces no output.
        categories.add(0, "Select Unit Conversions");
        categories.add("mm to cm");
        categories.add("cm to mm");
        categories.add("mm to feet");
        categories.add("cm to feet");
        categories.add("feet to mm");
        categories.add("inch to feet");
        categories.add("feet to meter");
        categories.add("meter to feet");
        categories.add("Squaremeter to Squarefeet");
        categories.add("Squarefeet to Squaremeter");
        categories.add("Acre to Squarefeet");
        categories.add("Cubicmeter to Cubicfeet");
        categories.add("Cubicfeet to Cubicmeter");
        categories.add("Cubicmeter to Brass");
        categories.add("Brass to Cubicmeter");


        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The initial selection reported at layout and any later pick of the prompt are
                // skipped, so an earlier choice stays in effect.
                if (!parent.getItemAtPosition(position).equals("Select Unit Conversions")) {
                    select_unit = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A bad number sets an error on the field but the missing-selection toast can
                // still show, so both problems are reported on the same click.
                boolean missing = false;
                if (!Numbers.isNumber(Value.getText())) {
                    Value.setError("Value?");
                    Value.requestFocus();
                    missing = true;
                } else {
                    val = Double.parseDouble(Value.getText().toString());
                }

                if (select_unit == null) {
                    Toast.makeText(getApplicationContext(), "Select Unit Conversions",
                            Toast.LENGTH_SHORT).show();
                }
                // Returns before any branch runs, so the previous result text and the open
                // keyboard stay as they were.
                if (missing || select_unit == null) return;
                // Each conversion is a separate if, and at most one matches because the stored
                // label equals only one condition. The input is printed as Java's default double
                // text, so 5 shows as 5.0: "5.0 mm = 0.5 cm".
                if (select_unit == "mm to cm") {
                    Res = val / 10;
                    result_unit.setText(val + " mm = " + result.format(Res) + " cm");
                }
                if (select_unit == "cm to mm") {
                    Res = val * 10;
                    result_unit.setText(val + " cm = " + result.format(Res) + " mm");
                }
                if (select_unit == "cm to feet") {
                    // Turns cm into mm first and then uses the mm-to-feet divisor, so the two stay
                    // consistent: 30.48 cm gives 304.8 mm, which gives 1 foot.
                    Res = (val *10)/304.8 ;
                    result_unit.setText(val + " cm = " + result.format(Res) + " feet");
                }
                // One foot is taken as 304.8 mm, so 609.6 mm gives 2 feet.
                if (select_unit == "mm to feet") {
                    Res = (val)/304.8;
                    result_unit.setText(val + " mm = " + result.format(Res) + " feet");
                }
                if (select_unit == "feet to mm") {
                    Res = val * 304.8;
                    result_unit.setText(val + " feet = " + result.format(Res) + " mm");
                }
                // Twelve inches make a foot: 18 inches gives 1.5 feet.
                if (select_unit == "inch to feet") {
                    Res = (val)/12.0;
                    result_unit.setText(val + " inch = " + result.format(Res) + " feet");
                }
                // Feet and meters use 3.28 as the factor, the same one the truck calculator uses:
                // 2 feet gives 2 / 3.28 = 0.6097, shown as 0.61.
                if (select_unit == "feet to meter") {
                    Res = (val)/3.28;
                    result_unit.setText(val + " feet = " + result.format(Res) + " meter");
                }
                if (select_unit == "meter to feet") {
                    Res = val*3.28;
                    result_unit.setText(val + " meter = " + result.format(Res) + " feet");
                }

                // One square meter is taken as 10.764 square feet, so 10 square meters shows as
                // 107.64.
                if (select_unit == "Squaremeter to Squarefeet") {
                    Res = val*10.764;
                    result_unit.setText(val + " Squaremeter = " + result.format(Res) + " Squarefeet");
                }
                if (select_unit == "Squarefeet to Squaremeter") {
                    Res = (val) / 10.764;
                    result_unit.setText(val + " Squarefeet = " + result.format(Res) + " Squaremeter");
                }
                // Only the acre to square feet direction is offered, with 1 acre = 43560 square
                // feet.
                if (select_unit == "Acre to Squarefeet") {
                    Res = val*43560;
                    result_unit.setText(val + " Acre = " + result.format(Res) + " Squarefeet");
                }
                // One cubic meter is taken as 35.315 cubic feet: 2 cubic meters gives 70.63 cubic
                // feet.
                if (select_unit == "Cubicmeter to Cubicfeet") {
                    Res = val*35.315;
                    result_unit.setText(val + " Cubicmeter = " + result.format(Res) + " Cubicfeet");
                }
                if (select_unit == "Cubicfeet to Cubicmeter") {
                    Res = (val)/35.315;
                    result_unit.setText(val + " Cubicfeet = " + result.format(Res) + " Cubicmeter");
                }
                // Uses the same 2.83 cubic meters per brass as the truck calculator: 10 cubic
                // meters gives 10 / 2.83 = 3.5335, shown as 3.53 brass.
                if (select_unit == "Cubicmeter to Brass") {
                    Res = val/2.83;
                    result_unit.setText(val + " Cubicmeter = " + result.format(Res) + " Brass");
                }
                if (select_unit == "Brass to Cubicmeter") {
                    Res = val*2.83;
                    result_unit.setText(val + " Brass = " + result.format(Res) + " Cubicmeter");
                }
                // Runs after whichever branch matched, so the keyboard closes once a result has
                // been written.
                Closekeyboard();
            }

        });
    }

    /**
     * Hides the soft keyboard from the focused view, and does nothing when no view has focus.
     */
    private void Closekeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
