/*
 * Draws a bar chart in a JPanel from a Vector that holds the names and an int array of values,
 * with one bar per name scaled against the largest value. It reports a minimum size of 300 by 200
 * and an observability weight of 1.0, the highest of the four facets. conceptValues must be set
 * before the first paint.
 */
package cartesianRepresentation;

import ConcreteUserInterface.ConcreteUserInterface_2;
import IndependentInteraction.IndependentInteraction_2;

import java.awt.Graphics;
import java.util.Vector;
import javax.swing.JPanel;

// facette histogramme : axes x et y, un baton par nom, de hauteur proportionnelle a sa valeur
public class cartesianRepresentation_2 extends JPanel {
    ConcreteUserInterface_2 cui;
    IndependentInteraction_2 independentObjectInter;
    Vector contextInfos;
    /**
     * paintComponent casts element 0 to Vector and element 1 to int[], and reads values[i] for
     * each name, so the array needs at least as many entries as there are names.
     */
    Vector conceptValues;   // [noms, int[] valeurs]

    public Vector getMinSize() {
        Vector tmp = new Vector();
        tmp.add(new int[] {300, 200});
        return tmp;
    }

    public Vector getErgonomicProperties() {
        Vector property = new Vector();
        property.add("observability");
        property.add(new float[] {1.0f});
        Vector tmp = new Vector();
        tmp.add(property);
        return tmp;
    }

    public Vector getPropertyInfos(String name) {
        Vector properties = getErgonomicProperties();
        for (int i = 0; i < properties.size(); i++) {
            Vector property = (Vector) properties.elementAt(i);
            if (property.elementAt(0).equals(name)) {
                return property;
            }
        }
        return new Vector();
    }

    public void setCui(ConcreteUserInterface_2 cui) {
        this.cui = cui;
    }

    public void setCurrentContextInfos(Vector contextInfos) {
        this.contextInfos = contextInfos;
    }

    public void setIndependentInteraction(IndependentInteraction_2 independentObjectInter) {
        this.independentObjectInter = independentObjectInter;
        independentObjectInter.setFUI(this);
    }

    public void setConceptValues(Vector conceptValues) {
        this.conceptValues = conceptValues;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Vector names = (Vector) conceptValues.elementAt(0);
        int[] values = (int[]) conceptValues.elementAt(1);
        int marge = 20;
        // The x axis lies 20 pixels above the bottom edge, and haut is the tallest bar height. For
        // example, a height of 200 gives bas 180 and haut 160.
        int bas = getHeight() - marge;
        int haut = bas - marge;
        // Starting at 1 keeps the scaling below from dividing by zero when every value is 0 or
        // negative.
        int max = 1;
        for (int i = 0; i < values.length; i++) {
            max = Math.max(max, values[i]);
        }
        g.drawLine(marge, bas, getWidth() - marge, bas);   // axe x
        g.drawLine(marge, marge, marge, bas);               // axe y
        // Math.max(1, ...) avoids dividing by zero when there are no names. For example, a width
        // of 300 with 5 names gives (300 - 40) / 5 = 52 pixels per slot.
        int largeur = (getWidth() - 2 * marge) / Math.max(1, names.size());
        for (int i = 0; i < names.size(); i++) {
            int x = marge + i * largeur + 2;
            // Multiplying before dividing keeps integer precision. With values {12, 30, 21, 8, 17}
            // and haut 160, the bar for 30 is 160 pixels and the bar for 12 is 12 * 160 / 30 = 64.
            int h = values[i] * haut / max;
            // Each bar is inset 2 pixels on each side of its slot, so it is 4 pixels narrower than
            // the slot.
            g.fillRect(x, bas - h, largeur - 4, h);
            g.drawString((String) names.elementAt(i), x, bas + 15);
        }
    }
}
