/*
 * Estimates litres of paint for a room from its width, length and height, plus optional door and
 * window areas. Two spinners keep state in fields: the unit string (Meter or Feet) and Wall, the
 * square feet one gallon covers. The calculate button checks the three dimensions, the unit and
 * the wall type, and converts feet input to metres. It then adds the four walls to a floor-sized
 * ceiling area, subtracts doors and windows, and converts the total to square feet. Dividing by
 * Wall gives gallons, and multiplying by 3.7854118 gives litres, which replace the text of one
 * TextView.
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

public class Paint extends AppCompatActivity {

    EditText Width,Length,height,D_Sqm,W_Sqm;
    Button calculate;
    TextView result_paint,result_sqf,result_brass;
    Spinner meterorfeet,spinner;

    /**
     * Null until a real unit is picked. Picking the placeholder again later keeps the earlier
     * unit.
     */
    String Unit_in_MeterorFeet;

    /**
     * The inputs W, L, H, D and Win are overwritten on each tap. A tap that fails a check returns
     * before any result is computed from them.
     */
    double W,W_Meter,L,L_Meter,H,T_Meter,D,D_Meter,Win,Win_Meter,total_wall_lenght,area_of_plaster_in_feet,area_of_wall,area_of_plaster_in_brass,paint_litre,gallon,area_of_plaster_meter,Wall;
    double surface_area;


    /**
     * Prints at most two decimals, with no trailing zeros and no grouping: 14.3577 prints as
     * 14.36, and 14.0 prints as 14.
     */
    DecimalFormat result = new DecimalFormat("######.##");

    double Cum;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        //ADMOB

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Width = findViewById(R.id.edittext_width);
        Length = findViewById(R.id.edittext_length);
        height = findViewById(R.id.edittext_height);
        D_Sqm = findViewById(R.id.edittext_Door);
        W_Sqm = findViewById(R.id.edittext_window);

        calculate = findViewById(R.id.btn_calculate);
        result_paint = findViewById(R.id.textview_result_paint);


        //spinner to select meter or feet

        meterorfeet = findViewById(R.id.spinner_1);
        List<String> categories = new ArrayList<String>();
        // Position 0 holds a prompt, not a unit. The listener below compares against this same
        // text to ignore it.
        categories.add(0, "Select Measurement Unit(M/F)");
        categories.add("Meter");
        categories.add("Feet");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        meterorfeet.setAdapter(dataAdapter);
        meterorfeet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!parent.getItemAtPosition(position).equals("Select Measurement Unit(M/F)")){

                    // Stores the list entry object itself. The later == checks against "Meter" and
                    // "Feet" match because this is the same interned literal added above, so the
                    // list entries and those checks must change together.
                    Unit_in_MeterorFeet= parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        //spinner to select wall type

        spinner = findViewById(R.id.spinner);
        List<String> categories_1 = new ArrayList<String>();
        categories_1.add(0, "Select Wall Type");
        categories_1.add("New Wall");
        categories_1.add("Old Wall");

        ArrayAdapter<String> dataAdapter_1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories_1);

        // Drop down layout style - list view with radio button
        dataAdapter_1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter_1);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the prompt entry, so choosing it after a wall type keeps the earlier
                // coverage value.
                if (!parent.getItemAtPosition(position).equals("Select Wall Type")){
                    String selection=parent.getItemAtPosition(position).toString();
                    // square feet covered by one gallon
                    if(selection=="New Wall")
                    {
                        // Square feet covered by one US gallon. Wall stays 0 until a type is
                        // chosen, and calculate asks for one until then.
                        Wall=200;
                    }
                    // With 350 square feet per gallon against 200 for a new wall, an old wall
                    // needs about 0.57 times the paint for the same area.
                    if(selection=="Old Wall"){
                        Wall=350;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //checking width is empty or not

                boolean missing = false;
                // Width, length and height are checked in that order. Each one that fails sets its
                // error and takes focus, so with several missing, focus ends on the last one
                // checked.
                if(!Numbers.isNumber(Width.getText())){
                    Width.setError("Width?");
                    Width.requestFocus();
                    missing = true;
                }
                else {

                    // A field with no number only gets its error, and nothing is calculated.
                    W= Double.parseDouble(Width.getText().toString());
                }

                //checking length

                if(!Numbers.isNumber(Length.getText())){
                    Length.setError("Length?");
                    Length.requestFocus();
                    missing = true;
                }
                else {

                    L= Double.parseDouble(Length.getText().toString());
                }

                //checking height

                if(!Numbers.isNumber(height.getText())){
                    height.setError("Height?");
                    height.requestFocus();
                    missing = true;
                }
                else {

                    H= Double.parseDouble(height.getText().toString());
                }

                //check door area

                if(!Numbers.isNumber(D_Sqm.getText())){

                    // Door area is optional, and text that Numbers.isNumber rejects counts as no
                    // door.
                    D = 0;
                }
                else {

                    D= Double.parseDouble(D_Sqm.getText().toString());
                }

                if(!Numbers.isNumber(W_Sqm.getText())){

                    // Window area is optional in the same way.
                    Win= 0 ;
                }
                else {

                    Win= Double.parseDouble(W_Sqm.getText().toString());
                }

                // Shows only a toast, and the previous result text stays.
                if(Unit_in_MeterorFeet==null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                // Returns only after every field error and the unit toast have been shown
                // together. The wall-type toast therefore appears only when the fields and the
                // unit are all valid.
                if(missing || Unit_in_MeterorFeet==null) return;
                if(Wall==0){
                    Toast.makeText(getApplicationContext(),"Select Wall Type",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Feet input is turned into metres before the shared area formula. Values of 1 or
                // more are divided by 3.28, so 10 ft becomes 3.0488 m.
                if(Unit_in_MeterorFeet=="Feet"){

                    //convert feet to meter

                    if(W<1){
                        // Values below 1 are first multiplied by 10 and divided by 12: 0.6 becomes
                        // 0.5, and 0.5 / 3.28 ≈ 0.152 m.
                        W_Meter=(W*10/12)/3.28;
                    }
                    else {
                        W_Meter=W/3.28;
                    }
                    if(L<1){
                        L_Meter=(L*10/12)/3.28;
                    }
                    else {
                        L_Meter=L/3.28;
                    }
                    if(H<1)
                    {
                        T_Meter=(H*10/12)/3.28;
                    }
                    else {
                        T_Meter=H/3.28;
                    }
                    // Door and window are areas: 10.76 square feet make a square metre.
                    if(D<1)
                    {
                        // The same below-1 rule applies to the two areas before dividing by 10.76.
                        // For example, 0.6 becomes 0.5 / 10.76 ≈ 0.046 m², and 20 sq ft becomes
                        // about 1.86 m².
                        D_Meter=(D*10/12)/10.76;
                    }
                    else {
                        D_Meter=D/10.76;
                    }
                    if(Win<1)
                    {
                        Win_Meter=(Win*10/12)/10.76;
                    }
                    else {
                        Win_Meter=Win/10.76;
                    }

                    //formating to two digit..

                    W_Meter=(Math.floor(W_Meter*100)/100);
                    // Floors each dimension to two decimals: 3.0488 becomes 3.04 and 3.6585
                    // becomes 3.65. The door and window areas are not floored.
                    L_Meter=(Math.floor(L_Meter*100)/100);
                    T_Meter=(Math.floor(T_Meter*100)/100);

                    // This perimeter times the height gives the wall area. W×L is then added once
                    // as the ceiling, which the result text calls roof area.
                    total_wall_lenght = ((W_Meter+L_Meter)*2);

                    // counting area of hall

                    surface_area=(W_Meter*L_Meter);

                    // counting area of all walls

                    area_of_wall=(total_wall_lenght*T_Meter);

                    //area of plaster

                    area_of_plaster_meter=(area_of_wall+surface_area-D_Meter-Win_Meter);

                    //convert square meter to square feet

                    area_of_plaster_in_feet=(area_of_plaster_meter*10.76);

                    // Wall is nonzero here because of the check above. Example: a 10×12×10 ft
                    // old-wall room gives 3.04, 3.65 and 3.04 m, so walls 13.38×3.04 = 40.6752
                    // plus ceiling 11.096 make 51.7712 m². That is ≈557.06 sq ft, /350 ≈ 1.5916
                    // gal, ≈ 6.02 L.
                    gallon = (area_of_plaster_in_feet/Wall);

                    // 3.7854118 is the number of litres in one US gallon.
                    paint_litre = (gallon * 3.7854118);

                    result_paint.setText("Quantity of Paint including roof area = "+result.format(paint_litre)+" Litre");

                }

                // Metre input goes straight into the formula, with no flooring. Example: 4×5×3 m
                // with door 2 and window 1.5 on a new wall gives 18×3 = 54, plus 20, minus 3.5,
                // which is 70.5 m². That is 758.58 sq ft, /200 = 3.7929 gal, ≈ 14.36 L.
                if(Unit_in_MeterorFeet=="Meter"){


                    total_wall_lenght = ((W+L)*2);

                    // counting area of hall

                    surface_area=(W*L);

                    // counting area of all walls

                    area_of_wall=(total_wall_lenght*H);

                    //area of plaster

                    area_of_plaster_meter=(area_of_wall+surface_area-D-Win);

                    //convert square meter to square feet

                    area_of_plaster_in_feet=(area_of_plaster_meter*10.76);

                    gallon = (area_of_plaster_in_feet/Wall);

                    paint_litre = (gallon * 3.7854118);

                    result_paint.setText("Quantity of Paint including roof area = "+result.format(paint_litre)+" Litre");

                }
                // Runs after every tap that calculated a result.
                Closekeyboard();
            }
        });


    }

    /**
     * Hides the soft keyboard for whichever view has focus. With no focused view it does nothing.
     */
    private void Closekeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }
}
