/*
 * Home screen of the calculator app. It loads a banner, an interstitial and a rewarded video ad,
 * and wires each menu button to start one calculator screen through an explicit Intent. Most
 * buttons open their screen at once. The new-features button first needs a rewarded video, and the
 * reward callback sets the rewarded flag and opens that screen itself. Closing the video reloads
 * it so a later tap can offer another one. Leaving by the back key takes two presses within two
 * seconds, and the first press also shows the interstitial.
 */
package com.telrivan.material.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Registered as its own rewarded-video listener in onCreate, so the ads SDK delivers the load,
 * close and reward callbacks below to this instance.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Loaded once in onCreate and shown by onBackPressed on the first press of each pair.
     */
    private InterstitialAd minterstitialad;
    /**
     * Kept so that the exiting back press can cancel the hint toast that is still on screen.
     */
    private Toast backToast;
    /**
     * Time in milliseconds of the last first back press. It is 0 until then, so the very first
     * press can never pass the two-second test.
     */
    private long backPressTime;
    private AdView mAdView;
    /**
     * Assigned near the end of onCreate, after the click listeners are set. The new-features
     * listener reads it only when tapped, and by then it is assigned.
     */
    RewardedVideoAd rewardedVideoAd;
    /**
     * Once a reward is granted, later taps on the new-features button in this instance skip the
     * video. It is a plain field that onCreate does not restore, so a recreated activity starts at
     * false again.
     */
    boolean rewarded = false;

    Button btn_cubicmeter, btn_calculatetank, btn_murum, btn_bricks, btn_ftiles, btn_CSA, btn_slab, btn_Circular_column, btn_WallTiles, btn_Sand_Truck;

    Button btn_unit_conversion, btn_percentage;

    Button btn_newfeatures;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Starts the ads SDK with the app ID. A second initialize call with an empty completion
        // listener follows, and the ad loads below do not wait for either call to complete.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        //ADMOB

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        // R.id.adView must exist in activity_main, because loadAd is called on the lookup result
        // without a check.
        mAdView.loadAd(adRequest);

        // The unit ID has to be set before loadAd is called, so these three steps must stay in
        // this order.
        minterstitialad = new InterstitialAd(this);
        minterstitialad.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        minterstitialad.loadAd(new AdRequest.Builder().build());
        //ADMOB

        btn_cubicmeter = findViewById(R.id.buttoncubicmeter);
        btn_calculatetank = findViewById(R.id.buttonTank);
        btn_murum = findViewById(R.id.buttonmurum);
        btn_bricks = findViewById(R.id.buttonbrick);
        btn_ftiles = findViewById(R.id.buttonFloorTiles);
        btn_slab = findViewById(R.id.buttonSlab);
        btn_CSA = findViewById(R.id.buttonCSA);
        btn_WallTiles = findViewById(R.id.buttonWallTiles);
        btn_Circular_column = findViewById(R.id.buttonCircularcolumn);
        btn_Sand_Truck = findViewById(R.id.buttonSandTruck);
        btn_unit_conversion = findViewById(R.id.buttonUnitconversion);
        btn_percentage = findViewById(R.id.buttonDiscount);
        btn_newfeatures = findViewById(R.id.buttonnewfeatures);


        btn_cubicmeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculatecubicmeter();
            }
        });
        btn_calculatetank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculatewatertank();
            }
        });
        btn_murum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculatemurum();
            }
        });
        btn_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculatebricks();
            }
        });
        btn_ftiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateftiles();
            }
        });
        btn_slab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateSlab();
            }
        });
        btn_CSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateCSA();
            }
        });
        btn_WallTiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateWalltiles();
            }
        });
        btn_Circular_column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateCircular_Column();
            }
        });
        btn_Sand_Truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculateSand_Truck();
            }
        });
        btn_unit_conversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUnitConversion();
            }
        });
        btn_percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openpercentage();
            }
        });
        btn_newfeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already rewarded in this instance, so the screen opens directly with no further
                // video.
                if(rewarded) {
                    opennewfeatures();
                }
                else
                {
                    // Not rewarded yet. The video is shown if loaded, and the screen then opens
                    // from onRewarded, not from this listener.
                    if(rewardedVideoAd.isLoaded())
                    {
                        rewardedVideoAd.show();
                    }
                    else
                    {
                        // Reached while no video is ready, for example while the load started at
                        // the end of onCreate is still pending.
                        Toast.makeText(MainActivity.this,"Please wait ad not loaded yet or Check your Internet connection",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The listener must be attached before loadads, so that load, close and reward callbacks
        // for this request reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadads();
    }
    /**
     * Requests one rewarded video. It is called from onCreate and again from
     * onRewardedVideoAdClosed.
     */
    private void loadads()
    {
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000002" , new AdRequest.Builder().build());

    }

    /**
     * Each open method below starts one screen with an explicit Intent and does not finish this
     * activity, so back returns here.
     */
    public void openCalculatecubicmeter() {
        Intent intent = new Intent(this, CalculateCubicMeter.class);
        startActivity(intent);
    }
    public void openCalculatewatertank() {
        Intent intent = new Intent(this,Water_Tank_Calculate.class);
        startActivity(intent);
    }
    public void openCalculatemurum() {
        Intent intent = new Intent(this,calculate_murum.class);
        startActivity(intent);
    }
    public void openCalculatebricks() {
        Intent intent = new Intent(this,Calculate_Bricks.class);
        startActivity(intent);
    }
    public void openCalculateftiles() {
        Intent intent = new Intent(this,Floor_Tiles.class);
        startActivity(intent);
    }
    public void openCalculateSlab() {
        Intent intent = new Intent(this,calculate_Slab.class);
        startActivity(intent);
    }
    public void openCalculateCSA() {
        Intent intent = new Intent(this,Cement_sand_aggregate.class);
        startActivity(intent);
    }
    public void openCalculateWalltiles() {
        Intent intent = new Intent(this,calculate_wall_tiles.class);
        startActivity(intent);
    }
    public void openCalculateCircular_Column() {
        Intent intent = new Intent(this,Circular_Column.class);
        startActivity(intent);
    }
    public void openCalculateSand_Truck() {
        Intent intent = new Intent(this,Sand_Truck.class);
        startActivity(intent);
    }
    public void openUnitConversion() {
        Intent intent = new Intent(this,Unit_Conversion.class);
        startActivity(intent);
    }
    public void openpercentage() {
        Intent intent = new Intent(this,Discount_or_Above.class);
        startActivity(intent);
    }

    /**
     * Reached from a tap only after rewarded is true. onRewarded starts the same screen on its
     * own.
     */
    public void opennewfeatures() {
        Intent intent = new Intent(this,Newfeatures.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the last first press cancels the hint and exits.
        // backToast cannot be null here, because backPressTime stays 0 until the else branch has
        // assigned it. For example, a first press at t=10000 stores 10000; a press at 11500 passes
        // 12000 > 11500 and exits, while one at 12500 starts a new pair.
        if (backPressTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel();
            super.onBackPressed();
            return;
        } else {
            backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            backToast.show();
            // Shows the interstitial on the first press of every pair.
            minterstitialad.show();
        }
        // Only the else branch gets here, since the exit branch returns. This starts the
        // two-second window.
        backPressTime = System.currentTimeMillis();




    }

    @Override
    public void onRewardedVideoAdLoaded() {


    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loads the next video whether or not the reward was earned, so the button can offer
        // another one.
        loadads();
    }

    /**
     * Sets rewarded so later taps in this instance open the screen directly, then opens it now.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        rewarded=true;
        Intent intent=new Intent(this,Newfeatures.class);
        startActivity(intent);

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    @Override
    protected void onResume() {
        // Passes resume, pause and destroy on to the rewarded ad alongside the activity's own
        // lifecycle.
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad with the activity. A new instance creates its own in onCreate.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

}
