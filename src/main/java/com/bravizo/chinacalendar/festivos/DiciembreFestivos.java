/*
 * Shows the December page of the calendar. It inflates the month grid, paints seven chosen day
 * cells with the special-date background and white text, and gives each cell a click listener. A
 * click writes that day's label, title colour, title and description into shared fields and then
 * calls ActualizarFecha, which builds a new dialog and copies those fields into it. Each listener
 * must assign the fields before that call, because the dialog shows whatever the last click left.
 * onResume sets the activity title to the December string each time the page comes back to the
 * front.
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

public class DiciembreFestivos extends Fragment {

    //Calendario
    private TextView fecha1;
    /**
     * The marked cells of the inflated grid, bound and styled in onCreateView; a new view creation
     * rebinds them.
     */
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;

    //Datos Para Dialog
    private TextView fecha;
    /**
     * Views of the dialog layout; ActualizarFecha reassigns them from each new dialog, so between
     * clicks they refer to the last dialog built.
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
     * Slot-one values written by every click listener just before ActualizarFecha reads them; each
     * click overwrites the previous one, so no per-day data is kept here.
     */
    private String TituloFecha1;
    private String DescripcionFecha1;
    private int colorFecha1;

    /**
     * Slots two and three are read by ActualizarFecha but no listener in this class assigns them,
     * so they keep Java defaults: null strings and colour 0.
     */
    private String TituloFecha2;
    private String DescripcionFecha2;
    private int colorFecha2;

    private String TituloFecha3;
    private String DescripcionFecha3;
    private int colorFecha3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself;
        // passing container still lets the root's layout parameters resolve.
        View v= inflater.inflate(R.layout.diciembre_festivos, container,false);

        //Calendario
        fecha1= v.findViewById(R.id.textPos1);
        // The id suffix does not follow the field number (fecha3 binds textPos7, fecha7 binds
        // textPos25), so this list alone decides which grid cells are active.
        fecha2= v.findViewById(R.id.textPos2);
        fecha3= v.findViewById(R.id.textPos7);
        fecha4= v.findViewById(R.id.textPos11);
        fecha5= v.findViewById(R.id.textPos20);
        fecha6= v.findViewById(R.id.textPos21);
        fecha7= v.findViewById(R.id.textPos25);


        //Rellenar de Color
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every marked cell gets the same fecha_especial background and white text, matching the
        // colorEspecial title colour its listener hands to the dialog.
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




        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is a fixed bilingual string and only slot one is filled; the other six
                // listeners repeat this pattern with their own numbered string resources.
                DiaDelMes = "December 1, 2025 / 2025年12月1日" ;
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_1_1);

                // The clicked view is passed along but ActualizarFecha does not read it; the data
                // travels through the fields set just above.
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 2, 2025 / 2025年12月2日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_2_1);

                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 7, 2025 / 2025年12月7日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_3_1);

                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 11, 2025 / 2025年12月11日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_4_1);

                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 20, 2025 / 2025年12月20日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_5_1);

                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 21, 2025 / 2025年12月21日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_6_1);

                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 25, 2025 / 2025年12月25日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_diciembre_7_1);

                ActualizarFecha(view);
            }
        });

        return v;
    }

    /**
     * Muestra un dialogo con los datos de la fecha seleccionada
     */
    public void ActualizarFecha(View view){
        // A fresh dialog is built on every call, and its views are looked up again, so nothing is
        // cached between clicks.
        Dialog myDialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, since window features
        // cannot be changed once content is added.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.detalle_fecha_seleccionada);
        fecha = myDialog.findViewById(R.id.texto_fecha);
        titulo1 = myDialog.findViewById(R.id.texto_titulo1);
        descripcion1 = myDialog.findViewById(R.id.texto_descripcion1);
        titulo2 = myDialog.findViewById(R.id.texto_titulo2);
        descripcion2 = myDialog.findViewById(R.id.texto_descripcion2);
        titulo3 = myDialog.findViewById(R.id.texto_titulo3);
        descripcion3 = myDialog.findViewById(R.id.texto_descripcion3);

        // Example: after the first cell is clicked, the label, colorEspecial and the diciembre_1_1
        // title and description fill slot one here.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        // With their fields never assigned in this class, slots two and three always receive null
        // text and colour 0.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background leaves only the dialog layout's own drawables visible
        // instead of the default window frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title returns to the December string after navigating back
        // to this page.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
