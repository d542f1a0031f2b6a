/*
 * Activity that only shows the informacion layout, with no logic of its own.
 */
package org.example.missocios;

import android.app.Activity;
import android.os.Bundle;

public class Informacion extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.informacion);
    }
}
