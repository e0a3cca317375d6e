/*
 * Holds a Swing component as the facet to drive and applies named property changes to it. A facet
 * registers itself through setFUI, and newFUI then removes the previously shown component from
 * that facet's parent and records the new one as shown. setProperty and newFUI both act on
 * whatever fui was set last, so setFUI must be called before either of them.
 */
package IndependentInteraction;

import ConcreteUserInterface.ConcreteUserInterface_2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JList;

// objet d'interaction : pilote la facette courante, quelle qu'elle soit
public class IndependentInteraction_2 {
    ConcreteUserInterface_2 cui;
    /**
     * Set by a facet's setIndependentInteraction; until then it is null, and setProperty or newFUI
     * would fail on it.
     */
    Component fui;         // facette a piloter
    /**
     * The component that newFUI last recorded; it is null before the first call, so nothing is
     * removed on the first swap.
     */
    Component shownFUI;    // facette affichee

    public void setCui(ConcreteUserInterface_2 cui) {
        this.cui = cui;
    }

    // la facette se donne a piloter
    public void setFUI(Component fui) {
        this.fui = fui;
    }

    public void setProperty(String name, Vector values) {
        // Only the first element is read, because each value arrives wrapped in a one-element
        // array, for instance int[] {width, height} for "setSize". An empty Vector throws.
        Object value = values.elementAt(0);
        if (name.equals("UpperSize")) {
            int[] tab = (int[]) value;
            fui.setMaximumSize(new Dimension(tab[0], tab[1]));
        } else if (name.equals("setSize")) {
            int[] tab = (int[]) value;
            fui.setSize(tab[0], tab[1]);
        } else if (name.equals("setLocation")) {
            int[] tab = (int[]) value;
            fui.setLocation(tab[0], tab[1]);
        } else if (name.equals("setVisible")) {
            fui.setVisible(((boolean[]) value)[0]);
        } else if (name.equals("setCurrentElem")) {
            // les graphiques n'ont pas de selection
            int n = ((int[]) value)[0];
            // Panel facets match neither branch, so they ignore this property.
            if (fui instanceof JList) {
                ((JList) fui).setSelectedIndex(n);
            } else if (fui instanceof JComboBox) {
                ((JComboBox) fui).setSelectedIndex(n);
            }
        }
    }

    // la nouvelle facette remplace l'ancienne dans le conteneur
    public void newFUI(Vector infos) {
        // The new facet must already be added to a container; otherwise getParent returns null and
        // the remove below fails.
        Container conteneur = fui.getParent();
        if (shownFUI != null) {
            conteneur.remove(shownFUI);
        }
        // The facet is recorded only after the old one is removed, so the next call removes this
        // one.
        shownFUI = fui;
        conteneur.repaint();
    }
}
