/*
 * Shows the November calendar page: six day cells are highlighted, and tapping one opens a pop-up
 * with that day's date, titles and descriptions. onCreateView inflates the layout, styles the six
 * cells and gives each a click listener. Each listener writes the shared date, title, description
 * and color fields, then calls ActualizarFecha, which builds a fresh Dialog and copies those
 * fields into it. The fields must be set before ActualizarFecha runs, because it only reads them.
 */
package com.bravizo.chinacalendar.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.chinacalendar.R;

public class NoviembreFestivos extends Fragment {

    /**
     * Highlighted day cells, looked up by layout position IDs rather than day numbers; for
     * example, textPos13 opens the November 8 entry.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;

    /**
     * Views inside the detail dialog. They are looked up again on every ActualizarFecha call, so
     * they always point to the most recently opened dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Date line for the dialog. A click listener writes it and ActualizarFecha reads it, so it
     * holds the last tapped day until the next tap.
     */
    private String DiaDelMes;

    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha1;

    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;

    /**
     * The third slot is not assigned anywhere in this class, so its title and description stay
     * null and its color stays 0 when ActualizarFecha copies them.
     */
    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.noviembre_festivos,container,false);

        fecha1 = view.findViewById(R.id.textPos13);
        fecha2 = view.findViewById(R.id.textPos15);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos19);
        fecha5 = view.findViewById(R.id.textPos21);
        fecha6 = view.findViewById(R.id.textPos26);

        // Gives each of the six cells the special-date background and white text, so they stand
        // out from ordinary days.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every cell listener follows the same pattern: fill both slots, then open the dialog.
        // Only the strings differ.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 8, 2025 / 2025年11月8日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The second slot is reset to empty strings on purpose. The fields outlive each
                // tap, so without this reset, tapping the November 16 cell and then this one would
                // still show the November 16 second entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 10, 2025 / 2025年11月10日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 13, 2025 / 2025年11月13日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 14, 2025 / 2025年11月14日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 16, 2025 / 2025年11月16日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // This is the only cell that fills the second slot with its own title and
                // description. It therefore shows two entries, where every other cell shows one.
                TituloFecha2 = getString(R.string.titulo_noviembre_5_2);
                DescripcionFecha2 = getString(R.string.descirpcion_noviembre_5_2);

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "November 21, 2025 / 2025年11月21日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_noviembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * The View argument is not read. All content comes from the fields that the calling listener
     * has just set.
     */
    public void ActualizarFecha(View view){

        // A new Dialog is built on each tap. getContext() must be non-null here, and it is,
        // because the listeners only fire while the fragment's view is attached.
        Dialog dialog = new Dialog(getContext());
        // Android requires window features to be requested before content is set, so this line
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups only succeed after setContentView has installed
        // detalle_fecha_seleccionada.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each title gets its slot's color before its text is set. Descriptions keep the color
        // defined in the layout.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the layout's own background shape show, instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        // Runs each time the fragment resumes, so the host activity's title switches to November
        // whenever this page becomes active again.
        super.onResume();
        // Actualizar el título de la actividad
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
