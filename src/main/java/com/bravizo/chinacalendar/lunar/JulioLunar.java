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

/**
 * Shows the July lunar calendar. It has four tappable cells, one per moon phase, and each fills
 * the shared values and shows a details dialog.
 */
public class JulioLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo, descripcion;
    /**
     * These are set by a listener just before MostrarDetalles runs, and nothing else writes them.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño(layout)
        View view = inflater.inflate(R.layout.julio_lunar, container, false);

        //Variables
        fecha1 = view.findViewById(R.id.textPos4);
        // The id number is not the day of the month, so keep each id paired with the cell for its
        // date literal.
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos19);
        fecha4 = view.findViewById(R.id.textPos26);


        //Programar listeners
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "July 3, 2025";
                // Resource strings are read at tap time, so they follow the current language; the
                // date above stays an English literal.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "July 11, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "July 18, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "July 25, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return view;
    }

    //Metodo para mostrar los detalles de la fecha seleccionada
    public void MostrarDetalles(View view) {
        // A new dialog is built on every tap, and the fields below then point at the newest
        // dialog's views.
        final Dialog dialog = new Dialog(getContext());
        // This has to stay ahead of setContentView or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al contenido del archivo de detalles
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Programamos los TextView con los valores correspondientes a cada fecha
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // The window is made transparent so the dialog frame is hidden behind the detalle_fechas
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // Each resume resets the activity title to this month.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_julio);
    }
}
