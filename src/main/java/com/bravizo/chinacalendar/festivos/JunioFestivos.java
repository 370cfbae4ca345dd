/*
 * Shows the June calendar grid with eight marked days and opens a detail dialog when one of them
 * is tapped. onCreateView inflates the grid, gives each marked cell a background that matches the
 * kind of entries it has, and attaches a listener. A listener stores the date text, plus the
 * color, title and description for the first two entry slots, in instance fields, then calls
 * ActualizarFecha. ActualizarFecha builds a new dialog and copies those fields into its three
 * slots. The fields outlive each tap, so every listener overwrites slots one and two before making
 * the call. onResume sets the activity title to the month.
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

public class JunioFestivos extends Fragment {

    //ATRIBUTOS
    private String DiaDelMes;
    /**
     * Date label in the most recently built dialog, separate from the calendar cells fecha1 to
     * fecha8; ActualizarFecha rebinds it for each new dialog.
     */
    private TextView fecha;
    /**
     * Every listener rewrites colorFecha1 and colorFecha2. colorFecha3 is never assigned and keeps
     * 0, which as an ARGB color is fully transparent.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * The eight marked June cells, each with its own listener set in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;
    /**
     * TituloFecha1 and TituloFecha2 are reassigned on every tap. TituloFecha3 is never assigned
     * and stays null.
     */
    private String TituloFecha1, TituloFecha2, TituloFecha3;
    /**
     * The descriptions follow the titles: slots one and two are set on every tap, and
     * DescripcionFecha3 stays null.
     */
    private String DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    /**
     * Views of the current dialog's slots, rebound on every ActualizarFecha call; they point at
     * the last dialog's views until the next tap.
     */
    private TextView titulo1, descripcion1;
    private TextView titulo2, descripcion2;
    private TextView titulo3, descripcion3;
    //______________________________________________________________________________________________

    //METODO DE CREACION DEL FRAGMENT
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.junio_festivos, container, false);

        //ENLAZANDO LOS ELEMENTOS DE LA PANTALLA
        fecha1 = v.findViewById(R.id.textPos7);
        // Cell ids run six ahead of the day number throughout this list. textPos7 is June 1 (1 +
        // 6), textPos8 is June 2 and textPos36 is June 30 (30 + 6), so the cell for any other day
        // is textPos(day + 6).
        fecha2 = v.findViewById(R.id.textPos8);
        fecha3 = v.findViewById(R.id.textPos10);
        fecha4 = v.findViewById(R.id.textPos11);
        fecha5 = v.findViewById(R.id.textPos14);
        fecha6 = v.findViewById(R.id.textPos18);
        fecha7 = v.findViewById(R.id.textPos27);
        fecha8 = v.findViewById(R.id.textPos36);
        //_____________________________________________________________________________________

        //SETEANDO LOS ESTADOS DE LAS FECHAS EN PANTALLA
        fecha1.setBackgroundResource(R.drawable.fecha_doble);
        // fecha_doble marks June 1, the one cell whose listener fills two entries: a colorFestivo
        // entry and a colorEspecial entry.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // June 2 gets fecha_festivo to match its single colorFestivo entry.
        fecha2.setBackgroundResource(R.drawable.fecha_festivo);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // The remaining six cells all use fecha_especial, matching the colorEspecial entry their
        // listeners put in slot one.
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

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        //_____________________________________________________________________________________

        //EVENTOS AL SELECCIONAR LAS FECHAS
        fecha1.setOnClickListener(new View.OnClickListener() {
            // Each listener runs on the UI thread when its cell is tapped, after onCreateView has
            // returned, and works directly on the fragment's fields.
            @Override
            public void onClick(View v) {

                // The date is a literal in both English and Chinese, so it does not change with
                // the device language.
                DiaDelMes = "June 1, 2025 / 2025年6月1日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 =  getResources().getColor(R.color.colorFestivo);
                // The holiday text (_7_1) is reused by the June 2 listener, so both days show the
                // same slot-one entry in colorFestivo.
                TituloFecha1 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_7_1);

                // June 1's slot two holds the titulo_junio_1_1 entry, which makes it the only June
                // listener with real text in both slots.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha2 = getString(R.string.descirpcion_junio_1_1);
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 2 is cell textPos8 (2 + 6) and shows only the shared holiday entry.
                DiaDelMes = "June 2, 2025 / 2025年6月2日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 =  getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_junio_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot two is cleared with empty strings because the fields still hold whatever
                // the last tap stored. Without these lines, tapping June 1 and then June 2 would
                // show June 1's second entry under June 2.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 4 reads the _2_1 strings. The special-day indexes run from 1 (June 1) to 6
                // (June 21) and then jump to 8 for June 30, since _7_1 is used for the holiday
                // text.
                DiaDelMes = "June 4, 2025 / 2025年6月4日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Every listener from here on clears slot two for the same reason as June 2, so no
                // earlier second entry carries over.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 5 is cell textPos11 (5 + 6) and uses the _3_1 strings.
                DiaDelMes = "June 5, 2025 / 2025年6月5日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 8 is cell textPos14 (8 + 6) and uses the _4_1 strings.
                DiaDelMes = "June 8, 2025 / 2025年6月8日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 12 is cell textPos18 (12 + 6) and uses the _5_1 strings.
                DiaDelMes = "June 12, 2025 / 2025年6月12日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 21 is cell textPos27 (21 + 6) and uses the _6_1 strings.
                DiaDelMes = "June 21, 2025 / 2025年6月21日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // June 30 is cell textPos36, the highest id used here, and uses the _8_1 strings.
                DiaDelMes = "June 30, 2025 / 2025年6月30日";
                //--------------------------------------------------------------------------------------------------------
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_junio_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                //-------------------------------------------------------------------------------------------------------
                ActualizarFecha(v);
                //-------------------------------------------------------------------------------------------------------
            }
        });
        // The returned grid has its eight marked cells styled and wired, and references to them
        // are kept in fecha1 to fecha8.
        return v;
    }
    //_________________________________________________________________________________________________________


    //__________________________________________________________________________________________________________
    //METODO PARA LLAMAR A LA VENTANA DE DETALLES DE FECHA SELECCIONADA
    public void ActualizarFecha(View v) {
        // Builds a fresh Dialog on each call, so every tap opens a new window filled only from the
        // fields the listener has just set.
        final Dialog ventana_detalles = new Dialog(getContext());
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        ventana_detalles.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ventana_detalles.setContentView(R.layout.detalle_fecha_seleccionada);

        //-------------------------------------------------------------------------------------
        fecha = ventana_detalles.findViewById(R.id.texto_fecha);
        // The ids belong to detalle_fecha_seleccionada, so they are looked up through the dialog,
        // not the fragment's grid view.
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
        // Slot one always has text in June, because every listener sets TituloFecha1 and
        // colorFecha1.
        titulo1.setText(TituloFecha1);
        //---------------------------------------------------------------------------------------------------------
        descripcion1.setText(DescripcionFecha1);
        //-------------------------------------------------------------------------------------------------------
        titulo2.setTextColor(colorFecha2);
        // Slot two shows text only for June 1. For the other days TituloFecha2 is an empty string,
        // so the row is blank even though colorFecha2 is still applied.
        titulo2.setText(TituloFecha2);
        //---------------------------------------------------------------------------------------------------------
        descripcion2.setText(DescripcionFecha2);
        //-------------------------------------------------------------------------------------------------------
        titulo3.setTextColor(colorFecha3);
        // Slot three receives a null title and color 0 on every tap, since nothing in this class
        // sets them.
        titulo3.setText(TituloFecha3);
        //---------------------------------------------------------------------------------------------------------
        descripcion3.setText(DescripcionFecha3);
        //-------------------------------------------------------------------------------------------------------

        ventana_detalles.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent window background lets only the layout's own drawing show. show()
        // returns at once, and the dialog is referenced only by this local variable.
        ventana_detalles.show();
    }
    //FIN DEL METODO ACTUALIZAR FECHA
    //_______________________________________________________________________________________
    @Override
    public void onResume() {
        // Runs on every resume, so returning here after JulioFestivos has set its title switches
        // the activity title back to June.
        super.onResume();
        //CAMBIAR EL TITULO AL CALENDARIO
        getActivity().setTitle(R.string.mes_junio);
    }
}
