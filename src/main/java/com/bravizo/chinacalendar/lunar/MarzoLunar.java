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
 * Shows the March lunar calendar. Its four cells, from first quarter through new moon, each open a
 * details dialog.
 */
public class MarzoLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha, titulo, descripcion;
    /**
     * These are shared state: the tapped listener sets all three, and MostrarDetalles shows
     * whatever was set last.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño
        View view = inflater.inflate(R.layout.marzo_lunar, container, false);

        //Variables referenciadas al calendario lunar de marzo
        fecha1 = view.findViewById(R.id.textPos12);
        // The id number differs from the day in the date literal, so keep each id on the cell that
        // shows that day.
        fecha2 = view.findViewById(R.id.textPos19);
        fecha3 = view.findViewById(R.id.textPos27);
        fecha4 = view.findViewById(R.id.textPos34);

        //Listeners
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "March 7, 2025";
                // These are localized at tap time through getString, but the date literal above is
                // not translated.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "March 14, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "March 22, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "March 29, 2025";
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
        // Keep this before setContentView, because requesting a feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al mostrar los detalles en el archivo dialogo
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Colocamos los valores en los TextView
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // The background is transparent so the default dialog frame does not show around the
        // detalle_fechas layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // The title is reset on every resume so it names this month when the fragment is back in
        // front.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_marzo);
    }
}
