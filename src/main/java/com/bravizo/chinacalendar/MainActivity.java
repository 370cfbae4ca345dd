/*
 * Keeps track of which month (0 to 11) and which view (holidays or moon phases) is on screen, and
 * maps that pair onto one of twelve fragment classes in each of two parallel lists. Menu items
 * change the pair and then call MostrarPagina, which swaps the content fragment. The pair is saved
 * in the instance state and read back on recreation, so later menu steps continue from the
 * restored page rather than from January.
 */
package com.bravizo.chinacalendar;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravizo.chinacalendar.festivos.AbrilFestivos;
import com.bravizo.chinacalendar.festivos.AgostoFestivos;
import com.bravizo.chinacalendar.festivos.DiciembreFestivos;
import com.bravizo.chinacalendar.festivos.EneroFestivos;
import com.bravizo.chinacalendar.festivos.FebreroFestivos;
import com.bravizo.chinacalendar.festivos.JulioFestivos;
import com.bravizo.chinacalendar.festivos.JunioFestivos;
import com.bravizo.chinacalendar.festivos.MarzoFestivos;
import com.bravizo.chinacalendar.festivos.MayoFestivos;
import com.bravizo.chinacalendar.festivos.NoviembreFestivos;
import com.bravizo.chinacalendar.festivos.OctubreFestivos;
import com.bravizo.chinacalendar.festivos.SeptiembreFestivos;
import com.bravizo.chinacalendar.lunar.AbrilLunar;
import com.bravizo.chinacalendar.lunar.AgostoLunar;
import com.bravizo.chinacalendar.lunar.DiciembreLunar;
import com.bravizo.chinacalendar.lunar.EneroLunar;
import com.bravizo.chinacalendar.lunar.FebreroLunar;
import com.bravizo.chinacalendar.lunar.JulioLunar;
import com.bravizo.chinacalendar.lunar.JunioLunar;
import com.bravizo.chinacalendar.lunar.MarzoLunar;
import com.bravizo.chinacalendar.lunar.MayoLunar;
import com.bravizo.chinacalendar.lunar.NoviembreLunar;
import com.bravizo.chinacalendar.lunar.OctubreLunar;
import com.bravizo.chinacalendar.lunar.SeptiembreLunar;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one month page at a time, opening on the January holidays. The options menu moves between
 * the months and between the holiday and moon-phase pages; each page sets the title itself.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Indexed directly by mes, so the order must run from January to December and the list must
     * keep exactly twelve entries; LUNAR follows the same rule.
     */
    private static final List<Class<? extends Fragment>> FESTIVOS = Arrays.asList(
            EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class, AbrilFestivos.class,
            MayoFestivos.class, JunioFestivos.class, JulioFestivos.class, AgostoFestivos.class,
            SeptiembreFestivos.class, OctubreFestivos.class, NoviembreFestivos.class, DiciembreFestivos.class);

    private static final List<Class<? extends Fragment>> LUNAR = Arrays.asList(
            EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
            MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
            SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class, DiciembreLunar.class);

    //Pagina mostrada: mes de 0 (enero) a 11 (diciembre), festivos o fases lunares
    private int mes;
    /**
     * Chooses LUNAR over FESTIVOS; it starts false and mes starts at 0, which is why the first
     * page is EneroFestivos.
     */
    private boolean lunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a recreation the fragment manager puts the page back by itself.
        if (savedInstanceState == null) {
            // On first launch the fields still hold their defaults, so this shows January
            // holidays.
            MostrarPagina();
        } else {
            // Only the fields are restored here; without them the next menu step would start
            // counting from January again.
            mes = savedInstanceState.getInt("mes");
            lunar = savedInstanceState.getBoolean("lunar");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putInt("mes", mes);
        outState.putBoolean("lunar", lunar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.mes_anterior) {
            // Adds 11 instead of subtracting 1 so the result never goes negative: from January, (0
            // + 11) % 12 = 11 gives December, whereas Java's -1 % 12 would be -1 and fail the list
            // lookup.
            mes = (mes + 11) % 12;
        } else if (id == R.id.mes_siguiente) {
            // Wraps from December to January: (11 + 1) % 12 = 0.
            mes = (mes + 1) % 12;
        } else if (id == R.id.ver_festivos) {
            lunar = false;
        } else if (id == R.id.ver_lunar) {
            lunar = true;
        } else {
            // Items this code does not handle leave mes, lunar and the page unchanged.
            return super.onOptionsItemSelected(item);
        }
        // A month step keeps the current view and a view switch keeps the current month, so both
        // fields together pick the page.
        MostrarPagina();
        return true;
    }

    /**
     * Replaces the page with the fragment of the month and view chosen; its onResume sets the title.
     */
    private void MostrarPagina() {
        // The fragment is given as a class with null arguments, so the fragment manager creates
        // the instance itself.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, (lunar ? LUNAR : FESTIVOS).get(mes), null)
                .commit();
    }
}
