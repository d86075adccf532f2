/*
 * Computes slab volume from a width, length and thickness in meters or feet, and shows that volume
 * divided by 2.83 with the label Brass. onCreate loads a banner ad, starts loading an interstitial
 * through preparead, and binds the inputs and a unit spinner. It registers two listeners that
 * share state through fields: the spinner stores the chosen unit, and the button reads it with the
 * parsed sizes, then hides the keyboard through Closekeyboard. onBackPressed shows the
 * interstitial when it has loaded and finishes the activity once the ad is closed; otherwise it
 * goes back normally.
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

public class calculate_Slab extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Created in preparead during onCreate; onBackPressed dereferences it, so preparead must run
     * before any back press.
     */
    InterstitialAd mInterstitialAd;

    DecimalFormat result = new DecimalFormat( "######.##" );
    TextView result_brass, result_cum;
    Button calculate;
    Spinner spinner;
    /**
     * Parsed sizes in the unit chosen on the spinner; they keep their last valid values between
     * taps.
     */
    double W, L, T;
    /**
     * Feet sizes converted to meters and truncated to two decimals; these are set only on the Feet
     * path.
     */
    double W_in_Meter, L_in_Meter, T_in_Meter;
    private InterstitialAd interstitial;
    double Cum;
    /**
     * Null until Meter or Feet is chosen, and the click handler refuses to calculate while it is
     * null; selecting the placeholder later keeps the earlier unit.
     */
    String Unit_in_MeterorFeet;
    EditText Width,Length,Thickness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_calculate__slab);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The interstitial load starts here in onCreate, so that onBackPressed can find it loaded
        // later.
        preparead();

        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        Thickness = findViewById(R.id.edittext_thick);

        calculate = findViewById(R.id.btn_calculateSlab);

        result_brass = findViewById(R.id.textview_result_Slabbrass);


        //Content preparing for Spinner show on screen
        spinner = findViewById(R.id.spinner_Unit);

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
                // The first selection the spinner reports is the placeholder at index 0; it is
                // ignored, so the unit stays null.
                if(parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)")){

                }
                else{
                    // The stored value is the list's literal string object, so the == checks in
                    // the click handler match it.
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

                boolean missing = false;
                // All three fields are checked before returning, so each bad one gets marked, and
                // focus ends on the last failing field.
                if (!Numbers.isNumber(Width.getText()))
                {
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                }

                else {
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

                if (!Numbers.isNumber(Thickness.getText()))
                {
                    Thickness.setError("Thickness?");
                    Thickness.requestFocus();
                    missing = true;
                }

                else {
                    T = Double.parseDouble((Thickness.getText().toString()));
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
                    // A value below 1 is scaled by 10/12 before dividing by 3.28: a thickness of
                    // 0.5 gives 0.4167, then 0.1270 meters, while 20 gives 20 / 3.28 = 6.0976.
                    if(W < 1){
                        W_in_Meter = (W * 10 / 12)/3.28;
                    }
                    else {
                        W_in_Meter = W / 3.28;
                    }
                    if(L < 1){
                        L_in_Meter = (L * 10 / 12)/3.28;
                    }
                    else {
                        L_in_Meter = L / 3.28;
                    }
                    if(T < 1){
                        T_in_Meter = (T * 10 / 12)/3.28;
                    }
                    else {
                        T_in_Meter = T / 3.28;
                    }
                    // Truncates each meter value to two decimals: 6.0976 becomes 6.09, 15 feet
                    // gives 4.5732 and becomes 4.57, and 0.1270 becomes 0.12, so 20 x 15 x 0.5
                    // feet makes 3.339756 cubic meters.
                    W_in_Meter = Math.floor(W_in_Meter * 100) / 100;
                    L_in_Meter = Math.floor(L_in_Meter * 100) / 100;
                    T_in_Meter = Math.floor(T_in_Meter * 100) / 100;

                    Cum = W_in_Meter * L_in_Meter * T_in_Meter;

                }

                //Code for Meter...
                if(Unit_in_MeterorFeet == "Meter")
                {
                    // Meter sizes are multiplied as entered, with no truncation, so 2 x 3 x 0.15
                    // gives 0.9.
                    Cum = W * L * T;
                }

                // Divides the cubic meters by 2.83: 3.339756 gives 1.18, and 0.9 gives about
                // 0.318, which is shown as 0.32.
                double brass = Cum / 2.83;
                // A zero quotient leaves the previous text in place rather than showing a zero.
                if( brass != 0) {
                    result_brass.setText( "Slab = " + result.format( brass ) + " Brass");
                }

                Closekeyboard();

            }
        } );
    }
    /**
     * Hides the soft keyboard from the focused view after a calculation that got past the input
     * checks.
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
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }

    }

    /**
     * Creates the interstitial, sets its unit ID string and starts an asynchronous load; isLoaded
     * stays false until that load completes.
     */
    public void preparead()
    {
        this.mInterstitialAd = new InterstitialAd( this );
        this.mInterstitialAd.setAdUnitId( "ca-app-pub-0000000000000000/0000000000");
        this.mInterstitialAd.loadAd( new AdRequest.Builder().build() );

    }

    @Override
    public void onBackPressed() {


        // The interstitial is shown only if it has loaded; the listener is attached right after
        // show, so closing the ad calls finish in place of the default back handling.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }

        else {
            // When no interstitial has loaded, the default back behaviour runs at once.
            super.onBackPressed();
            // No ads to show.
        }
    }
}
