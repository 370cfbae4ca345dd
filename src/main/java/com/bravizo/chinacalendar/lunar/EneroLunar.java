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
 * Shows the January lunar calendar. Each of four marked cells opens a dialog with its date, phase
 * name and phase text.
 */
public class EneroLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha, titulo, descripcion;
    /**
     * Every listener writes all three of these and MostrarDetalles reads them, so each listener
     * must set all three before the call.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño
        View view = inflater.inflate(R.layout.enero_lunar, container, false);

        //Variables del calendario lunar de enero
        fecha1 = view.findViewById(R.id.textPos9);
        fecha2 = view.findViewById(R.id.textPos16);
        fecha3 = view.findViewById(R.id.textPos24);
        fecha4 = view.findViewById(R.id.textPos31);

        //Program listeners
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "January 7, 2025";
                // The date above is a fixed English literal that includes the year, while these
                // two come from string resources.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "January 14, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "January 22, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "January 29, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return view;
    }

    //Método para mostrar los detalles de las fechas
    public void MostrarDetalles(View view) {
        final Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al contenido del archivo de detalles
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These are looked up in the dialog only after setContentView; before it they would be
        // null.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Programamos los TextView con los valores correspondientes a cada fecha
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // The background is transparent so the default dialog frame is hidden and only the
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the title returns to this month whenever the fragment is
        // back in front.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_enero);
    }
}
