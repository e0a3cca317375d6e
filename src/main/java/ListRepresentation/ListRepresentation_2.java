/*
 * Offers a JList as a list facet that reports a minimum size of 100 by 100 and an observability
 * weight of 0.5. setIndependentInteraction hands this component to the interaction object so that
 * property changes reach the list, while the CUI and the context infos are only stored.
 */
package ListRepresentation;

import ConcreteUserInterface.ConcreteUserInterface_2;
import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;
import javax.swing.JList;

// facette liste : les noms, l'element courant selectionne
public class ListRepresentation_2 extends JList {
    ConcreteUserInterface_2 cui;
    IndependentInteraction_2 independentObjectInter;
    Vector contextInfos;

    /**
     * Returns a one-element Vector holding int[] {width, height}.
     */
    public Vector getMinSize() {
        Vector tmp = new Vector();
        tmp.add(new int[] {100, 100});
        return tmp;
    }

    /**
     * Each property is a Vector of a name and a float[] weight, and all properties sit in an outer
     * Vector.
     */
    public Vector getErgonomicProperties() {
        Vector property = new Vector();
        property.add("observability");
        property.add(new float[] {0.5f});
        Vector tmp = new Vector();
        tmp.add(property);
        return tmp;
    }

    /**
     * Matches on the first element of each property, so "observability" returns ["observability",
     * {0.5f}]; any other name gives an empty Vector rather than null.
     */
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

    /**
     * Also registers this list as the facet the interaction drives, replacing any facet it held
     * before.
     */
    public void setIndependentInteraction(IndependentInteraction_2 independentObjectInter) {
        this.independentObjectInter = independentObjectInter;
        independentObjectInter.setFUI(this);
    }
}
