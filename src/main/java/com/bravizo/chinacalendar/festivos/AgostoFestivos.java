/*
 * Shows the August month grid with six days styled as special and opens a detail dialog for the
 * tapped day. onCreateView inflates the layout, finds the six cells, gives each the special
 * background and white text, and attaches one listener per cell. Each listener writes the date and
 * two entries (title color, title, description) into shared fields, then calls ActualizarFecha.
 * ActualizarFecha creates a new dialog and copies every field into it. onResume restores the
 * activity title to August.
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
 * Fragmento con los festivos del mes de Agosto.
 */
public class AgostoFestivos extends Fragment {
    //Año 2025 dias Festivos
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;
    //Año 2025 cuadro de dialogo de informacion de fecha
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * Title colors of the three dialog entries. colorFecha3 is never assigned, so it stays 0, a
     * fully transparent ARGB value, and the third entry's title and description stay null.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Views of the most recent dialog, looked up again by ActualizarFecha each time a dialog is
     * built.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Método para crear el fragmento con el calendario del mes de Agosto.
     *
     * @param inflater           para inflar el layout del calendario del mes.
     * @param container          contenedor del fragmento.
     * @param savedInstanceState estado guardado del fragmento.
     * @return View - con el fragmento que muestra el calendario del mes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to the container.
        View view = inflater.inflate(R.layout.agosto_festivos, container, false);
        //Año 2025 dias Festivos
        {
            // The cell ids here are paired by hand with the date strings in the listeners.
            // Changing a day means editing both the id and its DiaDelMes text.
            fecha1 = view.findViewById(R.id.textPos5);
            fecha2 = view.findViewById(R.id.textPos17);
            fecha3 = view.findViewById(R.id.textPos22);
            fecha4 = view.findViewById(R.id.textPos23);
            fecha5 = view.findViewById(R.id.textPos25);
            fecha6 = view.findViewById(R.id.textPos33);
            //Colores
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

            //Funcionalidades agregar
            fecha1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every listener here writes both entry 1 and entry 2 before calling
                    // ActualizarFecha, even when entry 2 is empty.
                    DiaDelMes = "August 1, 2025 / 2025年8月1日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_1_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    // Clearing entry 2 matters because the fields outlive the dialog. Without this
                    // reset, tapping August 29 (which fills entry 2) and then August 1 would still
                    // show August 29's second title and description.
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";
                    ActualizarFecha(view);
                }
            });

            fecha2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "August 13, 2025 / 2025年8月13日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_2_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";
                    ActualizarFecha(view);
                }
            });

            fecha3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "August 18, 2025 / 2025年8月18日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    // The string keys do not follow cell order: August 18 uses the _7_1 pair and
                    // August 19 the _3_1 pair. Check the key rather than the position when editing
                    // a day.
                    TituloFecha1 = getString(R.string.titulo_agosto_7_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_7_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";
                    ActualizarFecha(view);
                }
            });

            fecha4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "August 19, 2025 / 2025年8月19日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_3_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";
                    ActualizarFecha(view);
                }
            });

            fecha5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "August 21, 2025 / 2025年8月21日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_4_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";
                    ActualizarFecha(view);
                }
            });

            fecha6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiaDelMes = "August 29, 2025 / 2025年8月29日";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_agosto_6_1);
                    DescripcionFecha1 = getString(R.string.descirpcion_agosto_6_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    // August 29 is the only day here with a second entry, so its dialog shows two
                    // titles, both in colorEspecial. For the other days colorFecha2 applies to an
                    // empty title and changes nothing visible.
                    TituloFecha2 = getString(R.string.titulo_agosto_5_1);
                    DescripcionFecha2 = getString(R.string.descirpcion_agosto_5_1);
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
        // The title feature is removed before setContentView, since Android rejects feature
        // requests after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each tap inflates a new dialog layout, and the lookups below rebind the shared view
        // fields to it.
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
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        // Entry 2 shows August 29's second holiday or stays empty for the other days. Entry 3
        // always receives null text, which TextView shows as empty, and color 0.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        //Mostrar el cuadro de dialogo
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown only after the window background has been made transparent, so just the layout's
        // own drawing appears. Closing relies on the Dialog's default cancel handling.
        dialog.show();
    }

    /**
     * Establecer el titulo de la ventana al volver al mes.
     */
    @Override
    public void onResume() {
        // Called on every resume, so the title returns to August whenever this fragment becomes
        // active again.
        super.onResume();
        getActivity().setTitle(R.string.mes_agosto);
    }
}
