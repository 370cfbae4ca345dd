/*
 * Shows the January page. The month grid is inflated, seven day cells are painted (five with the
 * holiday background, two with the special-date one), and each gets a click listener. A click
 * stores that day's label, title colour, title and description in shared fields, then calls
 * ActualizarFecha, which builds a dialog from them. The fields must be set before that call,
 * because ActualizarFecha reads only what the latest click stored. onResume puts the January
 * string in the activity title.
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

public class EneroFestivos extends Fragment {

    //Calendario
    private TextView fecha1;
    /**
     * Cells found in onCreateView; each keeps the listener attached there for the life of that
     * view.
     */
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;
    private TextView fecha9;
    private TextView fecha10;

    //Datos Para Dialog
    private TextView fecha;
    /**
     * Views of the dialog layout, reassigned from every new dialog in ActualizarFecha, so they
     * always point at the most recent one.
     */
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    //Datos fecha seleccionada
    private String DiaDelMes;
    /**
     * Slot-one data filled by whichever listener fired last; ActualizarFecha copies it into the
     * dialog right away.
     */
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha1;

    /**
     * No listener in this class writes slots two and three, so ActualizarFecha reads null strings
     * and colour 0 for them.
     */
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;

    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false; the fragment manager attaches the returned view to container
        // itself.
        View v= inflater.inflate(R.layout.enero_festivos, container,false);


        //Calendario
        fecha1= v.findViewById(R.id.textPos3);
        // Field numbers and id suffixes differ (fecha1 is textPos3, fecha7 is textPos33), so cell
        // choice depends on this list, not on matching numbers.
        fecha2= v.findViewById(R.id.textPos6);
        fecha3= v.findViewById(R.id.textPos18);
        fecha4= v.findViewById(R.id.textPos30);
        fecha5= v.findViewById(R.id.textPos31);
        fecha6= v.findViewById(R.id.textPos32);
        fecha7= v.findViewById(R.id.textPos33);

        //Rellenar de Color
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // Cell style and dialog colour are paired: fecha_festivo cells pass colorFestivo, while
        // fecha_especial cells (fecha2, fecha3) pass colorEspecial, so a change to one side needs
        // the matching change on the other.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));



        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fixed bilingual label; like the other six listeners, this one fills only slot
                // one and then opens the dialog.
                DiaDelMes = "January 1, 2025 / 2025年1月1日" ;
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_1_1);

                // The view argument is not used by ActualizarFecha; the fields assigned above
                // carry the data.
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 4, 2025 / 2025年1月4日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_2_1);

                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 16, 2025 / 2025年1月16日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_3_1);

                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 28, 2025 / 2025年1月28日";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_4_1);

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 29, 2025 / 2025年1月29日";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_5_1);

                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 30, 2025 / 2025年1月30日";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_6_1);

                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 31, 2025 / 2025年1月31日";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_enero_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_enero_7_1);

                ActualizarFecha(view);
            }
        });

        return v;
    }

    /**
     * Muestra un dialogo con los datos de la fecha seleccionada
     */
    public void ActualizarFecha(View view){
        // A new dialog is created per call; no earlier dialog or its views are reused.
        Dialog myDialog = new Dialog(getContext());
        // Must precede setContentView, because window features cannot be requested after content
        // is set.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fecha_seleccionada);
        // Ids are resolved on the dialog because they belong to detalle_fecha_seleccionada, not to
        // the fragment's grid layout.
        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo1 = myDialog.findViewById(R.id.texto_titulo1);
        descripcion1 = myDialog.findViewById(R.id.texto_descripcion1);
        titulo2 = myDialog.findViewById(R.id.texto_titulo2);
        descripcion2 = myDialog.findViewById(R.id.texto_descripcion2);
        titulo3 = myDialog.findViewById(R.id.texto_titulo3);
        descripcion3 = myDialog.findViewById(R.id.texto_descripcion3);

        // Example: clicking fecha4 shows its label with the enero_4_1 title in colorFestivo and
        // its description beneath.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        // Slots two and three are filled from unassigned fields, so they always get null text and
        // colour 0.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // The transparent background removes the default window frame, leaving only the layout's
        // own drawables visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the title shows the January string again whenever this page
        // returns to the front.
        getActivity().setTitle(R.string.mes_enero);
    }
}
