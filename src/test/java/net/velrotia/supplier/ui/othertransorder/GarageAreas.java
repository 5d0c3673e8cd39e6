package net.velrotia.supplier.ui.othertransorder;

import android.app.Activity;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import static net.velrotia.testing.Screens.pickInDialog;
import static net.velrotia.testing.Screens.tap;

/** The address picker of the new-garage forms on the quotation and transport-order screens. */
public class GarageAreas {

    /** Seven areas with no level below; the address picker opens on the seventh. */
    public static final String AREAS = "{\"success\":true,\"data\":{\"hasNextLevel\":false,\"areaList\":["
            + "{\"id\":1,\"name\":\"甲\"},{\"id\":2,\"name\":\"乙\"},{\"id\":3,\"name\":\"丙\"},{\"id\":4,\"name\":\"丁\"},"
            + "{\"id\":5,\"name\":\"戊\"},{\"id\":6,\"name\":\"己\"},{\"id\":7,\"name\":\"庚\"}]}}";

    /** Opens the address picker of a new-garage form and picks 庚, then 甲, then 乙 (area 2). */
    public static void pickArea(Activity form) {
        tap(form, R.id.tv_address);
        pickInDialog(R.id.listView_2, 0);
        Backend.settle();
        pickInDialog(R.id.listView_3, 1);
    }
}
