/*
 * Computes the volume of a piece of timber in cubic feet and cubic meters. It takes a width and a
 * thickness in inches and a length split into feet and inches. onCreate loads a banner ad, binds
 * four input fields and two result views, and registers one click listener that does all the work.
 * That listener validates the inputs, converts them to feet, truncates each to two decimals,
 * multiplies, and writes both results before hiding the keyboard through Closekeyboard.
 */
package com.telrivan.material.Calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Woodframe extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 0.396 prints as 0.4.
     */
    DecimalFormat result = new DecimalFormat( "######.##" );
    TextView result_cum, result_cft;
    Button calculate;
    /**
     * W, L and T are the sizes in feet used for the product, while W_I, L_I, T_I and L_F hold the
     * raw inputs; all of them keep their values between taps.
     */
    double W, L, T, W_I, L_I, T_I, L_F;
    double cft, Cum;
    double  W_F, T_F, W_Meter, L_Meter, T_Meter;
    EditText Width_inch,Length_feet,Thick_inch,Length_inch,Width_feet,Thick_feet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_woodframe);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Length_feet = findViewById(R.id.edittext_length_feet);
        Width_inch = findViewById(R.id.edittext_width_inch);
        Length_inch = findViewById(R.id.edittext_length_inch);
        Thick_inch = findViewById(R.id.edittext_thick_inch);

        calculate = findViewById(R.id.btn_calculate);

        // The cubic-foot text goes to the view with id textview_result_Cum, and the cubic-meter
        // text goes to textview_result_brass.
        result_cft = findViewById(R.id.textview_result_Cum);
        result_cum = findViewById(R.id.textview_result_brass);

        //Volume of the wood frame in cubic feet and cubic meters
        calculate.setOnClickListener (new View.OnClickListener(){
            public void onClick( View view) {

                boolean missing = false;
                if (!Numbers.isNumber(Width_inch.getText()))
                {
                    Width_inch.setError("Width?");
                    Width_inch.requestFocus();
                    missing = true;
                }
                else {
                    W_I = Double.parseDouble((Width_inch.getText().toString()));
                }

                // Length fails only when neither its feet field nor its inch field holds a number,
                // and the error mark is placed on the feet field.
                if (!Numbers.isNumber(Length_feet.getText()) && !Numbers.isNumber(Length_inch.getText()))
                {
                    Length_feet.setError("Length?");
                    Length_feet.requestFocus();
                    missing = true;
                }
                else {

                    // A blank side of the length counts as zero, so 7 feet with an empty inch
                    // field gives 7, and an empty feet field with 18 inches gives 1.5.
                    if (!Numbers.isNumber(Length_feet.getText())) {
                       L_F = 0;
                    }else {
                        L_F = Double.parseDouble((Length_feet.getText().toString()));
                    }
                    if (!Numbers.isNumber(Length_inch.getText())) {
                        L_I = 0;
                    }else {
                        L_I = Double.parseDouble((Length_inch.getText().toString()));
                    }
                }

                if (!Numbers.isNumber(Thick_inch.getText()))
                {
                    Thick_inch.setError("Height?");
                    Thick_inch.requestFocus();
                    missing = true;
                }
                else {
                    T_I = Double.parseDouble((Thick_inch.getText().toString()));
                }
                // Returns only after all three checks have run, so every invalid field is marked
                // in one tap.
                if (missing) return;

                // W and T change only for a positive input; for an input of 0 or less they keep
                // the value from the previous tap, which is 0.0 on the first tap.
                if(W_I >0)
                {
                   W = (W_I)/12;
                }
                if(T_I >0)
                {
                    T = (T_I)/12;
                }
                // Inches become feet by dividing by 12, so 7 feet 6 inches gives 7.5.
                L = L_F + (L_I/12);


                // Truncates each size to two decimals: 4 inches is 0.333 feet and becomes 0.33,
                // and 2 inches is 0.1667 feet and becomes 0.16.
                W = Math.floor(W * 100) / 100;
                L = Math.floor(L * 100) / 100;
                T = Math.floor(T * 100) / 100;

                cft = W * T * L;
                // Dividing by 35.31 turns cubic feet into cubic meters: 0.33 x 0.16 x 7.5 = 0.396
                // cubic feet gives about 0.0112, which is shown as 0.01.
                Cum = cft / 35.31;


                result_cft.setText( "Cubicfeet or Ghanfeet = "+result.format( cft ) );
                result_cum.setText( "Cubic meter = "+result.format( Cum ) );

                Closekeyboard();
            }
        } );
    }
    /**
     * Hides the soft keyboard from the focused view; it is reached only after both results have
     * been written.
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
}
