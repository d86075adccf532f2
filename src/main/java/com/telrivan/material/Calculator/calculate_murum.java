/*
 * Computes a volume of murum fill from width, length and depth in metres or feet, and shows it in
 * cubic metres and in brass, with a banner ad and an interstitial ad on screen. onCreate wires the
 * views, fills the unit spinner and installs the click handler. The handler reads the three fields
 * and needs a unit chosen through the spinner listener. It converts feet to metres when needed,
 * multiplies the three sides, divides by 2.83 and writes the result. Pressing back shows the
 * interstitial if it has loaded and finishes when it is closed; otherwise the activity leaves
 * normally.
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

public class calculate_murum extends AppCompatActivity {
    Spinner spinner;
    EditText Width,Length,Depth;
    Button calculate;
    TextView result_brass,result_cum;
    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so 3.5 prints as 3.5 and
     * 3.456 as 3.46 (half-even rounding by default).
     */
    DecimalFormat result = new DecimalFormat("######.##");
    /**
     * These keep their last parsed values; a click with a field left empty only marks that field
     * and calculates nothing.
     */
    double W,L,D,Cum,Width_in_M,Length_in_M,Depth_in_M;
    /**
     * Null until the user picks Meter or Feet, because the prompt item never sets it. Once set it
     * is never cleared, so picking the prompt again keeps the previous unit.
     */
    String Unit_in_MeterorFeet;



    private InterstitialAd interstitial;
    private AdView mAdView;


    /**
     * Created and loaded by preparead() in onCreate; onBackPressed dereferences it, so it must
     * exist before back can be pressed.
     */
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_murum);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        preparead();

        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        Depth = findViewById(R.id.edittext_depth);

        calculate = findViewById(R.id.btn_calculatemurrum);
        result_brass = findViewById(R.id.textview_result_murumbrass);

        spinner=findViewById(R.id.spinner_murum);
        List<String> categories=new ArrayList<String>();
        // The prompt sits at position 0, so the spinner starts on it; the listener skips it by
        // matching this exact text.
        categories.add(0,"Select Measurement Unit(M/F)");
        categories.add("Meter");
        categories.add("Feet");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)"))
                {
                    // Stores the same String object held in categories, so the later == checks
                    // against the literals "Meter" and "Feet" match.
                    Unit_in_MeterorFeet = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is checked before returning, so each bad field gets its own error;
                // focus ends on the last one that failed.
                boolean missing = false;
                if(!Numbers.isNumber(Width.getText())){
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                }
                else
                    W=Double.parseDouble(Width.getText().toString());

                if(!Numbers.isNumber(Length.getText())){
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                }
                else
                    L=Double.parseDouble(Length.getText().toString());

                if(!Numbers.isNumber(Depth.getText())){
                    Depth.setError("Depth?");
                    Depth.requestFocus();
                    missing = true;
                }
                else
                    D=Double.parseDouble(Depth.getText().toString());

                // The toast still shows when fields are also missing, so both problems are
                // reported on one click.
                if(Unit_in_MeterorFeet==null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                if(missing || Unit_in_MeterorFeet == null) return;

                // For feet, each side is converted to metres and truncated separately before
                // multiplying, so Cum is in cubic metres for both units.
                if(Unit_in_MeterorFeet == "Feet")
                {
                    // A value under 1 is scaled by 10/12 before dividing by 3.28: 0.6 gives 0.5,
                    // then 0.5/3.28 ≈ 0.152 m, while 10 gives 10/3.28 ≈ 3.048 m.
                    if(W<1){Width_in_M = W*10/12/3.28;}
                    else
                    {Width_in_M = W/3.28;}
                    if(L<1){Length_in_M = L*10/12/3.28;}
                    else
                    {Length_in_M = L/3.28;}
                    if(D<1){Depth_in_M = D*10/12/3.28;}
                    else
                    {Depth_in_M = D/3.28;}
                    // Truncates toward zero at two decimals, so 3.048 becomes 3.04 and 0.152
                    // becomes 0.15.
                    Width_in_M = Math.floor(Width_in_M*100) / 100;
                    Length_in_M = Math.floor(Length_in_M*100) / 100;
                    Depth_in_M = Math.floor(Depth_in_M*100) / 100;
                    // Example with 10 by 20 by 1 ft: the sides become 3.04, 6.09 and 0.30 m,
                    // giving Cum ≈ 5.554 and brass ≈ 5.554/2.83 ≈ 1.96.
                    Cum = (Width_in_M)*(Length_in_M)*(Depth_in_M);
                }
                // Metre inputs are multiplied as entered, with no truncation.
                if(Unit_in_MeterorFeet == "Meter")
                {   Cum = W * L * D;
                }

                // one brass is 100 cubic feet, about 2.83 cubic metres
                double brass=Cum/2.83;

                // A zero volume, for example from a zero side, leaves the earlier text in place
                // instead of showing 0.
                if(brass!=0)
                {
                    result_brass.setText("Murum = "+result.format(brass)+" Brass / "+result.format(Cum)+" CUM");
                }

                // Only reached after a calculation; the early return above leaves the keyboard
                // open so the user can fix a field.
                Closekeyboard();
            }
        });
    }

    /**
     * Hides the soft keyboard through the focused view's window token; with no focused view
     * nothing is done.
     */
    private void Closekeyboard() {
        View view=this.getCurrentFocus();
        if(view !=null){
            InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }


    /**
     * Requests one interstitial per activity creation; nothing here loads another after it has
     * been shown.
     */
    public  void preparead(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        // While the ad has not loaded, back behaves normally; otherwise the activity closes only
        // in onAdClosed, once the ad is dismissed.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();


                    finish();
                }
            });
        }
        else
        {
            super.onBackPressed();
        }



    }
}
