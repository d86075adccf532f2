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
 * Asks for one more window's width and height, in the unit picked on the wall tiles screen, and
 * hands them to that screen on OK.
 */
public class Dialog_Window extends AppCompatDialogFragment {
    EditText Window_Width, Window_Height;
    WindowDialogListner listner;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_window_dialog, null);
        Window_Width = view.findViewById(R.id.edittext_dialog_width);
        Window_Height = view.findViewById(R.id.edittext_dialog_height);

        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .setTitle("Window")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty field, or one with no number, counts as 0, as on the wall tiles screen.
                        double width = Numbers.isNumber(Window_Width.getText()) ? Double.parseDouble(Window_Width.getText().toString()) : 0;
                        double height = Numbers.isNumber(Window_Height.getText()) ? Double.parseDouble(Window_Height.getText().toString()) : 0;
                        listner.apply_values_for_Window(width, height);
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listner = (WindowDialogListner) context;
    }

    public interface WindowDialogListner {
        void apply_values_for_Window(double width, double height);
    }
}
