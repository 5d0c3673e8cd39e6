/*
 * Tests QuestionVehicleActivity, which picks a vehicle in three steps: make, then model, then
 * year. Each choice sends the next request with the chosen id and fills the next list. The first
 * test opens the picker from QuestionCreateActivity for a result, picks one entry at each step,
 * and feeds the result back. It then checks the id string and the name shown on the create screen.
 * The second test opens the picker with year_unlimited set and expects an empty year list for a
 * model that has no years.
 */
package net.velrotia.wenda;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionVehicleActivityTest {
    private static final String MAKES = Wenda.API + "/vehicle/makes.jhtml";
    private static final String MODELS = Wenda.API + "/vehicle/models.jhtml";
    private static final String YEARS = Wenda.API + "/vehicle/years.jhtml";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Backend.login();
        // The create screen requests the bounty set and coin balance at start-up, so both are
        // stubbed even though this test only picks a vehicle.
        backend.put(Wenda.API + "/question/coin_bounty.jhtml", "{\"success\":true,\"data\":{\"coinBountySet\":[{\"coinScopeStart\":0,\"coinScopeEnd\":50,\"permissions\":\"3天内\"}]}}");
        backend.put(Wenda.API + "/user/9/info.jhtml", "{\"success\":true,\"data\":{\"user\":{\"coins\":\"0\"}}}");
        // One letter group B holding make 5, model 50 under it, and year entry 500 with engine 7.
        backend.put(MAKES, "{\"success\":true,\"data\":[{\"name\":\"B\",\"makeList\":[{\"id\":5,\"name\":\"宝马\"}]}]}");
        backend.put(MODELS, "{\"success\":true,\"data\":[{\"name\":\"华晨宝马\",\"modelList\":[{\"id\":50,\"makeId\":5,\"name\":\"3系\"}]}]}");
        backend.put(YEARS, "{\"success\":true,\"data\":[{\"id\":500,\"makeId\":5,\"modelId\":50,\"year\":\"2019\",\"engineId\":7,"
                + "\"name\":\"2019款 2.0T\"}]}");
    }

    @Test
    public void picksTheVehicleOfAQuestionInThreeSteps() {
        QuestionCreateActivity create = Robolectric.buildActivity(QuestionCreateActivity.class).setup().get();
        Backend.settle();
        create.findViewById(R.id.selectVehicleLayout).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;

        QuestionVehicleActivity vehicle = Robolectric.buildActivity(QuestionVehicleActivity.class, pick).setup().get();
        Backend.settle();
        ExpandableListView makes = (ExpandableListView) vehicle.findViewById(R.id.expandableListView);
        assertTrue(Wenda.rows(makes).contains("宝马"));
        // In the expandable list the test treats flat position 1 as the make, with position 0
        // being the group header B.
        makes.performItemClick(null, 1, 0);
        Backend.settle();
        // Choosing the make sends its id 5 in the model request.
        assertEquals("5", backend.last(MODELS).field("makeId"));

        ExpandableListView models = (ExpandableListView) vehicle.findViewById(R.id.modelExpandableListView);
        assertTrue(Wenda.rows(models).contains("3系"));
        models.performItemClick(null, 1, 0);
        Backend.settle();
        // Choosing the model sends its id 50 in the year request.
        assertEquals("50", backend.last(YEARS).field("modelId"));

        ListView years = (ListView) vehicle.findViewById(R.id.yearListView);
        assertTrue(Wenda.rows(years).contains("2019款 2.0T"));
        // Picking a year ends the picker and sets the result right away; no further request is
        // needed.
        years.performItemClick(null, 0, 0);
        assertTrue(vehicle.isFinishing());
        Intent chosen = shadowOf(vehicle).getResultIntent();
        // The result id joins makeId, modelId, year and engineId with dashes: 5, 50, 2019 and 7.
        assertEquals("5-50-2019-7", chosen.getStringExtra("id"));

        shadowOf(create).receiveResult(pick, shadowOf(vehicle).getResultCode(), chosen);
        // The create screen shows the make, model and year names separated by single spaces.
        assertEquals("宝马 3系 2019款 2.0T", ((TextView) create.findViewById(R.id.vehicleNameText)).getText().toString());
    }

    /** A quotation picks the model with "any year" offered; a model without years lists none instead of crashing. */
    @Test
    public void aModelWithoutYearsListsNoneWhenAnyYearIsOffered() {
        // The chosen model returns an empty year list.
        backend.put(YEARS, "{\"success\":true,\"data\":[]}");
        Intent pick = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionVehicleActivity.class)
                .putExtra("year_unlimited", true);
        QuestionVehicleActivity vehicle = Robolectric.buildActivity(QuestionVehicleActivity.class, pick).setup().get();
        Backend.settle();
        ((ExpandableListView) vehicle.findViewById(R.id.expandableListView)).performItemClick(null, 1, 0);
        Backend.settle();
        ((ExpandableListView) vehicle.findViewById(R.id.modelExpandableListView)).performItemClick(null, 1, 0);
        Backend.settle();
        assertEquals("50", backend.last(YEARS).field("modelId"));
        // Even with "any year" offered, the year list holds no entries when the server returns
        // none.
        assertEquals(0, ((ListView) vehicle.findViewById(R.id.yearListView)).getCount());
    }
}
