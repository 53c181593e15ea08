/*
 * Checks that the launcher's first started activity is SecongPage and that SecongPage, built from
 * that same intent, fills its grid with 123 cells.
 */
package com.Telsalor.strawberry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheGridScreen() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());

        // The launcher's intent carries no list extra, so the 123 URLs come from the grid screen
        // itself.
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rcv_main);
        assertEquals(123, cells.getAdapter().getItemCount());
    }
}
