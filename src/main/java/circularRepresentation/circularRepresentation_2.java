/*
 * Paints a circle in a JPanel and places each name from data on it at equal angles, marked by a
 * dot with the name centred above. It reports a minimum size of 200 by 200 and an observability
 * weight of 0.8. Unlike the bar chart, it takes only the names, through setData.
 */
package circularRepresentation;

import ConcreteUserInterface.ConcreteUserInterface_2;
import IndependentInteraction.IndependentInteraction_2;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;
import javax.swing.JPanel;

// facette circulaire : un cercle, les noms repartis regulierement autour
public class circularRepresentation_2 extends JPanel {
    ConcreteUserInterface_2 cui;
    IndependentInteraction_2 independentObjectInter;
    Vector contextInfos;
    /**
     * Starts empty, so a paint before setData draws only the circle.
     */
    Vector data = new Vector();   // noms

    public Vector getMinSize() {
        Vector tmp = new Vector();
        tmp.add(new int[] {200, 200});
        return tmp;
    }

    public Vector getErgonomicProperties() {
        Vector property = new Vector();
        property.add("observability");
        property.add(new float[] {0.8f});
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

    public void setData(Vector data) {
        this.data = data;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        FontMetrics fm = g.getFontMetrics();
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // The radius leaves 20 pixels to the nearer edge. For example, 250 by 250 gives a centre
        // at 125,125 and r = 105. A panel smaller than 40 pixels on a side gives a negative
        // radius.
        int r = Math.min(cx, cy) - 20;
        g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
        // With empty data the loop is skipped, so the angle is never divided by zero.
        for (int i = 0; i < data.size(); i++) {
            String name = (String) data.elementAt(i);
            // Angle 0 points right and grows clockwise on screen because y increases downward;
            // five names sit 72 degrees apart.
            double angle = 2 * Math.PI * i / data.size();
            int x = cx + (int) (r * Math.cos(angle));
            int y = cy + (int) (r * Math.sin(angle));
            g.fillOval(x - 3, y - 3, 6, 6);
            // Centres the text horizontally on the point and lifts it 5 pixels above it.
            g.drawString(name, x - fm.stringWidth(name) / 2, y - 5);
        }
    }
}
