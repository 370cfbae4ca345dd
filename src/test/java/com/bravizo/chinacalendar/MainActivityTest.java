/*
 * Robolectric tests that drive MainActivity through its options menu. They check which fragment is
 * in the content container, the title, how the day cells are styled, and the dialogs that open
 * when a day is tapped. Each test gets a freshly built and resumed activity, which starts on
 * January holidays. The menu helper fires an item and then runs the main looper, so the committed
 * fragment transaction and the new page's title update finish before any assertion reads them.
 */
package com.bravizo.chinacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.chinacalendar.festivos.DiciembreFestivos;
import com.bravizo.chinacalendar.festivos.EneroFestivos;
import com.bravizo.chinacalendar.festivos.MarzoFestivos;
import com.bravizo.chinacalendar.lunar.AbrilLunar;
import com.bravizo.chinacalendar.lunar.MarzoLunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A field initialiser, so every test instance builds its own activity through the full
     * create-to-resume sequence.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Not final because the recreation test swaps in the rebuilt activity.
     */
    private MainActivity activity = controller.get();

    private void menu(int id) {
        // performIdentifierAction returns true only when onOptionsItemSelected handled the item,
        // so an unhandled id fails here.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0));
        // The fragment commit is asynchronous; without idling, page() would still return the
        // previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        // Reads the same container that MostrarPagina replaces.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private TextView cell(int id) {
        return activity.findViewById(id);
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnJanuaryHolidays() {
        assertTrue(page() instanceof EneroFestivos);
        assertEquals("January", activity.getTitle().toString());
    }

    @Test
    public void menuMovesBetweenMonthsWrappingAndBetweenViews() {
        // Going back from January must wrap: (0 + 11) % 12 = 11, December.
        menu(R.id.mes_anterior);
        assertTrue(page() instanceof DiciembreFestivos);
        assertEquals("December", activity.getTitle().toString());

        menu(R.id.mes_siguiente);
        assertEquals("January", activity.getTitle().toString());
        // The first step returns to January; two more steps from index 0 reach index 2, March, and
        // the view switch keeps that month.
        menu(R.id.mes_siguiente);
        menu(R.id.mes_siguiente);
        menu(R.id.ver_lunar);
        assertTrue(page() instanceof MarzoLunar);
        assertEquals("March", activity.getTitle().toString());

        menu(R.id.ver_festivos);
        assertTrue(page() instanceof MarzoFestivos);
    }

    @Test
    public void recreationKeepsTheMonthAndTheView() {
        menu(R.id.mes_siguiente);
        menu(R.id.mes_siguiente);
        menu(R.id.ver_lunar);

        // recreate saves the state and builds a new activity; the fragment manager restores
        // MarzoLunar itself, and idling lets its title be set.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page() instanceof MarzoLunar);
        assertEquals("March", activity.getTitle().toString());

        // Landing on index 3, AbrilLunar, shows that mes was restored as 2 and not reset to 0.
        menu(R.id.mes_siguiente);
        assertTrue(page() instanceof AbrilLunar);
    }

    @Test
    public void holidayPageMarksItsDaysWithWhiteText() {
        TextView newYear = cell(R.id.textPos3);
        assertEquals("1", newYear.getText().toString());
        assertEquals(R.drawable.fecha_festivo, shadowOf(newYear.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, newYear.getCurrentTextColor());

        // The fecha_especial background still uses white text, like the holiday background.
        TextView braille = cell(R.id.textPos6);
        assertEquals(R.drawable.fecha_especial, shadowOf(braille.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, braille.getCurrentTextColor());
    }

    @Test
    public void tappingAHolidayShowsItsDateTitleAndDescription() {
        cell(R.id.textPos3).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The date line combines the English form and the Chinese form of the same day.
        assertEquals("January 1, 2025 / 2025年1月1日", text(dialog, R.id.texto_fecha));
        assertEquals(activity.getString(R.string.titulo_enero_1_1), text(dialog, R.id.texto_titulo1));
        assertEquals(activity.getColor(R.color.colorFestivo),
                ((TextView) dialog.findViewById(R.id.texto_titulo1)).getCurrentTextColor());
        assertEquals(activity.getString(R.string.descirpcion_enero_1_1), text(dialog, R.id.texto_descripcion1));
        // A day with one entry leaves the second title row empty.
        assertEquals("", text(dialog, R.id.texto_titulo2));
    }

    @Test
    public void aTwoEntryDayFillsTheSecondRowAndTheNextDayEmptiesIt() {
        menu(R.id.mes_siguiente);

        // This cell's dialog fills both title rows from two different string entries.
        cell(R.id.textPos17).performClick();
        Dialog lantern = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.titulo_febrero_1_1), text(lantern, R.id.texto_titulo1));
        assertEquals(activity.getString(R.string.titulo_febrero_6_1), text(lantern, R.id.texto_titulo2));
        assertEquals(activity.getString(R.string.descirpcion_febrero_6_1), text(lantern, R.id.texto_descripcion2));
        lantern.dismiss();

        // The following cell is a one-entry day, so its second title and description must both
        // come out empty.
        cell(R.id.textPos18).performClick();
        Dialog radio = ShadowDialog.getLatestDialog();
        assertEquals("February 13, 2025 / 2025年2月13日", text(radio, R.id.texto_fecha));
        assertEquals("", text(radio, R.id.texto_titulo2));
        assertEquals("", text(radio, R.id.texto_descripcion2));
    }

    @Test
    public void tappingAMoonDayShowsItsPhase() {
        menu(R.id.ver_lunar);

        // In the January moon view this cell is January 14, which shows the full-moon text.
        cell(R.id.textPos16).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("January 14, 2025", text(dialog, R.id.texto_fecha));
        assertEquals("Full Moon", text(dialog, R.id.texto_titulo));
        assertEquals(activity.getString(R.string.texto_luna_llena), text(dialog, R.id.texto_descripcion));
        dialog.dismiss();

        // November's full moon falls at 21:19 on November 5, China time.
        menu(R.id.mes_anterior);
        // Two backward steps from January give 0 → 11 → 10, November, still in the moon view.
        menu(R.id.mes_anterior);
        TextView fullMoon = cell(R.id.textPos10);
        // Checking the cell's number first ties that grid position to the date the dialog reports.
        assertEquals("5", fullMoon.getText().toString());
        fullMoon.performClick();
        Dialog november = ShadowDialog.getLatestDialog();
        assertEquals("November 5, 2025", text(november, R.id.texto_fecha));
        assertEquals("Full Moon", text(november, R.id.texto_titulo));
    }
}
