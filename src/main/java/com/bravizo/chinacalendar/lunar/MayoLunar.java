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
 * Shows the May lunar calendar. Each of four cells shows its date and moon phase in a dialog.
 */
public class MayoLunar extends Fragment {

    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha, titulo, descripcion;
    /**
     * These are filled by the tapped cell's listener right before MostrarDetalles reads them.
     */
    private String valor1, valor2, valor3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Referenciamos el archivo de diseño
        View view = inflater.inflate(R.layout.mayo_lunar, container, false);

        //Variables referenciadas al calendario lunar de mayo
        fecha1 = view.findViewById(R.id.textPos7);
        // Id numbers are not day numbers, so each id must name the cell that shows its listener's
        // date.
        fecha2 = view.findViewById(R.id.textPos16);
        fecha3 = view.findViewById(R.id.textPos23);
        fecha4 = view.findViewById(R.id.textPos30);

        //Program listeners
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "May 4, 2025";
                // The phase name and text are string resources read when tapped, while the date
                // stays a fixed English literal with the year.
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);

                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "May 13, 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);

                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "May 20, 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);

                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Llenamos las variables con datos de la fecha
                valor1 = "May 27, 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);

                MostrarDetalles(view);
            }
        });

        return view;
    }

    //Metodo para mostrar los detalles de la fecha seleccionada
    public void MostrarDetalles(View view) {
        final Dialog dialog = new Dialog(getContext());
        // This goes before setContentView, otherwise Android throws when adding the feature.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Variables referenciadas al contenido del archivo de detalles
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These are looked up on the dialog after its content is set, not on the fragment view.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Programamos los TextView con los valores correspondientes a cada fecha
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // This removes the default dialog background so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        // This is done on every resume so the activity title names this month whenever the
        // fragment returns.
        super.onResume();
        //Ponemos el titulo del mes
        getActivity().setTitle(R.string.mes_mayo);
    }
}
