package AUI_Sequential;

import ConcreteUserInterface.ConcreteUserInterface_2;

// interface abstraite (AUI) a laquelle se connecte la CUI visuelle
public class AUI_Sequential_2 {
    ConcreteUserInterface_2 visualCui;

    /**
     * Replaces any CUI set before; a null is stored as is.
     */
    public void setVisualCui(ConcreteUserInterface_2 visualCui) {
        this.visualCui = visualCui;
    }
}
