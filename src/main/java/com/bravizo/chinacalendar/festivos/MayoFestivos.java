/*
 * Shows one month's calendar grid, marks nine day cells with one of three backgrounds and white
 * text, and opens a detail dialog when a marked cell is tapped. Each cell's click handler writes
 * the date label plus the title, description and title colour for up to two event slots into
 * shared fields, then calls ActualizarFecha, which builds a fresh dialog and copies those fields
 * into it. The fields must be written before that call, because the dialog reads them only while
 * it is being built. onResume sets the activity title to the month name each time the page becomes
 * visible.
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

public class MayoFestivos extends Fragment {

    /**
     * Shared state between the click handlers and ActualizarFecha; every handler overwrites the
     * label and both slot 1 and slot 2, so text from an earlier tap never shows in those two
     * slots.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * View ids are not day numbers: fecha1 is textPos4 and its handler labels the first day, while
     * fecha9 is textPos34 and labels the last day of the month.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;
    /**
     * Rebound on every ActualizarFecha call, since each call inflates a new dialog layout.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Android re-creates fragments through this no-argument constructor, for example after a
     * configuration change, so it must stay public and empty.
     */
    public MayoFestivos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.mayo_festivos, container, false);

        // Each id must exist in mayo_festivos, otherwise findViewById returns null and the styling
        // calls below throw.
        fecha1 = rootView.findViewById(R.id.textPos4);
        fecha2 = rootView.findViewById(R.id.textPos5);
        fecha3 = rootView.findViewById(R.id.textPos6);
        fecha4 = rootView.findViewById(R.id.textPos7);
        fecha5 = rootView.findViewById(R.id.textPos8);
        fecha6 = rootView.findViewById(R.id.textPos20);
        fecha7 = rootView.findViewById(R.id.textPos23);
        fecha8 = rootView.findViewById(R.id.textPos25);
        fecha9 = rootView.findViewById(R.id.textPos34);

        // Backgrounds match the handlers: fecha_doble cells (fecha3, fecha4, fecha9) are exactly
        // the ones whose handler fills both slots, and fecha_especial cells (fecha6 to fecha8)
        // fill only slot 1 with the special colour.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_doble);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_doble);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha9.setBackgroundResource(R.drawable.fecha_doble);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Every handler follows the same order: label, slot 1, slot 2, then ActualizarFecha.
        // Setting slot 2 to empty strings on single-event days clears text left over from a
        // previous tap.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is a fixed bilingual literal rather than a string resource, so it does
                // not change with the device locale.
                DiaDelMes = "May 1, 2025 / 2025年5月1日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 2, 2025 / 2025年5月2日";

                // fecha1 to fecha5 all show the same slot 1 resources, titulo_mayo_1_1 and
                // descirpcion_mayo_1_1, in the festivo colour.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 3, 2025 / 2025年5月3日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 carries the second event, which is why this cell uses the fecha_doble
                // background.
                TituloFecha2 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha2 = getString(R.string.descirpcion_mayo_2_1);;

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 4, 2025 / 2025年5月4日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha2 = getString(R.string.descirpcion_mayo_3_1);;

                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 5, 2025 / 2025年5月5日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 17, 2025 / 2025年5月17日";

                // The special-day cells put their single event in slot 1 with colorEspecial; slot
                // 2 stays empty.
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_4_1);;

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 20, 2025 / 2025年5月20日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_5_1);;

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 22, 2025 / 2025年5月22日";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_mayo_6_1);;

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "May 31, 2025 / 2025年5月31日";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                // Slot 1 is filled from the junio-named resources in the festivo colour, and slot
                // 2 from titulo_mayo_7_1.
                TituloFecha1 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_7_1);;

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_mayo_7_1);
                DescripcionFecha2 = getString(R.string.descirpcion_mayo_7_1);;

                ActualizarFecha(v);
            }
        });

        return rootView;
    }

    /**
     * Builds and shows a new Dialog on each call from the fields last set by a click handler.
     * Tapping twice therefore opens two stacked dialogs, each holding a snapshot of the fields at
     * the time it was built.
     */
    public void ActualizarFecha(View view) {
        final Dialog dialog = new Dialog(getContext());
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // content has already been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups search the dialog's content view, so they only succeed after
        // setContentView above.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // TituloFecha3, DescripcionFecha3 and colorFecha3 are never assigned in this class. They
        // keep their defaults of null and 0, so the third slot's TextViews show no text.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent window background lets the shape drawn by detalle_fecha_seleccionada
        // show, instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so returning to this page restores the title after
        // another page has changed it. getActivity is non-null while the fragment is resumed.
        getActivity().setTitle(R.string.mes_mayo);
    }

}
