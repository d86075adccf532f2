package com.telrivan.material.Calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Asks for one more door's width and height, in the unit picked on the wall tiles screen, and
 * hands them to that screen on OK.
 */
public class Door_Dailog extends AppCompatDialogFragment {
    EditText Door_Width, Door_Height;
    DoorDialogListner listner;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_door_dialog, null);
        Door_Width = view.findViewById(R.id.edittext_dialog_width);
        Door_Height = view.findViewById(R.id.edittext_dialog_height);

        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .setTitle("Door")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty field, or one with no number, counts as 0, as on the wall tiles screen.
                        double width = Numbers.isNumber(Door_Width.getText()) ? Double.parseDouble(Door_Width.getText().toString()) : 0;
                        double height = Numbers.isNumber(Door_Height.getText()) ? Double.parseDouble(Door_Height.getText().toString()) : 0;
                        listner.applyvalues(width, height);
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listner = (DoorDialogListner) context;
    }

    public interface DoorDialogListner {
        void applyvalues(double width, double height);
    }
}
