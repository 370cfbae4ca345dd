/*
 * Shows the February lunar calendar and makes four of its day cells tappable. Each tap fills three
 * shared string fields with a date, a moon phase title and that phase's text, then calls
 * MostrarDetalles, which builds a popup from those fields. Each listener writes the fields right
 * before the call, so the popup shows the values from the latest tap. onResume sets the activity
 * title to the month name.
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

public class FebreroLunar extends Fragment {

    /**
     * fecha, titulo and descripcion point into the most recently opened dialog, and each call to
     * MostrarDetalles replaces them.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo, descripcion;
    /**
     * These hold the date, title and description of the last tapped cell, and stay null until a
     * click sets them.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño
        View view = inflater.inflate(R.layout.febrero_lunar, container, false);

        //Variables referenciadas al calendario lunar de febrero
        fecha1 = view.findViewById(R.id.textPos10);
        // Each cell is paired with one phase below, for example textPos17 opens the full moon
        // entry for February 12.
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos26);
        fecha4 = view.findViewById(R.id.textPos33);

        //Listener para los campos seleccionables
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Valores para cada variable
                valor1 = "February 5, 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                // The listener passes the tapped cell, but MostrarDetalles reads only the fields
                // and never uses this argument.
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Valores para cada variable
                valor1 = "February 12, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Valores para cada variable
                valor1 = "February 21, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Valores para cada variable
                valor1 = "February 28, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return view;
    }

    //Metodo para mostrar los detalles de la fecha seleccionada
    public void MostrarDetalles(View view) {
        // A new Dialog is built on every tap from getContext(), so the fragment must be attached
        // when the click arrives.
        final Dialog dialog = new Dialog(getContext());
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al contenido del archivo de detalles
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Ponemos los valores en los TextView
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background lets the detail layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // onResume runs each time the fragment comes back to the foreground, so the title is set
        // again on every return.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_febrero);
    }
}
