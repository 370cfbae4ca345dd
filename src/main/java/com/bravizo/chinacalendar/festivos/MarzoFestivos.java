/*
 * Shows a month grid from the marzo_festivos layout, marks ten day cells as special and opens a
 * detail dialog when one of them is tapped. Each cell's click listener first writes the date text,
 * title colors, titles and descriptions into shared fields, then calls ActualizarFecha.
 * ActualizarFecha builds a fresh dialog and copies those fields into its three title/description
 * slots. onResume sets the activity title to the month's name whenever the fragment comes to the
 * foreground.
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

public class MarzoFestivos extends Fragment {

    /**
     * Each of these references a day cell of the marzo_festivos layout, found by id in
     * onCreateView; they stay null until the view is inflated.
     */
    private TextView fecha1; //2025Año, 3march, 1day
    private TextView fecha2; //2025Año, 3march, 3day
    private TextView fecha3; //2025Año, 3march, 8day
    private TextView fecha4; //2025Año, 3march, 12day
    private TextView fecha5; //2025Año, 3march, 20day
    private TextView fecha6; //2025Año, 3march, 22day
    private TextView fecha7; //2025Año, 3march, 23day
    private TextView fecha8; //2025Año, 3march, 24day
    private TextView fecha9; //2025Año, 3march, 25day
    private TextView fecha10; //2025Año, 3march, 31 day

    /**
     * State shared between the click handlers and ActualizarFecha: a handler writes it and the
     * dialog reads it once, when it is built. The numbers 1 to 3 match the three title/description
     * slots of the dialog layout.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String TituloFecha2;
    private String TituloFecha3;
    private String DescripcionFecha1;
    private String DescripcionFecha2;
    private String DescripcionFecha3;
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * Views of the most recently built dialog; every ActualizarFecha call overwrites them with the
     * new dialog's views.
     */
    private TextView fecha; //texto fecha en la ventana
    private TextView titulo1; //texto titulo descripcion en la ventana1
    private TextView descripcion1; //texto descripcion en la ventana1
    private TextView titulo2; //texto titulo descripcion en la ventana2
    private TextView descripcion2; //texto descripcion en la ventana2
    private TextView titulo3; //texto titulo descripcion en la ventana3
    private TextView descripcion3; //texto descripcion en la ventana3


    /**
     * The fragment framework creates fragments through a no-argument constructor when it restores
     * them, so no data can be passed in here.
     */
    public MarzoFestivos() {
        // Required empty public constructor
    }


    /**
     * Inflates the month layout, styles the ten cells and attaches one click listener per cell.
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // marzo_festivos must contain every textPos id used below.
        View view = inflater.inflate(R.layout.marzo_festivos, container, false);


        // If any of these ids is missing from the layout, findViewById returns null and the
        // styling calls below throw a NullPointerException.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos13);
        fecha4 = view.findViewById(R.id.textPos17);
        fecha5 = view.findViewById(R.id.textPos25);
        fecha6 = view.findViewById(R.id.textPos27);
        fecha7 = view.findViewById(R.id.textPos28);
        fecha8 = view.findViewById(R.id.textPos29);
        fecha9 = view.findViewById(R.id.textPos30);
        fecha10 = view.findViewById(R.id.textPos36);

        //Cargar formato especial para las fechas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // The background drawable together with the white text color is the only thing that marks
        // a cell as special; cells not listed here keep the layout's default look.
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

        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));



        //Cuando haces click la primer fecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            // Each handler follows the same order: set the shared fields, then call
            // ActualizarFecha. The dialog copies the fields when it is built, so any assignment
            // placed after the call would not show until the next tap.
            @Override
            public void onClick(View view) {
                // The date line combines English and Chinese text in one string, shown unchanged
                // in the dialog's date field.
                DiaDelMes = "March 1, 2025 / 2025年3月1日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_febrero_8_1);
                // This handler also fills the second slot, with the special color and empty title
                // and description texts.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // The view passed here is the clicked cell, not the fragment's root view.
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la segunda fecha
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the date and the first slot are written here. The second and third slots
                // show whatever their fields already hold when the dialog is built.
                DiaDelMes = "March 3, 2025 / 2025年3月3日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_1_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_1_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la tercera fecha
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 8, 2025 / 2025年3月8日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_2_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_2_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la cuarta fecha
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 12, 2025 / 2025年3月12日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_3_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_3_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la quinta fecha
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 20, 2025 / 2025年3月20日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_4_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_4_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la sexta fecha
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 22, 2025 / 2025年3月22日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_5_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_5_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la septima fecha
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 23, 2025 / 2025年3月23日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_6_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_6_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la octava fecha
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 24, 2025 / 2025年3月24日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_7_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_7_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la novena fecha
        fecha9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 25, 2025 / 2025年3月25日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_8_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_8_1);
                ActualizarFecha(view);
            }
        });

        //Cuando haces click la decima fecha
        fecha10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "March 31, 2025 / 2025年3月31日";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_marzo_9_1);
                DescripcionFecha1 = getString(R.string.descirpcion_marzo_9_1);
                ActualizarFecha(view);
            }
        });

        // Listeners capture this fragment, so a tap is handled only while the view returned here
        // is on screen.
        return view;

    }


    /**
     * Builds and shows a new Dialog on every call, without reusing an earlier one, and fills it
     * from the shared fields. getContext() must be non-null, which holds while the fragment is
     * attached and its cells can be tapped.
     */
    public void ActualizarFecha(View v) {

        final Dialog dialog = new Dialog(getContext());
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These ids must exist in detail_fecha_seleccionada; otherwise the setText calls below
        // fail with a NullPointerException.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);


        // Fields never assigned by any handler, such as the third slot's, are still null here.
        // TextView shows an empty text for a null value.
        fecha.setText(DiaDelMes);

        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        // The color is set before the text, but the order does not matter; the dialog is not
        // visible until show() is called.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);


        // A transparent window background removes the default dialog fill, so only the layout's
        // own background is drawn. getWindow() is non-null here because the content view has
        // already been set.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on every resume restores the month name after another screen has
        // changed the activity title. getActivity() is non-null while the fragment is resumed.
        getActivity().setTitle(R.string.mes_marzo);
    }

}
