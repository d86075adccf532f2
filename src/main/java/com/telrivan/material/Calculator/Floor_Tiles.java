/*
 * Works out how many floor tiles cover a room from the room and tile sizes the user types in
 * meters or feet, and shows the count. onCreate loads a banner ad and a full-screen ad, then wires
 * four input fields, a unit spinner and a calculate button. The spinner listener stores the chosen
 * unit in a field that the click handler reads. The click handler parses the inputs into fields,
 * converts feet to meters, divides the room area by the tile area and writes the count. Pressing
 * back shows the full-screen ad when it is loaded and closes the screen once the ad is dismissed.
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

public class Floor_Tiles extends AppCompatActivity {
    EditText RoomWidth,RoomLength,TileWidth,TileLength;
    TextView result_Tiles;
    Button calculate;
    Spinner spinner;
    /**
     * The parsed inputs (W and L for the room, WT and LT for the tile), their meter values and
     * both areas live as fields and are overwritten on each click. A field that fails to parse
     * keeps its older value, but the click returns before that value is used.
     */
    double W,L,WT,LT,Room_area,Tiles_area,Room_W_in_meter,Room_L_in_meter,Tiles_W_in_Meter,Tiles_L_in_Meter;
    /**
     * Null until a real unit is picked; after that it holds "Meter" or "Feet" for the rest of the
     * screen's life.
     */
    String Unit_in_MeterorFeet;
    /**
     * Prints at most two decimal places and drops trailing zeros, so 48.0 shows as "48" and
     * 30.8222 shows as "30.82".
     */
    DecimalFormat result = new DecimalFormat("######.##");
    /**
     * Created and loaded by preparead, which onCreate calls, so onBackPressed finds it already
     * set.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor__tiles);

        MobileAds.initialize(Floor_Tiles.this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        preparead();

        RoomWidth = findViewById(R.id.edittext_width);
        RoomLength = findViewById(R.id.edittext_length);
        TileWidth = findViewById(R.id.edittext_tilewidth);
        TileLength = findViewById(R.id.edittext_tilelength);

        calculate = findViewById(R.id.btn_calculateftiles);
        result_Tiles = findViewById(R.id.textview_result_ftiles);
        spinner = findViewById(R.id.spinner_floortiles);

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
                // Choosing the prompt again after a real unit leaves the earlier unit in place, so
                // later calculations keep using it.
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
                // A field with no number gets an error mark, and nothing is calculated.
                boolean missing = false;
                // Every field is checked before any return, so all empty or invalid fields get
                // their error mark at once, and the last failing one ends up with focus.
                if(!Numbers.isNumber(RoomWidth.getText())){
                    RoomWidth.setError("Room Width?");
                    RoomWidth.requestFocus();
                    missing = true;
                }else {
                    W = Double.parseDouble(RoomWidth.getText().toString());
                }
                if(!Numbers.isNumber(RoomLength.getText())){
                    RoomLength.setError("Room Length?");
                    RoomLength.requestFocus();
                    missing = true;
                }else {
                    L = Double.parseDouble(RoomLength.getText().toString());
                }
                if(!Numbers.isNumber(TileWidth.getText())){
                    TileWidth.setError("Width of Tile?");
                    TileWidth.requestFocus();
                    missing = true;
                }else {
                    WT = Double.parseDouble(TileWidth.getText().toString());
                }
                if(!Numbers.isNumber(TileLength.getText())){
                    TileLength.setError("Length of Tile?");
                    TileLength.requestFocus();
                    missing = true;
                }else {
                    LT = Double.parseDouble(TileLength.getText().toString());
                }
                // With no unit only the toast shows, and the earlier result stays.
                if(Unit_in_MeterorFeet==null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                // A failed field also stops here, before any area or text is touched.
                if(missing || Unit_in_MeterorFeet==null) return;

                if(Unit_in_MeterorFeet=="Feet"){
                    // values below one foot are read as inches after the decimal point
                    if(W<1){
                        // For example, 0.6 becomes 0.6*10/12 = 0.5 feet, then 0.5/3.28 ≈ 0.152 m,
                        // which is floored below to 0.15; 3.28 is the feet-per-meter divisor used
                        // throughout.
                        Room_W_in_meter=(W*10/12)/3.28;
                    }else {
                        Room_W_in_meter=(W/3.28);
                    }
                    if(L<1){
                        Room_L_in_meter=(L*10/12)/3.28;
                    }else {
                        Room_L_in_meter=(L/3.28);
                    }
                    if(WT<1){
                        Tiles_W_in_Meter=(WT*10/12)/3.28;
                    }else {
                        Tiles_W_in_Meter=(WT/3.28);
                    }
                    if(LT<1){
                        Tiles_L_in_Meter=(LT*10/12)/3.28;
                    }else {
                        Tiles_L_in_Meter=(LT/3.28);
                    }
                    //to get 2nd digit of decimal
                    Room_W_in_meter=Math.floor(Room_W_in_meter*100)/100;
                    // Flooring cuts instead of rounding: 12 ft gives 12/3.28 = 3.6585, stored as
                    // 3.65, and 10 ft gives 3.0487, stored as 3.04.
                    Room_L_in_meter=Math.floor(Room_L_in_meter*100)/100;

                    Tiles_W_in_Meter=Math.floor(Tiles_W_in_Meter*100)/100;
                    Tiles_L_in_Meter=Math.floor(Tiles_L_in_Meter*100)/100;

                    // With those values a 12 by 10 ft room is 3.65 × 3.04 ≈ 11.10 m², and 2 by 2
                    // ft tiles are 0.60 × 0.60 = 0.36 m².
                    Room_area=Room_W_in_meter*Room_L_in_meter;
                    Tiles_area=Tiles_W_in_Meter*Tiles_L_in_Meter;
                }
                if(Unit_in_MeterorFeet=="Meter"){

                    // Meter inputs are used as typed, with no flooring: a 4 by 3 m room with 0.5
                    // by 0.5 m tiles gives 12 / 0.25 = 48.
                    Room_area=W*L;
                    Tiles_area=WT*LT;
                }
                // The count is a plain ratio of the two areas and is not rounded up to whole
                // tiles; the feet example above gives 11.096 / 0.36 ≈ 30.82.
                double N_of_Tiles= Room_area/Tiles_area;
                // A count of zero, as from a zero room dimension, leaves the previous text
                // unchanged.
                if (N_of_Tiles!=0) {
                    result_Tiles.setText("No. of Tiles  = " + result.format(N_of_Tiles));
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
                    Floor_Tiles.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
