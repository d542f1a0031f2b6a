/*
 * Starts whatever activity the manifest marks as launcher and prints its title, then the flattened
 * text of each row in its list. Robolectric's setup() runs the full create-to-resume cycle, so
 * onResume has filled the list before it is read. Nothing is asserted, so the run fails only on an
 * exception, for example when the activity has no android.R.id.list view.
 */
package org.example.missocios;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: Robolectric is the Android host here. Starts the launcher activity
 * that the manifest names and prints each row of the list it shows. Run it with
 * mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
    @Test
    public void arrancar() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw.
        Intent inicio = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        Class<? extends Activity> clase = Class.forName(inicio.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity actividad = Robolectric.buildActivity(clase, inicio).setup().get();
        ListView lista = actividad.findViewById(android.R.id.list);
        ListAdapter adaptador = lista.getAdapter();
        System.out.println(actividad.getTitle());
        for (int i = 0; i < adaptador.getCount(); i++)
            System.out.println(textos(adaptador.getView(i, null, lista)).trim());
    }

    /**
     * Walks the view tree depth first. A TextView gives its text plus a space, a group joins its
     * children in order, and other views such as an ImageView give "". A row holding "Mario" and
     * "1" gives "Mario 1 ", which the caller trims.
     */
    private static String textos(View vista) {
        if (vista instanceof TextView) return ((TextView) vista).getText() + " ";
        String texto = "";
        if (vista instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++)
                texto += textos(((ViewGroup) vista).getChildAt(i));
        return texto;
    }
}
