/*
 * Computes a volume in cubic meters and brass from a width, length and height that the user types
 * in meters or feet. onCreate loads the ad banner, binds the views, fills the unit spinner and
 * sets the button's click handler. The spinner listener stores the chosen unit in a field that the
 * click handler reads, so no result appears until a unit has been picked. The handler checks the
 * three fields, converts feet to meters when needed, shows both results and then hides the
 * keyboard through Closekeyboard.
 */
package com.telrivan.material.Calculator;

import android.annotation.SuppressLint;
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

public class CalculateCubicMeter extends AppCompatActivity {

    EditText Width, Length,height;
    private AdView mAdView;
    /**
     * The # pattern prints at most two decimals and drops trailing zeros, so a brass of 2.00 shows
     * as "2".
     */
    DecimalFormat result=new DecimalFormat("######.##");
    Button calculate;
    TextView result_cum,result_brass;
    /**
     * W, L and H keep the last parsed input across clicks; the *_Meter values are set only on the
     * feet path.
     */
    double Cum,L, W, H,W_Meter,L_Meter,T_Meter;
    Spinner spinner;
    /**
     * Stays null until a real unit is chosen, and the click handler treats null as "no unit".
     */
    String Unit_in_MeterorFeet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_cubic_meter);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Width =findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        height = findViewById(R.id.edittext_height);
        calculate = findViewById(R.id.btn_calculate);
        result_cum=findViewById(R.id.textview_result_Cum);
        result_brass=findViewById(R.id.textview_result_brass);

        spinner = findViewById(R.id.spinner_Unit_Cubicmeter);
        List<String> categories = new ArrayList<String>();
        // Index 0 is a prompt rather than a unit, and the listener skips it.
        categories.add(0,"Select Measurement Unit(M/F)");
        categories.add("Meter");
        categories.add("Feet");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the prompt again keeps the unit chosen before it, so a unit once set is
                // never cleared.
                if(adapterView.getItemAtPosition(i).equals("Select Measurement Unit(M/F)"))
                {
                }
                else
                {
                    Unit_in_MeterorFeet = adapterView.getItemAtPosition(i).toString();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // A field with no number gets its error, and the calculation waits for it.
                boolean missing = false;
                // Each field is checked even after one fails, so every empty field gets its error,
                // and focus lands on the last one (height if all three are empty).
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

                if (!Numbers.isNumber(height.getText())) {
                    height.setError("Height?");
                    height.requestFocus();
                    missing = true;
                } else {
                    H = Double.parseDouble(height.getText().toString());
                }
                // With no unit chosen only the toast shows, and the last result stays.
                if (Unit_in_MeterorFeet==null)
                {
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                // Bailing out here leaves the previous results on screen and the keyboard open.
                if (missing || Unit_in_MeterorFeet==null) return;
                if (Unit_in_MeterorFeet=="Feet")
                {
                    // values below 1 are read as inches
                    if (W<1)
                    {
                        // Example: 0.6 gives 0.6*10/12 = 0.5, then 0.5/3.28 ≈ 0.152.
                        W_Meter=(W*10/12)/3.28;
                    }
                    else
                    {
                        // Example: 10 feet gives 10/3.28 ≈ 3.0488 meters.
                        W_Meter=(W)/3.28;
                    }
                    if (L<1)
                    {
                        L_Meter=(L*10/12)/3.28;
                    }
                    else
                    {
                        L_Meter=(L)/3.28;
                    }
                    if (H<1)
                    {
                        T_Meter=(H*10/12)/3.28;
                    }
                    else
                    {
                        T_Meter=(H)/3.28;
                    }

                    // Each side is truncated to two decimals before multiplying, e.g. 3.0488
                    // becomes 3.04 and 0.152 becomes 0.15, so the volume uses the truncated sides.
                    W_Meter=Math.floor(W_Meter*100)/100;
                    L_Meter=Math.floor(L_Meter*100)/100;
                    T_Meter=Math.floor(T_Meter*100)/100;
                    Cum=W_Meter*L_Meter*T_Meter;
                }

                if (Unit_in_MeterorFeet=="Meter")
                {
                    // Meter input is used as typed, e.g. 2*3*1.5 = 9 cubic meters.
                    Cum=W*L*H;
                }

                result_cum.setText("Cubicmeter = "+result.format(Cum));
                // Example: 9 cubic meters divided by 2.83 gives about 3.1802, shown as "3.18".
                double Brass=Cum/2.83;
                result_brass.setText("Brass = "+result.format(Brass));
                // Runs only after a result is shown, so a failed check leaves the keyboard up for
                // correcting input.
                Closekeyboard();
            }
        });
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when none has it.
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
            // Flag 0 asks for the keyboard to be hidden with no extra conditions.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }
}
