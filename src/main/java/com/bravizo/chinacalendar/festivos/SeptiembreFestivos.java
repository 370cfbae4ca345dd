/*
 * Marks the September festival dates on the month grid and shows a detail dialog for whichever one
 * is tapped. onCreateView inflates the layout, gives five day cells a highlighted background and
 * white text, and attaches a click handler to each. A handler only writes the date label, titles,
 * descriptions and colors into shared fields and then calls ActualizarFecha. ActualizarFecha
 * builds a new dialog and copies those fields into it, so the fields must be set before that call.
 * onResume puts the month name in the activity title.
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

public class SeptiembreFestivos extends Fragment {

    /**
     * Day cells of the month grid; for the five wired here, the number in each cell's id equals
     * the day in its date label, e.g. textPos15 opens September 15.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;


    //---- elementos del dialog-------
    private TextView fecha;
    /**
     * Header text for the dialog, written in English and Chinese by each click handler just before
     * the dialog is built.
     */
    private String DiaDelMes;
    /**
     * Views of the most recently built dialog; ActualizarFecha looks them up again from each new
     * dialog, so they never point at an older one.
     */
    private TextView titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Content for the dialog's three title and description slots; every handler fills slot one
     * from string resources and sets slot two to empty strings.
     */
    private String TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Title text colors for the three slots, read from color resources by the handlers and applied
     * in ActualizarFecha.
     */
    private int colorFecha1, colorFecha2, colorFecha3;


    public SeptiembreFestivos() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.septiembre_festivos, container, false);


        fecha1 = v.findViewById(R.id.textPos5);
        // Background and text color are set in code for every festival cell, so these cells look
        // the same whatever the layout gives them.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2 = v.findViewById(R.id.textPos8);
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3 = v.findViewById(R.id.textPos10);
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4 = v.findViewById(R.id.textPos15);
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5 = v.findViewById(R.id.textPos23);
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // The five handlers differ only in the date label and the slot-one string resources;
        // blanking slot two with empty strings leaves one visible entry in the dialog.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 5, 2025 / 2025年9月5日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 8, 2025 / 2025年9月8日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 10, 2025 / 2025年9月10日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 15, 2025 / 2025年9月15日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "September 23, 2025 / 2025年9月23日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_septiembre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });


        return v;
    }


    public void ActualizarFecha(View v){
        // A new dialog is built from the fragment's context on every tap and no field keeps a
        // reference to it.
        Dialog mydialog = new Dialog(getContext());

        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been added.
        mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mydialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups go through the dialog because the views belong to its layout, not to the
        // fragment's view.
        fecha = mydialog.findViewById(R.id.texto_fecha);
        titulo1 = mydialog.findViewById(R.id.texto_titulo1);
        descripcion1 = mydialog.findViewById(R.id.texto_descripcion1);
        titulo2 = mydialog.findViewById(R.id.texto_titulo2);
        descripcion2 = mydialog.findViewById(R.id.texto_descripcion2);
        titulo3 = mydialog.findViewById(R.id.texto_titulo3);
        descripcion3 = mydialog.findViewById(R.id.texto_descripcion3);


        // Every value here comes from fields the calling click handler has just written; each
        // title gets its color before its text.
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


        // The transparent drawable replaces the default window background, so only the layout's
        // own background is visible around the content.
        mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mydialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the fragment resumes, not only the first time it is shown, so the
        // title is set again after the fragment returns to the foreground.
        getActivity().setTitle(R.string.mes_septiembre);
    }


}
