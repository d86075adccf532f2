/*
 * Estimates how many wall tiles cover the four walls of a rectangular room. It takes the room's
 * width, length and height, optional door and window openings, the tile size and a unit chosen in
 * a spinner. All areas are worked in square feet: metre lengths are scaled by 3.28 and metre areas
 * by 10.768. Door and window sizes come from the form fields and also from two dialogs. The
 * dialogs' listener callbacks store an extra area in fields that the calculate handler adds on
 * every click. The wall area less the openings is divided by one tile's area and shown to two
 * decimals.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class calculate_wall_tiles extends AppCompatActivity implements Door_Dailog.DoorDialogListner,Dialog_Window.WindowDialogListner {
    Spinner spinner;
    Button calculate,Button_Door,Button_Window;
    DecimalFormat result = new DecimalFormat("######.##");
    String Unit_in_MeterorFeet;
    TextView result_wall_tiles;

    /**
     * These intermediate results in feet or square feet persist between clicks; each click
     * overwrites them only in the branch for the chosen unit.
     */
    double total_length_of_Wall,wall_height_feet,Total_door_area,Total_window_area,Total_door_Sqf,Total_Window_Sqf,
            area_of_tile,Tile_length,Tile_width;
    EditText Width,Length,Height,Door_Width,Door_Height,Window_Width,Window_Height,tile_width,tile_L;
    /**
     * The last parsed form values; the four opening sizes fall back to 0 when their field fails
     * the number check.
     */
    double W,L,H,DW,DH,Window_W,Window_H;




    /**
     * The Dialog_ sizes and areas are set only by applyvalues and apply_values_for_Window. They
     * stay 0 until a callback runs and keep the last value after it.
     */
    double Dialog_W_Door,Dialog_H_Door,Dialog_Door_SQf,Dialog_W_Window,Dialog_H_Window,Dialog_Window_SQf,
            DW1,DW2,DH1,DH2,Window_W1,Window_W2,Window_H1,Window_H2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_wall_tiles);

        Width=findViewById(R.id.edittext_width);
        Length=findViewById(R.id.edittext_length);
        Height=findViewById(R.id.edittext_height);
        Door_Width=findViewById(R.id.edittext_Doorwidth);
        Door_Height=findViewById(R.id.edittext_Doorheight);
        Window_Width=findViewById(R.id.edittext_Windowwidth);
        Window_Height=findViewById(R.id.edittext_Windowheight);
        tile_width=findViewById(R.id.edittext_walltilewidth);
        tile_L=findViewById(R.id.edittext_walltilelength);
        calculate=findViewById(R.id.btn_calculatewalltiles);
        Button_Door=findViewById(R.id.btn_DoorDailog);
        Button_Window=findViewById(R.id.btn_Windowdailog);
        result_wall_tiles=findViewById(R.id.textview_result_wall_tiles);

        spinner=findViewById(R.id.spinner_walltiles);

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
                    // Stores the same String object held in categories, so the == checks against
                    // "Meter" and "Feet" in the calculation match.
                    Unit_in_MeterorFeet = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Button_Door.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDoorDailog();
            }
        });
        Button_Window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpneWindowDailog();
            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every required field is checked before returning, so each bad field gets its own
                // error; focus ends on the last one that failed.
                boolean missing = false;
                if(!Numbers.isNumber(Width.getText())){
                    Width.setError("Wall Width?");
                    Width.requestFocus();
                    missing = true;
                }
                else
                    W=Double.parseDouble(Width.getText().toString());

                if(!Numbers.isNumber(Length.getText())){
                    Length.setError("Wall Length?");
                    Length.requestFocus();
                    missing = true;
                }
                else
                    L=Double.parseDouble(Length.getText().toString());

                if(!Numbers.isNumber(Height.getText())){
                    Height.setError("Wall Height?");
                    Height.requestFocus();
                    missing = true;
                }
                else
                    H=Double.parseDouble(Height.getText().toString());

                // The door and window fields are optional: an empty or non-numeric entry counts as
                // 0 and raises no error, so one zero side removes that opening's area.
                if (!Numbers.isNumber(Door_Width.getText())){
                    DW = 0;
                }
                else
                    DW= Double.parseDouble(Door_Width.getText().toString());

                if(!Numbers.isNumber(Door_Height.getText())){
                    DH = 0;
                }
                else
                    DH = Double.parseDouble(Door_Height.getText().toString());

                if(!Numbers.isNumber(Window_Width.getText())){
                    Window_W = 0;
                }
                else
                    Window_W = Double.parseDouble(Window_Width.getText().toString());

                if(!Numbers.isNumber(Window_Height.getText())){
                    Window_H = 0;
                }
                else
                    Window_H = Double.parseDouble(Window_Height.getText().toString());

                if(!Numbers.isNumber(tile_width.getText())){
                    tile_width.setError("Width of Tile?");
                    tile_width.requestFocus();
                    missing = true;
                }
                else
                    Tile_width = Double.parseDouble(tile_width.getText().toString());

                if(!Numbers.isNumber(tile_L.getText())){
                    tile_L.setError("Length of tiles");
                    tile_L.requestFocus();
                    missing = true;
                }
                else
                    Tile_length = Double.parseDouble(tile_L.getText().toString());

                // The toast still shows when fields are also missing, so both problems are
                // reported on one click.
                if(Unit_in_MeterorFeet==null){
                    Toast.makeText(getApplicationContext(),"Select Measurement Unit(M/F)",Toast.LENGTH_SHORT).show();
                }
                if(missing || Unit_in_MeterorFeet==null) return;

                // The perimeter of a rectangular room, for example 2·10 + 2·12 = 44 for a 10 by 12
                // room.
                double Total_Room_perimeter = 2*L + 2*W;
                if(Unit_in_MeterorFeet=="Feet"){ total_length_of_Wall  = Total_Room_perimeter;}
                // Metres become feet by multiplying by 3.28, so a 4 by 3 m room has a 14 m
                // perimeter, about 45.92 ft.
                if(Unit_in_MeterorFeet=="Meter"){ total_length_of_Wall  = Total_Room_perimeter*3.28;}

                if(Unit_in_MeterorFeet=="Feet"){ wall_height_feet = H;}
                if(Unit_in_MeterorFeet=="Meter"){ wall_height_feet = H*3.28;}

                double Total_wall_area_without_door_window = (total_length_of_Wall*wall_height_feet);

                // areas in metres are converted to square feet (1 m² ≈ 10.768 ft²)
                double Total_door_area_feet = DW*DH+Dialog_Door_SQf ;
                // The dialog area is added in the same unit as the form, so with Meter it is also
                // multiplied by 10.768.
                if(Unit_in_MeterorFeet=="Feet"){ Total_door_area = Total_door_area_feet;}
                if(Unit_in_MeterorFeet=="Meter"){ Total_door_area = Total_door_area_feet*10.768;}

                double Total_window_area_feet = (Window_W*Window_H)+Dialog_Window_SQf;
                if(Unit_in_MeterorFeet=="Feet"){ Total_window_area = Total_window_area_feet;}
                if(Unit_in_MeterorFeet=="Meter"){ Total_window_area = Total_window_area_feet*10.768;}

                // Openings larger than the wall give a negative area here and so a negative tile
                // count.
                double total_wall_area = ((Total_wall_area_without_door_window-Total_door_area)-Total_window_area);

                if(Unit_in_MeterorFeet=="Feet"){ area_of_tile = Tile_width*Tile_length;}
                // Tile sides use the room's unit; in metres a 0.3 by 0.6 tile is 0.18 m², about
                // 1.938 ft².
                if(Unit_in_MeterorFeet=="Meter"){ area_of_tile = Tile_width*Tile_length*10.768;}

                // Example in feet: a 10 by 12 room 9 high gives 44·9 = 396 ft². Less a 3 by 7 door
                // (21) and a 4 by 4 window (16), that leaves 359 ft². With 1 by 2 tiles this is
                // 359/2 = 179.5. A tile area of 0 makes this double division infinite or NaN.
                double Total_No_of_Wall_Tiles = total_wall_area/area_of_tile;

                // A zero count leaves the earlier text in place instead of showing 0.
                if(Total_No_of_Wall_Tiles!=0)
                {
                    result_wall_tiles.setText("No. of Wall Tiles  = " + result.format(Total_No_of_Wall_Tiles));

                }

                Closekeyboard();
            }
        });
    }

    /**
     * applyvalues, this activity's DoorDialogListner callback, is the only place the door dialog
     * fields are set.
     */
    public void OpenDoorDailog()
    {
        Door_Dailog door_dailog = new Door_Dailog();
        door_dailog.show(getSupportFragmentManager(),"Door Dailog");
    }
    public void OpneWindowDailog()
    {
        Dialog_Window w = new Dialog_Window();
        w.show(getSupportFragmentManager(),"Window Dialog");
    }
    @Override
    public void applyvalues(double width, double height) {
        Dialog_W_Door=width;
        Dialog_H_Door=height;
        Dialog_Door_SQf = Dialog_W_Door*Dialog_H_Door;
    }
    @Override
    public void apply_values_for_Window(double width, double height) {
        Dialog_W_Window=width;
        Dialog_H_Window=height;
        Dialog_Window_SQf = width*height;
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
}
