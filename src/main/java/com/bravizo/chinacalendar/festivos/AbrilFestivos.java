/*
 * Shows the April month grid with ten highlighted days and opens a detail dialog when one of them
 * is tapped. onCreateView inflates the layout and looks up the ten day cells. It paints three of
 * them with the holiday style and seven with the special style, and it attaches a click listener
 * to each. Each listener writes the date text and the first entry's title color, title and
 * description into shared fields, then calls ActualizarFecha. ActualizarFecha builds a fresh
 * dialog and copies all those fields into it. onResume sets the activity title to April each time
 * the fragment becomes active.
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
 * Fragmento con los festivos del mes de Abril.
 */
public class AbrilFestivos extends Fragment {
    //Año 2025 dias Festivos
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6,
            fecha7, fecha8, fecha9, fecha10;
    //Año 2025 cuadro de dialogo de informacion de fecha
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * Title colors for the three dialog entries. Only colorFecha1 is ever assigned in this class,
     * so colorFecha2 and colorFecha3 keep the int default 0, which as an ARGB color is fully
     * transparent.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Views inside the most recently created dialog. ActualizarFecha looks them up again for every
     * new dialog, so they only point into the last one shown.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Método para crear el fragmento con el calendario del mes de Abril.
     *
     * @param inflater           para inflar el layout del calendario del mes.
     * @param container          contenedor del fragmento.
     * @param savedInstanceState estado guardado del fragmento.
     * @return View - con el fragmento que muestra el calendario del mes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns this view for the
        // framework to attach. All cell lookups below search this view.
        View view = inflater.inflate(R.layout.abril_festivos, container, false);
        //Año 2025 dias Festivos
        {
            // The cell ids here and the date strings in the listeners below are paired by hand.
            // Moving a highlighted day means changing both the id and the matching DiaDelMes text.
            fecha1 = view.findViewById(R.id.textPos5);
            fecha2 = view.findViewById(R.id.textPos6);
            fecha3 = view.findViewById(R.id.textPos7);
            fecha4 = view.findViewById(R.id.textPos13);
            fecha5 = view.findViewById(R.id.textPos22);
            fecha6 = view.findViewById(R.id.textPos23);
            fecha7 = view.findViewById(R.id.textPos25);
            fecha8 = view.findViewById(R.id.textPos28);
            fecha9 = view.findViewById(R.id.textPos29);
            fecha10 = view.findViewById(R.id.textPos31);
            //Colores
            fecha1.setBackgroundResource(R.drawable.fecha_festivo);
            fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            fecha2.setBackgroundResource(R.drawable.fecha_festivo);
            fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            fecha3.setBackgroundResource(R.drawable.fecha_festivo);
            fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

            // From here on the cells use the special background, while fecha1 to fecha3 above use
            // the holiday one. The dialog title color follows the same split: colorFestivo for the
            // first three and colorEspecial for the rest.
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
            fecha9.setBackgroundResource(R.drawable.fecha_especial);
            fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
            fecha10.setBackgroundResource(R.drawable.fecha_especial);
            fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

            //Funcionalidades agregar
            fecha1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener must assign the fields before calling ActualizarFecha, which
                    // reads them at that moment. The onClick parameter shadows the outer view and
                    // is the tapped cell.
                    DiaDelMes = "April 4, 2025 / 2025年4月4日";
                    colorFecha1 = getResources().getColor(R.color.colorFestivo);
                    TituloFecha1 = getString(R.string.titulo_abril_1_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_1_1);
                    // The fields persist between taps, so anything a listener left unassigned
                    // would still show the previous tap's value. All ten listeners write the same
                    // four fields, so nothing from entry 1 carries over.
                    ActualizarFecha(view);
                }
            });
            fecha2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // April 5 reuses the same title and description strings as April 4 and April
                    // 6. All three holiday days therefore show identical text under different
                    // dates.
                    DiaDelMes = "April 5, 2025 / 2025年4月5日";
                    colorFecha1 = getResources().getColor(R.color.colorFestivo);
                    TituloFecha1 = getString(R.string.titulo_abril_1_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_1_1);
                    ActualizarFecha(view);
                }
            });
            fecha3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 6, 2025 / 2025年4月6日";
                    colorFecha1 = getResources().getColor(R.color.colorFestivo);
                    TituloFecha1 = getString(R.string.titulo_abril_1_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_1_1);
                    ActualizarFecha(view);
                }
            });
            fecha4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 12, 2025 / 2025年4月12日";
                    // From April 12 on, the title color is colorEspecial, matching the special
                    // background of these cells.
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_2_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_2_1);
                    ActualizarFecha(view);
                }
            });
            fecha5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 21, 2025 / 2025年4月21日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_3_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_3_1);
                    ActualizarFecha(view);
                }
            });
            fecha6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 22, 2025 / 2025年4月22日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_4_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_4_1);
                    ActualizarFecha(view);
                }
            });
            fecha7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 24, 2025 / 2025年4月24日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_5_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_5_1);
                    ActualizarFecha(view);
                }
            });
            fecha8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 27, 2025 / 2025年4月27日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_6_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_6_1);
                    ActualizarFecha(view);
                }
            });
            fecha9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 28, 2025 / 2025年4月28日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_7_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_7_1);
                    ActualizarFecha(view);
                }
            });
            fecha10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "April 30, 2025 / 2025年4月30日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_abril_8_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_abril_8_1);
                    ActualizarFecha(view);
                }
            });
        }
        //Retornar el fragmento creado con el layout.
        return view;
    }

    /**
     * Metodo para crear el cuadro de dialogo personalizado para mostrar la información de la fecha
     * seleccionada.
     *
     * @param view vista de la fecha pulsada.
     */
    public void ActualizarFecha(View view) {
        //Crear la vista del cuadro de dialogo personalizado.
        Dialog dialog = new Dialog(getContext());
        // The no-title feature is requested before setContentView because Android refuses window
        // feature requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A new Dialog is created on every tap, so the lookups below always target its freshly
        // inflated layout and rebind the shared view fields to it.
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        //Personalizar el cuadro de dialogo
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        //Agregar la información al cuadro de dialogo.
        fecha.setText(DiaDelMes);
        // Entry 1 takes the values the listener just wrote; the date line keeps the layout's own
        // text color.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        // Entries 2 and 3 are never assigned in this class. Their titles and descriptions stay
        // null, which TextView shows as empty, and their title color stays 0.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        //Mostrar el cuadro de dialogo
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window background was replaced with a transparent ColorDrawable just before showing,
        // so only what the dialog layout draws is visible. No dismiss call exists here, so closing
        // relies on the Dialog's own cancel handling.
        dialog.show();
    }

    /**
     * Establecer el titulo de la ventana al volver al mes.
     */
    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so the title is reset to April whenever this
        // fragment becomes active again after another screen changed it.
        super.onResume();
        getActivity().setTitle(R.string.mes_abril);
    }
}
