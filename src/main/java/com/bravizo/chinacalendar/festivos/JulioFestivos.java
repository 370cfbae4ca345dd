/*
 * Shows the July calendar grid with seven marked days and opens a detail dialog when one of them
 * is tapped. onCreateView inflates the grid, styles each marked cell and attaches a click listener
 * to it. Each listener writes the date text and the first entry's color, title and description
 * into instance fields, then calls ActualizarFecha, which builds a new dialog and copies those
 * fields into its views. The fields are the only link between the two, so a listener must assign
 * them before it calls ActualizarFecha. onResume puts the month name in the activity title.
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

public class JulioFestivos extends Fragment {

    //ATRIBUTOS
    private String DiaDelMes;
    /**
     * Date label inside the most recently built dialog, separate from the calendar cells fecha1 to
     * fecha7; ActualizarFecha rebinds it each time it builds a dialog.
     */
    private TextView fecha;
    /**
     * Title colors for the dialog's three entry slots. No code in this class assigns colorFecha2
     * or colorFecha3, so they keep the int default 0, which as an ARGB color is fully transparent.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Calendar cells for the marked days; onCreateView looks each one up in the inflated grid and
     * gives it its own listener.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;
    /**
     * Entry titles handed from a listener to ActualizarFecha. Only TituloFecha1 is assigned in
     * this class; TituloFecha2 and TituloFecha3 stay null.
     */
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    /**
     * As with the titles, only DescripcionFecha1 is ever assigned here.
     */
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * Views of the current dialog's entry slots. They are rebound on every ActualizarFecha call,
     * so after a dialog closes they still point at its views until the next tap.
     */
    private TextView titulo1, descripcion1;
    private TextView titulo2, descripcion2;
    private TextView titulo3, descripcion3;
    //______________________________________________________________________________________________

    //METODO DE CREACION DEL FRAGMENT
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.julio_festivos, container, false);

        //ENLAZANDO LOS ELEMENTOS DE LA PANTALLA
        fecha1 = v.findViewById(R.id.textPos2);
        // Cell ids follow grid position, not the day of the month. In every mapping here the id
        // index is the day plus one: textPos12 is the cell for July 11 and textPos31 the cell for
        // July 30, so the cell for any other day is textPos(day + 1).
        fecha2 = v.findViewById(R.id.textPos12);
        fecha3 = v.findViewById(R.id.textPos16);
        fecha4 = v.findViewById(R.id.textPos18);
        fecha5 = v.findViewById(R.id.textPos19);
        fecha6 = v.findViewById(R.id.textPos20);
        fecha7 = v.findViewById(R.id.textPos31);
        //_____________________________________________________________________________________

        //SETEANDO LOS ESTADOS DE LAS FECHAS EN PANTALLA
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every marked July cell gets this same fecha_especial background with white text,
        // matching the single colorEspecial entry that each listener below sets.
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

        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //_____________________________________________________________________________________

        //EVENTOS AL SELECCIONAR LAS FECHAS
        fecha1.setOnClickListener(new View.OnClickListener() {
            // Each listener is an anonymous class that reads and writes the fragment's fields
            // directly; it runs on the UI thread when the cell is tapped, after onCreateView has
            // returned.
            @Override
            public void onClick(View v) {

                // The date is a literal holding both an English and a Chinese form, so it reads
                // the same whatever the device language.
                DiaDelMes = "July 1, 2025 / 2025年7月1日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // Only slot one is filled. Slots two and three get fields that this class never
                // sets, so they show no text.
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                // getString resolves the resource when the cell is tapped, which requires the
                // fragment to be attached to its context at that moment.
                DescripcionFecha1 = getString(R.string.descirpcion_julio_1_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 11 is the second marked day, so it reads the _2_1 strings. The string index
                // counts marked days in date order, not the day of the month.
                DiaDelMes = "July 11, 2025 / 2025年7月11日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_2_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 15 is the third marked day: it uses cell textPos16 (15 + 1) and the _3_1
                // strings.
                DiaDelMes = "July 15, 2025 / 2025年7月15日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_3_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 17 is the fourth marked day: cell textPos18 and the _4_1 strings.
                DiaDelMes = "July 17, 2025 / 2025年7月17日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_4_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 18 is the fifth marked day: cell textPos19 and the _5_1 strings.
                DiaDelMes = "July 18, 2025 / 2025年7月18日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_5_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 19 is the sixth marked day: cell textPos20 and the _6_1 strings.
                DiaDelMes = "July 19, 2025 / 2025年7月19日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_6_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // July 30 is the last marked day, in cell textPos31, with string index 7, the
                // count of marked July days.
                DiaDelMes = "July 30, 2025 / 2025年7月30日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_julio_7_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        // The returned grid already has its marked cells styled and wired, and the fragment keeps
        // references to those cells in fecha1 to fecha7.
        return v;
    }
    //_________________________________________________________________________________________________________


    //__________________________________________________________________________________________________________
    //METODO PARA LLAMAR A LA VENTANA DE DETALLES DE FECHA SELECCIONADA
    public void ActualizarFecha(View v) {
        // Builds a fresh Dialog on every call, so each tap opens a new window. All of its content
        // comes from the fields the calling listener has just set.
        final Dialog ventana_detalles = new Dialog(getContext());
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        ventana_detalles.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ventana_detalles.setContentView(R.layout.detalle_fecha_seleccionada);

        //-------------------------------------------------------------------------------------
        fecha = ventana_detalles.findViewById(R.id.texto_fecha);
        // These lookups go through the dialog, not the fragment's view, because the ids belong to
        // detalle_fecha_seleccionada. The fragment fields are overwritten with the new dialog's
        // views.
        titulo1 = ventana_detalles.findViewById(R.id.texto_titulo1);
        descripcion1 = ventana_detalles.findViewById(R.id.texto_descripcion1);
        titulo2 = ventana_detalles.findViewById(R.id.texto_titulo2);
        descripcion2 = ventana_detalles.findViewById(R.id.texto_descripcion2);
        titulo3 = ventana_detalles.findViewById(R.id.texto_titulo3);
        descripcion3 = ventana_detalles.findViewById(R.id.texto_descripcion3);
        //----------------------------------------------------------------------------------------


        //--------------------------------------------------------------------------------------------------------
        fecha.setText(DiaDelMes);
        //--------------------------------------------------------------------------------------------------------
        titulo1.setTextColor(colorFecha1);
        // Slot one always has a title and color here, because every July listener sets
        // TituloFecha1 and colorFecha1 before this runs.
        titulo1.setText(TituloFecha1);
        //---------------------------------------------------------------------------------------------------------
        descripcion1.setText(DescripcionFecha1);
        //-------------------------------------------------------------------------------------------------------
        titulo2.setTextColor(colorFecha2);
        // Slot two gets a null title and color 0, since no July listener sets them, so this row
        // stays blank.
        titulo2.setText(TituloFecha2);
        //---------------------------------------------------------------------------------------------------------
        descripcion2.setText(DescripcionFecha2);
        //-------------------------------------------------------------------------------------------------------
        titulo3.setTextColor(colorFecha3);
        // Slot three is handled the same way as slot two and is also blank for every July day.
        titulo3.setText(TituloFecha3);
        //---------------------------------------------------------------------------------------------------------
        descripcion3.setText(DescripcionFecha3);
        //-------------------------------------------------------------------------------------------------------

        ventana_detalles.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent window background replaces the dialog's default frame, so only what the
        // inflated layout draws is visible. show() returns at once, and the dialog is held only by
        // this local variable.
        ventana_detalles.show();
    }
    //FIN DEL METODO ACTUALIZAR FECHA
    //_______________________________________________________________________________________
    @Override
    public void onResume() {
        // This runs on every resume, not only the first. Coming back to this fragment after
        // JunioFestivos has set its own title puts the July title back.
        super.onResume();
        //CAMBIAR EL TITULO AL CALENDARIO
        getActivity().setTitle(R.string.mes_julio);
    }
}
