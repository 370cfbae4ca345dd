/*
 * Shows a February calendar grid in which ten day cells are highlighted in two styles, and tapping
 * one of them opens a dialog describing that day. onCreateView inflates the grid, looks up the ten
 * day cells by view id, styles them, and gives each one a click listener. Each listener writes the
 * date label, titles, descriptions and title colours into shared fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies those fields into it, so the
 * fields must be filled before it runs. onResume sets the activity title to the month name.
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

import androidx.fragment.app.Fragment;

import com.bravizo.chinacalendar.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class FebreroFestivos extends Fragment {

    /**
     * fecha1 to fecha10 are bound to grid cells in onCreateView, while fecha is rebound to the
     * dialog's date label on every ActualizarFecha call.
     */
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha12, fecha13;

    /**
     * These fields carry dialog content from a click listener to ActualizarFecha. They keep their
     * values between taps, so any field a listener does not overwrite would still show text from
     * the previous day.
     */
    private String TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3, DiaDelMes;
    /**
     * These hold resolved colour values from getResources().getColor, not resource ids, because
     * they are passed straight to setTextColor.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * These are rebound each time a dialog is built, so they only ever point into the most
     * recently created dialog.
     */
    private TextView titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;


    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection, for example after a configuration change.
     */
    public FebreroFestivos() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.febrero_festivos, container, false);

        // The ids map to days by a fixed offset of five, as the listeners' date labels show: day d
        // sits at textPos(d+5), so February 1 is textPos6 and February 20 is textPos25.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos8);
        fecha4 = view.findViewById(R.id.textPos9);
        fecha5 = view.findViewById(R.id.textPos11);
        fecha6 = view.findViewById(R.id.textPos15);
        fecha7 = view.findViewById(R.id.textPos16);
        fecha8 = view.findViewById(R.id.textPos17);
        fecha9 = view.findViewById(R.id.textPos18);
        fecha10 = view.findViewById(R.id.textPos25);

        // The first four cells (February 1 to 4) get the fecha_festivo background. Their listeners
        // give the first title the colorFestivo colour to match.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // The remaining six cells (February 6, 10, 11, 12, 13 and 20) use fecha_especial. Their
        // listeners colour the first title with colorEspecial.
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Every listener below follows the same order: it sets the date label, then the first
        // slot's colour, title and description, then the second slot's, and only then calls
        // ActualizarFecha. That order ensures the dialog never reads a half-updated set of fields.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The date label is a literal in English and Chinese with the year fixed, not
                // built from a date object.
                DiaDelMes = "February 1, 2025 / 2025年2月1日";

                // The colour is read when the cell is tapped rather than stored once, so it always
                // comes from the fragment's current resources.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);

                TituloFecha1 = getString(R.string.titulo_enero_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                // Empty strings clear the second slot. Without them, tapping February 12 (which
                // fills slot 2) and then this day would leave February 12's second entry visible.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 2, 2025 / 2025年2月2日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);

                TituloFecha1 = getString(R.string.titulo_enero_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 3, 2025 / 2025年2月3日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);

                // February 2, 3 and 4 all show the same title and description strings, so changing
                // that resource text changes all three dialogs.
                TituloFecha1 = getString(R.string.titulo_enero_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 4, 2025 / 2025年2月4日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);

                TituloFecha1 = getString(R.string.titulo_enero_10_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 6, 2025 / 2025年2月6日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 10, 2025 / 2025年2月10日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });


        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 11, 2025 / 2025年2月11日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 12, 2025 / 2025年2月12日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                // February 12 is the only day here that fills both slots, so its dialog shows two
                // entries.
                TituloFecha2 = getString(R.string.titulo_febrero_6_1);
                DescripcionFecha2 = getString(R.string.descirpcion_febrero_6_1);

                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 13, 2025 / 2025年2月13日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_5_2);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_5_2);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DiaDelMes = "February 20, 2025 / 2025年2月20日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);

                TituloFecha1 = getString(R.string.titulo_febrero_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);

                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        return view;
    }


    /**
     * Builds and shows a new Dialog each time it is called, using whatever the shared fields hold
     * at that moment, so repeated taps create separate dialogs.
     */
    public void ActualizarFecha(View view){
        final Dialog dialogo = new Dialog(getContext());
        // Window features must be requested before setContentView; if the order were reversed,
        // Android would throw an exception.
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups go through the dialog, not the fragment's view, because these ids live in
        // the dialog's own layout, which only exists after setContentView.
        fecha = dialogo.findViewById(R.id.texto_fecha);

        titulo1 = dialogo.findViewById(R.id.texto_titulo1);
        descripcion1 = dialogo.findViewById(R.id.texto_descripcion1);

        titulo2 = dialogo.findViewById(R.id.texto_titulo2);
        descripcion2 = dialogo.findViewById(R.id.texto_descripcion2);

        titulo3 = dialogo.findViewById(R.id.texto_titulo3);
        descripcion3 = dialogo.findViewById(R.id.texto_descripcion3);


        // The fields are copied as plain text, so an empty title or description just leaves that
        // row blank.
        fecha.setText(DiaDelMes);

        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);

        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);

        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);

        descripcion3.setText(DescripcionFecha3);

        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing is visible.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogo.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it is restored after anything else
        // changed the activity title while this fragment was paused.
        getActivity().setTitle(R.string.mes_febrero);
    }

}
