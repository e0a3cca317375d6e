/*
 * Builds a frame whose content pane has no layout manager and gives LorriVia_2 the weekday names
 * and their values, together with the requested space and direction. It then prints which facet
 * the CUI reports as selected. The arguments are the direction word, then the width and the height
 * in pixels.
 */
package LorriVia;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.Dimension;
import java.util.Vector;
import javax.swing.JFrame;

// exemple : une fenetre dans laquelle LorriVia_2 place la facette qui tient dans l'espace donne
public class Example {
    public static void main(String[] args) {
        // With fewer than three arguments the program exits with status 1; non-numeric sizes throw
        // NumberFormatException.
        if (args.length < 3) {
            System.out.println("usage: java LorriVia.Example increase|decrease width height");
            System.exit(1);
        }
        int[] size = {Integer.parseInt(args[1]), Integer.parseInt(args[2])};

        JFrame frame = new JFrame("LorriVia");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Container container = frame.getContentPane();
        // Without a layout manager, components keep the bounds that are set on them.
        container.setLayout(null);
        // Pads the window by 20 pixels beyond the requested size in each direction, leaving room
        // for the offset of 10,10 given below.
        container.setPreferredSize(new Dimension(size[0] + 20, size[1] + 20));

        LorriVia_2 cui = new LorriVia_2();
        cui.connectToAui();
        IndependentInteraction_2 interaction = new IndependentInteraction_2();

        // donnees : les noms, et une valeur par nom
        Vector names = new Vector();
        names.add("Lundi");
        names.add("Mardi");
        names.add("Mercredi");
        names.add("Jeudi");
        names.add("Vendredi");
        Vector data = new Vector();
        data.add(names);
        data.add(new int[] {12, 30, 21, 8, 17});

        // The order is the available size, the direction, the location, and a one-element int
        // array.
        Vector characteristics = new Vector();
        characteristics.add(size);
        characteristics.add(args[0]);
        characteristics.add(new int[] {10, 10});
        characteristics.add(new int[] {1});
        cui.makeAdaptation("", container, data, characteristics, new Vector(), new Vector(), interaction);
        // Index 1 of the "getSelectedFUI" answer holds the facet's name.
        System.out.println(cui.getPropertyValues("getSelectedFUI").elementAt(1));

        frame.pack();
        frame.setVisible(true);
    }
}
