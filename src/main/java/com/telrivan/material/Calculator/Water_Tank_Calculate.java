/*
 * Works out the volume of a rectangular tank in litres from a width, length and depth typed in
 * meters or feet. onCreate loads a banner ad and binds the three inputs, the result view and a
 * unit spinner. It then attaches two listeners that share state through fields: the spinner
 * listener stores the chosen unit, and the button listener reads it together with the parsed
 * sizes. A tap validates all three fields first, converts feet to meters when needed, multiplies,
 * and writes the litre figure before hiding the keyboard through Closekeyboard.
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

public class Water_Tank_Calculate extends AppCompatActivity {

    private AdView mAdView;
    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so 3000.0 prints as 3000
     * and 5591.168 prints as 5591.17.
     */
    DecimalFormat result = new DecimalFormat( "######.##" );
    TextView result_cum;
    Button calculate;
    Spinner spinner;
    /**
     * Parsed inputs in the unit chosen on the spinner; each keeps its last valid value between
     * taps, but a tap with any invalid field returns before they are used.
     */
    double W, L, H;
    /**
     * Feet inputs after conversion to meters and truncation to two decimals; these are filled only
     * on the Feet path.
     */
    double Width_in_Meter, Length_in_Meter, Depth_in_Meter;
     double Cum;
     /**
      * Stays null until a real unit is picked, and while it is null no calculation runs; once it
      * is set, picking the placeholder again keeps the earlier unit.
      */
     String Unit_in_MeterorFeet;
    EditText Width,Length,Depth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_water__tank__calculate);

        // Initializes the ad SDK with a fixed ID string; the second call below passes an empty
        // completion listener, and the banner request is built without waiting for it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        Depth = findViewById(R.id.edittext_depth);

        calculate = findViewById(R.id.btn_calculate);

        result_cum = findViewById(R.id.textview_result_Cum);

        //Content preparing for Spinner show on screen
        spinner = findViewById(R.id.spinner_watertank);

        // The placeholder sits at index 0, so the spinner opens on it and no unit is set by
        // default.
        final List<String> Unit = new ArrayList<String>();
        Unit.add(0,"Select Measurement Unit(M/F)");
        Unit.add("Meter");
        Unit.add("Feet");

        //ArrayAdapter is needed to prepare an adapter
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, Unit);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection, which is the placeholder, so
                // this branch keeps the unit null until the user picks Meter or Feet.
                if(parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)")){ }
                else{
                    // The stored value is the list's own literal string object, so the later ==
                    // checks against the same literals match it.
                    Unit_in_MeterorFeet = parent.getItemAtPosition(position).toString();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A field with no number gets an error mark, and nothing is calculated.
        calculate.setOnClickListener (new View.OnClickListener(){
            public void onClick( View view) {

                // Each of the three fields is checked even after one fails, so every bad field
                // gets its error mark in one tap; requestFocus runs in order, so focus ends on the
                // last failing field.
                boolean missing = false;
                if (!Numbers.isNumber(Width.getText()))
                {
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                }

                else {
                    // This parse is reached only after Numbers.isNumber has accepted the text.
                    W = Double.parseDouble((Width.getText().toString()));
                }

                if (!Numbers.isNumber(Length.getText()))
                {
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                }

                else {
                    L = Double.parseDouble((Length.getText().toString()));
                }

                if (!Numbers.isNumber(Depth.getText()))
                {
                    Depth.setError("Depth?");
                    Depth.requestFocus();
                    missing = true;
                }

                else {
                    H = Double.parseDouble((Depth.getText().toString()));
                }

                // With no unit only the toast shows, and the previous result stays.
                if(Unit_in_MeterorFeet == null)
                {
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",
                            Toast.LENGTH_SHORT).show();
                }
                if(missing || Unit_in_MeterorFeet == null) return;

                //Code for Feet...
                if(Unit_in_MeterorFeet == "Feet")
                {
                    // A value below 1 is scaled by 10/12 before the meter conversion: 0.6 becomes
                    // 0.5, then 0.5 / 3.28 = 0.1524; a value of 1 or more is only divided by 3.28,
                    // so 2 gives 0.6097.
                    if(W < 1){
                        Width_in_Meter = (W * 10 / 12)/3.28;
                    }
                    else {
                        Width_in_Meter = W / 3.28;
                    }
                    if(L < 1){
                        Length_in_Meter = (L * 10 / 12)/3.28;
                    }
                    else {
                        Length_in_Meter = L / 3.28;
                    }
                    if(H < 1){
                        Depth_in_Meter = (H * 10 / 12)/3.28;
                    }
                    else {
                        Depth_in_Meter = H / 3.28;
                    }
                    // Truncates, rather than rounds, to two decimals before multiplying: 0.6097
                    // becomes 0.60. For 10 x 5 x 4 feet this gives 3.04, 1.52 and 1.21, a product
                    // of 5.591168 cubic meters.
                    Width_in_Meter = Math.floor(Width_in_Meter * 100) / 100;
                    Length_in_Meter = Math.floor(Length_in_Meter * 100) / 100;
                    Depth_in_Meter = Math.floor(Depth_in_Meter * 100) / 100;

                    Cum = Width_in_Meter * Length_in_Meter * Depth_in_Meter;

                }

                //Code for Meter...
                if(Unit_in_MeterorFeet == "Meter")
                {
                    // Meter inputs are multiplied as entered, without the truncation applied on
                    // the Feet path.
                    Cum = W * L * H;
                }
                // Cubic meters times 1000 gives litres; the 10 x 5 x 4 feet case shows Litre =
                // 5591.17, and 2 x 1.5 x 1 meters shows Litre = 3000.
                result_cum.setText( "Litre = "+result.format( Cum * 1000 ) );

                // This runs only after a result is written; the early return above leaves the
                // keyboard open while fields are marked.
                Closekeyboard();
            }
        } );
    }

    /**
     * Hides the soft keyboard for whichever view holds focus in this activity.
     */
    private void Closekeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // Flags of 0 ask for the keyboard to be hidden with no extra condition.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }

    }
}
