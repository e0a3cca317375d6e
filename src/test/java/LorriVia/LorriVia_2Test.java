/*
 * Checks LorriVia_2's choice of facet against a real JPanel with no layout manager. It covers the
 * ranking of facets by ergonomic weight, the facet picked for a given space and direction, and
 * that facet's placement alone in the container with the requested bounds. It also covers the
 * facet's loaded data and selection, and property queries answered by the current facet. Each test
 * gets fresh fields, and one interaction object is shared by all calls within a test.
 */
package LorriVia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import IndependentInteraction.IndependentInteraction_2;
import ListRepresentation.ListRepresentation_2;
import cartesianRepresentation.cartesianRepresentation_2;
import choiceRepresentation.choiceRepresentation_2;
import circularRepresentation.circularRepresentation_2;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;
import javax.swing.JPanel;
import org.junit.Test;

public class LorriVia_2Test {
    LorriVia_2 cui = new LorriVia_2();
    IndependentInteraction_2 inter = new IndependentInteraction_2();
    /**
     * A null layout keeps the bounds checked in shown exactly as the CUI set them.
     */
    JPanel panel = new JPanel(null);
    Vector names = new Vector();

    public LorriVia_2Test() {
        names.add("Lundi");
        names.add("Mardi");
        names.add("Mercredi");
    }

    Vector data() {
        Vector data = new Vector();
        data.add(names);
        // The values line up with the three names; only the bar chart reads them.
        data.add(new int[] {3, 7, 5});
        return data;
    }

    /**
     * The order is the available size, the direction word, the location {10, 10}, and {1}; the
     * tests later expect item 1 to be selected.
     */
    Vector characteristics(int w, int h, String type) {
        Vector c = new Vector();
        c.add(new int[] {w, h});
        c.add(type);
        c.add(new int[] {10, 10});
        c.add(new int[] {1});
        return c;
    }

    // la facette seule dans le conteneur, aux bornes donnees, visible
    Component shown(int w, int h) {
        // Exactly one component confirms that the previous facet was removed.
        assertEquals(1, panel.getComponentCount());
        Component facet = panel.getComponent(0);
        // The location 10,10 comes from characteristics, and the width and height equal the space
        // given.
        assertEquals(new Rectangle(10, 10, w, h), facet.getBounds());
        assertTrue(facet.isVisible());
        return facet;
    }

    void adapt(Vector data, int w, int h, String type) {
        cui.makeAdaptation("", panel, data, characteristics(w, h, type), new Vector(), new Vector(), inter);
    }

    @Test
    public void newCuiRanksFacetsByErgonomicWeight() {
        // Positions 0 to 3 are expected to hold facets 0 to 3, so a new CUI ranks its facets in
        // creation order, which matches their weights 1.0, 0.8, 0.5 and 0.2.
        for (int i = 0; i < 4; i++) {
            assertEquals(i, ((int[]) cui.facetsErgonomicBasedOrdering.elementAt(i))[0]);
        }
    }

    @Test
    public void identifyBestFacetPicksNextFacetThatFits() {
        // With 150 by 150 the bar chart (300 by 200) and the circle (200 by 200) do not fit, so
        // the expected result is position 2, the list at 100 by 100.
        assertEquals(2, cui.identifyBestFacet(characteristics(150, 150, "decrease")));
        // Nothing fits in 50 by 20, not even the menu at 100 by 25, and the expected fallback is
        // 0, the same as for null characteristics.
        assertEquals(0, cui.identifyBestFacet(characteristics(50, 20, "decrease")));
        assertEquals(0, cui.identifyBestFacet(null));

        // un classement autre que l'ordre de creation : cartesien, liste, circulaire, menu
        cui.facetsErgonomicBasedOrdering.removeAllElements();
        cui.facetsErgonomicWeights.removeAllElements();
        cui.insertElem(0, 1f);
        cui.insertElem(2, 0.9f);
        cui.insertElem(1, 0.8f);
        cui.insertElem(3, 0.2f);
        // The expected 1 shows that the result is a position in the ranking: the bar chart at
        // position 0 needs 300 by 200, and the list at position 1 fits.
        assertEquals(1, cui.identifyBestFacet(characteristics(150, 150, "decrease")));
    }

    @Test
    public void decreaseShowsChosenFacetAloneAndReplacesIt() {
        adapt(data(), 150, 150, "decrease");
        // Position 2 in the default ranking is the list, as the earlier test expects for the same
        // space.
        ListRepresentation_2 list = (ListRepresentation_2) shown(150, 150);
        assertEquals(3, list.getModel().getSize());
        assertEquals("Mercredi", list.getModel().getElementAt(2));
        assertEquals(1, list.getSelectedIndex());
        // The answer holds the chosen position as an int[] at index 0 and the facet's name at
        // index 1.
        Vector selected = cui.getPropertyValues("getSelectedFUI");
        assertEquals(2, ((int[]) selected.elementAt(0))[0]);
        assertEquals("listRepresentation", selected.elementAt(1));

        // This second call passes only the names, not [names, values]. For 120 by 30 the menu at
        // position 3 is expected, being the only facet no larger than that space.
        adapt(names, 120, 30, "decrease");
        choiceRepresentation_2 choice = (choiceRepresentation_2) shown(120, 30);
        assertEquals(3, choice.getItemCount());
        // The selection carries over, so item 1 is still selected in the new facet.
        assertEquals("Mardi", choice.getSelectedItem());
    }

    @Test
    public void increaseBringsBackFacetBefore() {
        // Painting into an offscreen image runs paintComponent without a window, and it throws if
        // the facet lacks its data.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // 250 by 250 fits the circle at 200 by 200 but not the bar chart.
        adapt(data(), 250, 250, "decrease");
        shown(250, 250).paint(image.getGraphics());
        assertTrue(panel.getComponent(0) instanceof circularRepresentation_2);

        // With "increase" and 400 by 300, the bar chart is expected, since it is the facet before
        // the circle in the ranking and now fits.
        adapt(names, 400, 300, "increase");
        // The bar chart casts element 0 of its data to Vector, so this paint works only if the CUI
        // kept the names and values from the earlier call rather than the bare names passed here.
        shown(400, 300).paint(image.getGraphics());
        assertTrue(panel.getComponent(0) instanceof cartesianRepresentation_2);
        assertEquals("cartesianRepresentation", cui.getPropertyValues("getSelectedFUI").elementAt(1));
    }

    @Test
    public void propertyValuesAnswerFromCurrentFacet() {
        adapt(data(), 150, 150, "decrease");
        // The list's own weight of 0.5 is expected, read through its getPropertyInfos.
        Vector observability = cui.getPropertyValues("observability");
        assertEquals("observability", observability.elementAt(0));
        assertArrayEquals(new float[] {0.5f}, (float[]) observability.elementAt(1), 0f);
        // An unknown property name gives an empty Vector.
        assertEquals(0, cui.getPropertyValues("unknown").size());
    }

    @Test
    public void setIndependentInteractionKeepsTheFirst() {
        cui.setIndependentInteraction(inter);
        // A second interaction, and the one passed to makeAdaptation, are both expected to be
        // ignored in favour of the first.
        cui.setIndependentInteraction(new IndependentInteraction_2());
        cui.makeAdaptation("", panel, data(), characteristics(150, 150, "decrease"), new Vector(), new Vector(),
                new IndependentInteraction_2());
        assertSame(inter, cui.independentObjectInter);
        shown(150, 150);
    }
}
