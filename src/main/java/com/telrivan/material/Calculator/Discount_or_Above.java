/*
 * Applies a percentage to an amount, either taking it off (Discount) or adding it on (Above).
 * onCreate loads a banner ad, fills a spinner whose choice is stored in select_type, and wires the
 * Calculate button. The click handler checks both number fields and the chosen type, then computes
 * amount ± amount × percentage / 100. It writes one formatted result, and it hides the keyboard
 * only after that result.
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

/**
 * Takes a percentage off an amount (Discount) or adds it on (Above).
 */
public class Discount_or_Above extends AppCompatActivity {
    EditText Amount, Percentage;
    /**
     * The parsed inputs and the last result stay in these fields between clicks. A failed check
     * returns before any of them is used.
     */
    double amount, percentage, Res;
    TextView result_amount;
    Button calculate;
    /**
     * Prints up to two decimals with no trailing zeros, so 225.0 shows as "225".
     */
    DecimalFormat result = new DecimalFormat("######.##");
    Spinner spinner;
    String select_type;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_or_above);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Amount = findViewById(R.id.edittext_amount);
        Percentage = findViewById(R.id.edittext_percentage);

        result_amount = findViewById(R.id.textview_result);
        calculate = findViewById(R.id.btn_calculate);

        spinner = findViewById(R.id.spinner);

        List<String> categories = new ArrayList<>();
        // The prompt takes position 0, so Discount is position 1 and Above is position 2.
        categories.add(0, "Select Discount or Above");
        categories.add("Discount");
        categories.add("Above");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt again leaves the earlier type in place. Once a type has been
                // chosen, select_type never returns to null.
                if (!parent.getItemAtPosition(position).equals("Select Discount or Above")) {
                    select_type = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields are checked before returning, so each unreadable field shows its own
                // error.
                boolean missing = false;
                if (!Numbers.isNumber(Amount.getText())) {
                    Amount.setError("Amount?");
                    Amount.requestFocus();
                    missing = true;
                } else {
                    amount = Double.parseDouble(Amount.getText().toString());
                }
                if (!Numbers.isNumber(Percentage.getText())) {
                    Percentage.setError("Percentage?");
                    Percentage.requestFocus();
                    missing = true;
                } else {
                    percentage = Double.parseDouble(Percentage.getText().toString());
                }

                if (select_type == null) {
                    Toast.makeText(getApplicationContext(), "Select Discount or Above", Toast.LENGTH_SHORT).show();
                }
                // On any missing input, the result text keeps whatever it showed before.
                if (missing || select_type == null) return;
                if (select_type == "Discount") {
                    // For example, 250 with 10 gives 250 − 25 = 225. A percentage above 100 gives
                    // a negative amount.
                    Res = amount - amount * percentage / 100;
                    result_amount.setText("Amount = " + result.format(Res));
                }
                if (select_type == "Above") {
                    // For example, 250 with 10 gives 250 + 25 = 275.
                    Res = amount + amount * percentage / 100;
                    result_amount.setText("Amount = " + result.format(Res));
                }
                // Reached after either branch. It runs only when both inputs and a type were
                // present.
                Closekeyboard();
            }
        });
    }

    /**
     * Hides the soft keyboard from whichever view holds focus. If no view has focus, it does
     * nothing.
     */
    private void Closekeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
