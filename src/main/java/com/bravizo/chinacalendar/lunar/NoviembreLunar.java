/*
 * Shows one month's lunar calendar page and opens a detail popup when one of four marked day cells
 * is tapped. onCreateView inflates the month layout and gives each cell its own click handler. A
 * handler stores a date label, plus a phase title and text from string resources, in the shared
 * valor fields, then calls MostrarDetalles, which builds a fresh dialog and copies those fields
 * into it, so the fields must be set before that call. onResume puts the month name in the
 * activity title.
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

public class NoviembreLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4;
    private TextView fecha, titulo, descripcion;
    /**
     * Date label, phase title and phase text of the last tapped cell; every click overwrites all
     * three, and MostrarDetalles reads only these.
     */
    private String valor1, valor2, valor3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.noviembre_lunar, container, false);
        fecha1 = view.findViewById(R.id.textPos10);
        fecha2 = view.findViewById(R.id.textPos17);
        fecha3 = view.findViewById(R.id.textPos25);
        // If an id is missing from this layout, findViewById returns null and the
        // setOnClickListener call below throws.
        fecha4 = view.findViewById(R.id.textPos33);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 5, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 12, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 20, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "November 28, 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });
        return view;
    }

    public void MostrarDetalles(View view){
        // A new dialog is built on each call, so every tap opens its own dialog and overwrites the
        // fecha, titulo and descripcion fields.
        Dialog dialog = new Dialog(getContext());
        // The no-title feature must be requested before setContentView; requesting it afterwards
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Clears the window's default background so only the detalle_fechas layout's own drawing
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page resets the title to this month.
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
