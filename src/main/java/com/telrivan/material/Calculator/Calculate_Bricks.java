/*
 * Estimates how many bricks a wall needs from a typed length and height, a chosen unit and a
 * chosen wall thickness. Two spinners store their picks in the fields Unit_in_MeterorFeet and Wall
 * as the user changes them, and the calculate button reads those fields together with the two text
 * boxes. Feet are turned into metres first. The wall volume is then changed to cubic feet, divided
 * by 0.084, and the count is shown with up to two decimals before the soft keyboard is hidden.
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

public class Calculate_Bricks extends AppCompatActivity {
    TextView result_Brick,result_brick_size ;
    EditText Length,Height;
    Button calculate;
    Spinner spinner,meterorfeet;
    /**
     * Unit_in_MeterorFeet stays null until a real unit is picked, and the calculate step checks
     * for that before computing anything.
     */
    String Wallsize,Unit_in_MeterorFeet;
    /**
     * Wall holds the thickness in metres set by the wall-size spinner; it is 0.0 until a size is
     * chosen, which makes Bricks 0 and leaves the result text unchanged.
     */
    double H,L,Bricks,Wall;
    /**
     * The pattern prints at most two decimals and drops trailing zeros, so 1450.2321 prints as
     * 1450.23 and 1450.0 as 1450.
     */
    DecimalFormat result = new DecimalFormat("######.##");
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate__bricks);

        //Admob...
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner view gets one default ad request; the initialisation completion callback does
        // nothing.
        mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        //Find id of all element of xml page
        Length= findViewById (R.id.edittext_length);
        Height=findViewById (R.id.edittext_height);
        calculate=findViewById(R.id.btn_calculatebricks);
        result_Brick=findViewById(R.id.textview_result_bricks);
        result_brick_size=findViewById(R.id.textview_result_brick_Size);


        // Fill Meter or Feet in spinner
        meterorfeet= findViewById(R.id.spinnerfeetormeter);
        List<String> meterFeet = new ArrayList<String>();

        // Index 0 is a prompt, not a unit; the listener below ignores it, so the previously chosen
        // unit stays in effect.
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


        // Select wall size 9" or 4" from spinner

        spinner= findViewById(R.id.spinner);
        List<String> wallsize = new ArrayList<String>();

        wallsize.add(0,"Select Wall Size");
        wallsize.add("9 Inch");
        wallsize.add("4 Inch");

       ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,wallsize);
       dataadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       spinner.setAdapter(dataadapter);
       spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               if(!adapterView.getItemAtPosition(i).equals("Select Wall Size")){
                   Wallsize= adapterView.getItemAtPosition(i).toString();

                   // The two sizes map to 0.23 and 0.10 metres of thickness, which go straight
                   // into the volume product.
                   if(Wallsize=="9 Inch"){
                       Wall = 0.23;
                   }
                   if(Wallsize=="4 Inch"){
                       Wall = 0.10;
                   }
               }
           }

           @Override
           public void onNothingSelected(AdapterView<?> adapterView) {

           }
       });


       //Calculate button
       calculate.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // A field with no number only shows an error, and nothing is calculated.
               boolean missing = false;
               if(!Numbers.isNumber(Length.getText()))
               {
                   Length.setError("Length?");
                   Length.requestFocus();
                   missing = true;
               }
               else
               {
                   // L and H are fields, so a value parsed here survives even when another input
                   // fails and the click returns early.
                   L=Double.parseDouble(Length.getText().toString());
               }

               if(!Numbers.isNumber(Height.getText()))
               {
                   Height.setError("Height?");
                   Height.requestFocus();
                   missing = true;
               }
               else
               {
                   H=Double.parseDouble(Height.getText().toString());
               }

               // With no unit only the toast shows, and the previous result stays.
               if(Unit_in_MeterorFeet == null){
                   Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
               }
               // All field errors and the unit toast are raised before this single return, so the
               // user sees every problem from one click.
               if(missing || Unit_in_MeterorFeet == null) return;

               if(Unit_in_MeterorFeet=="Feet"){

                   // Each feet value is divided by 3.28 and cut down, not rounded, to two
                   // decimals: 10 ft gives 3.04878 and then 3.04 m.
                   double L_in_Meter =L/3.28;
                   double H_in_Meter =H/3.28;

                   double L_truncated =(Math.floor(L_in_Meter*100)/100);
                   double H_truncated =(Math.floor(H_in_Meter*100)/100);

                   // Volume in cubic metres times 35.31 gives cubic feet, and dividing by 0.084
                   // gives the brick count.
                   double BrickVolume =(L_truncated*Wall*H_truncated)*35.31;
                   Bricks = BrickVolume/0.084;
               }

               if(Unit_in_MeterorFeet=="Meter") {
                   // Example: L=5, H=3 with a 9 Inch wall gives 5*0.23*3 = 3.45 m³, then 121.8195
                   // cubic feet and 1450.23 bricks.
                   double BricksVolume =(L*Wall*H)*35.31;
                   Bricks = BricksVolume/0.084;
               }
               // A zero count, as with no wall size chosen or a zero dimension, leaves the earlier
               // result on screen.
               if(Bricks!=0) {
                   result_Brick.setText("No. of Bricks with mortor in Wall = " + result.format(Bricks));
                   result_brick_size.setText("If brick size = 9' x 4' x 3'. ");
               }

               // Reached only after a calculation; the early return above keeps the keyboard open
               // so the input can be corrected.
               Closekeyboard();
           }
       });

    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view there is no
     * window token, so nothing is done.
     */
    private void Closekeyboard() {
        View view =getCurrentFocus();
        if(view != null){
            InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm .hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
