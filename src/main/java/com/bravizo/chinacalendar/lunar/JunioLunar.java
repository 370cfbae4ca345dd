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
 * Shows the June lunar calendar. Tapping one of four cells shows that day's moon phase in a
 * dialog.
 */
public class JunioLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo, descripcion;
    /**
     * Every listener overwrites all three of these and then calls MostrarDetalles, which only
     * reads them.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño(layout)
        View view = inflater.inflate(R.layout.junio_lunar, container, false);

        //Variables
        fecha1 = view.findViewById(R.id.textPos9);
        // Each id must point at the cell holding the day in its listener's date; the id number is
        // not the day.
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos25);
        fecha4 = view.findViewById(R.id.textPos31);

        //Listeners
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "June 3, 2025";
                // The title and text come from string resources, while the date is a fixed English
                // literal that includes the year.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "June 11, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "June 19, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "June 25, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return view;
    }

    //Metodo para mostrara los detalles de la fecha seleccionada
    public void MostrarDetalles(View view) {
        final Dialog dialog = new Dialog(getContext());
        // This must run before setContentView, since a window feature cannot be requested once
        // content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al mostrar los detalles en el archivo dialogo
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These lookups are valid only after the setContentView above; earlier they would return
        // null.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Colocamos los valores en los TextView
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // This hides the default dialog background so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the title names this month each time the fragment comes
        // back.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_junio);
    }
}
