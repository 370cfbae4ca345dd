/*
 * Shows the August moon-phase dates and opens a dialog for the tapped day. onCreateView wires five
 * grid cells to click handlers. Each handler writes a date label, a phase name and a phase text
 * into three shared fields and then calls MostrarDetalles, which builds a new dialog and fills it
 * from those fields. onResume sets the activity title to the month.
 */
package com.bravizo.chinacalendar.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.chinacalendar.R;

public class AgostoLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;


    //dialog
    private TextView fecha;
    /**
     * valor1 holds the date label, valor2 the phase title and valor3 the phase description; the
     * click handlers fill them and MostrarDetalles only reads them.
     */
    private String valor1, valor2, valor3;
    private TextView titulo, descripcion;

    public AgostoLunar() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.agosto_lunar, container, false);

        // Each id number is four more than the day in its label: textPos5 opens August 1 and
        // textPos35 opens August 31.
        fecha1 = v.findViewById(R.id.textPos5);
        fecha2 = v.findViewById(R.id.textPos13);
        fecha3 = v.findViewById(R.id.textPos20);
        fecha4 = v.findViewById(R.id.textPos27);
        fecha5 = v.findViewById(R.id.textPos35);


        // Each handler must assign all three values before MostrarDetalles runs, because the
        // dialog copies whatever the fields hold at that moment.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "August 1, 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "August 9, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });


        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "August 16, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "August 23, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        // August 31 uses the same first-quarter title and text as August 1, so a change to those
        // two string resources shows up on both dates.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "August 31, 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });


        return v;
    }

    public void MostrarDetalles(View v){

        // A new dialog is built on every tap, and the dialog view fields are rebound to it.
        Dialog mydialog = new Dialog(getContext());

        // Android requires this window feature to be requested before setContentView adds the
        // content.
        mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mydialog.setContentView(R.layout.detalle_fechas);

        // The lookups run on the dialog because these ids belong to its detail layout, not to the
        // fragment's grid.
        fecha = mydialog.findViewById(R.id.texto_fecha);
        titulo = mydialog.findViewById(R.id.texto_titulo);
        descripcion = mydialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background lets the layout's own background be the only visible
        // frame.
        mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mydialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on each resume restores the month name whenever the fragment comes
        // back to the foreground.
        getActivity().setTitle(R.string.mes_agosto);
    }


}
