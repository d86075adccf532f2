/*
 * Second menu screen, which MainActivity opens once a rewarded video has paid out. It loads a
 * banner ad and wires four buttons, each starting one calculator screen (steel weight, internal
 * plaster, paint, wood frame) through an explicit Intent. It keeps no state beyond its views.
 */
package com.telrivan.material.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Newfeatures extends AppCompatActivity {

    Button btn_steel,btn_internalplaster,btn_paint,btn_wood;
    
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfeatures);

        // Starts the ads SDK with the app ID, as MainActivity does, and then again with an empty
        // listener. The banner load below does not wait for either call.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        //ADMOB

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        // R.id.adView must exist in activity_newfeatures, because loadAd is called on the lookup
        // result without a check.
        mAdView.loadAd(adRequest);

        btn_steel = findViewById(R.id.buttonSteelweight);
        btn_internalplaster = findViewById(R.id.buttonInternalPlaster);
        btn_paint = findViewById(R.id.buttonpaint);
        btn_wood = findViewById(R.id.buttonwood);
        
        btn_steel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensteelweight();
            }
        });
        btn_internalplaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openinternalplaster();
            }
        });
        btn_paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpaint();
            }
        });
        btn_wood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openwood();
            }
        });
    }

    /**
     * Each open method puts its screen on top of this one without finishing it, so back returns
     * here and not to the home screen.
     */
    public void opensteelweight() {
        Intent intent = new Intent(this,steel_weight.class);
        startActivity(intent);
    }

    public void openinternalplaster() {
        Intent intent = new Intent(this,Internal_palster.class);
        startActivity(intent);
    }

    public void openpaint() {
        Intent intent = new Intent(this,Paint.class);
        startActivity(intent);
    }

    public void openwood() {
        Intent intent = new Intent(this,Woodframe.class);
        startActivity(intent);
    }
}
