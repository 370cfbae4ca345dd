/*
 * Shows one month as a grid of day cells, highlights eleven of them, and opens a detail popup when
 * any highlighted cell is tapped. onCreateView inflates the grid, gives each highlighted cell a
 * background and white text, and attaches a click listener to it. Each listener writes the day
 * label and the title, colour and description of up to two entries into the shared fields, then
 * calls ActualizarFecha. ActualizarFecha builds a new Dialog and copies those fields into it, so
 * the fields must be filled before it runs. onResume sets the activity title each time the
 * fragment comes back to the front.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.chinacalendar.R;

public class OctubreFestivos extends Fragment {

    /**
     * The fecha1 to fecha11 cells come from the inflated grid. The other views belong to the
     * detail dialog and are looked up again from each new dialog in ActualizarFecha.
     */
    private TextView titulo1, descripcion1, titulo2, descripcion2, fecha, titulo3, descripcion3,
            fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8,fecha9, fecha10, fecha11;
    /**
     * Shared state between the click listeners and ActualizarFecha. Each tap overwrites DiaDelMes
     * and both the first and second entry before the dialog reads them.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * Resolved ARGB colour values, not resource ids, because they are passed straight to
     * TextView.setTextColor.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.octubre_festivos, container, false);

        // Each highlighted cell's position is its day of the month plus two. For example, textPos3
        // is labelled October 1, and textPos12 is labelled October 10 in its listener (12 - 2 =
        // 10).
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos4);
        fecha3 = view.findViewById(R.id.textPos5);
        fecha4 = view.findViewById(R.id.textPos6);
        fecha5 = view.findViewById(R.id.textPos7);
        fecha6 = view.findViewById(R.id.textPos8);
        fecha7 = view.findViewById(R.id.textPos9);
        fecha8 = view.findViewById(R.id.textPos10);
        fecha9 = view.findViewById(R.id.textPos12);
        fecha10 = view.findViewById(R.id.textPos17);
        fecha11 = view.findViewById(R.id.textPos31);

        /** Casilla 1 **/
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // getColor turns the colour resource id into a colour value before it is applied as the
        // text colour.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 2 **/
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 3 **/
        fecha3.setBackgroundResource(R.drawable.fecha_festivo);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 4 **/
        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 5 **/
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 6 **/
        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 7 **/
        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 8 **/
        fecha8.setBackgroundResource(R.drawable.fecha_festivo);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 9 **/
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 10 **/
        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        /** Casilla 11 **/
        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /** Al pulsar la casilla 1 **/
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day label is a literal that joins the English date and the Chinese date. It
                // is not built from the cell's position.
                DiaDelMes = "October 1, 2025 / 2025年10月1日";

                colorFecha1 =  getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_1_1));

                // The colour for the second entry is set even when its title and description are
                // empty. This keeps the fields consistent for ActualizarFecha.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 2 **/
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 2, 2025 / 2025年10月2日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_2_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 3 **/
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 3, 2025 / 2025年10月3日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_3_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_3_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 4 **/
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 4, 2025 / 2025年10月4日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_4_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 5 **/
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 5, 2025 / 2025年10月5日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_5_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_5_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 6 **/
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 6, 2025 / 2025年10月6日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_6_1));

                // This cell is the only one whose second entry has text and uses colorFestivo, so
                // its dialog shows two titled entries.
                colorFecha2 = getResources().getColor(R.color.colorFestivo);
                TituloFecha2 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha2 = (getString(R.string.descirpcion_septiembre_6_1));

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 7 **/
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 7, 2025 / 2025年10月7日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_7_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2= "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 8 **/
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 8, 2025 / 2025年10月8日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_7_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 9 **/
        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From this cell onwards the day label skips days. This cell's position 12 gives
                // October 10, the next gives 15 (17 - 2) and the last gives 29 (31 - 2). The first
                // entry's title here uses colorEspecial.
                DiaDelMes = "October 10, 2025 / 2025年10月10日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_8_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_8_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2= "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 10 **/
        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 15, 2025 / 2025年10月15日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_9_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_9_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2= "";

                ActualizarFecha(v);
            }
        });

        /** Al pulsar la casilla 11 **/
        fecha11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "October 29, 2025 / 2025年10月29日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_10_1);
                DescripcionFecha1 = (getString(R.string.descirpcion_octubre_10_1));

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2= "";

                ActualizarFecha(v);
            }
        });

        // The click listeners keep references to this fragment, so getResources and getString
        // inside them run only after the fragment is attached, when a tap happens.
        return view;
    }

    /**
     * Creates a new dialog on each call rather than reusing one, so every tap gets fresh views
     * filled from the current field values.
     */
    public void ActualizarFecha(View view) {
        // The dialog is built with the fragment's context, so the call depends on the fragment
        // still being attached when the tap happens.
        final Dialog dialog = new Dialog(getContext());

        // Removing the title bar has to happen before setContentView. Window features cannot be
        // requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // findViewById on the Dialog searches the content view set just above, so these lookups
        // come after setContentView.
        fecha = dialog.findViewById(R.id.texto_fecha);

        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);

        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);

        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // The values written by the most recent click listener are read here. Calling this method
        // without a listener first would show whatever the fields last held.
        fecha.setText(DiaDelMes);

        // setTextColor receives the colour value already resolved by the listener.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        // When the listener set empty strings, the second title and description show no text but
        // keep their colour.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Replaces the window's default background with a transparent one, so only the drawing
        // inside detail_fecha_seleccionada is visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show() displays the dialog without blocking, and nothing here dismisses it, so closing
        // it is left to the dialog's default behaviour.
        dialog.show();
    }

    @Override
    public void onResume() {
        // The framework requires the super call in onResume and throws if it is skipped.
        super.onResume();
        // The title is set on every resume, not once at creation, so it returns to this month when
        // the fragment comes back to the front after another screen changed it.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
