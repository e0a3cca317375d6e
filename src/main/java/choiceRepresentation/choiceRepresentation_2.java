/*
 * Offers a JComboBox as a drop-down facet that reports a minimum size of 100 by 25 and an
 * observability weight of 0.2. setIndependentInteraction registers the combo box with the
 * interaction object, so that "setCurrentElem" selects an item in it.
 */
package choiceRepresentation;

import ConcreteUserInterface.ConcreteUserInterface_2;
import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;
import javax.swing.JComboBox;

// facette menu deroulant : les noms, l'element courant choisi
public class choiceRepresentation_2 extends JComboBox {
    ConcreteUserInterface_2 cui;
    IndependentInteraction_2 independentObjectInter;
    Vector contextInfos;

    /**
     * Element 0 is int[] {width, height}.
     */
    public Vector getMinSize() {
        Vector tmp = new Vector();
        tmp.add(new int[] {100, 25});
        return tmp;
    }

    public Vector getErgonomicProperties() {
        Vector property = new Vector();
        property.add("observability");
        property.add(new float[] {0.2f});
        Vector tmp = new Vector();
        tmp.add(property);
        return tmp;
    }

    /**
     * Unknown names yield an empty Vector, not null.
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
     * Replaces whichever facet the interaction drove before.
     */
    public void setIndependentInteraction(IndependentInteraction_2 independentObjectInter) {
        this.independentObjectInter = independentObjectInter;
        independentObjectInter.setFUI(this);
    }
}
