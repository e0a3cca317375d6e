/*
 * Chooses, builds and shows one of four visual facets (cartesian, circular, list, choice) for a
 * concrete user interface, fitting it to the space it is given. The constructor creates each facet
 * once to read its minimum size and ergonomic properties. It scores each facet and keeps a ranking
 * sorted by decreasing score. On a request other than "increase", makeAdaptation saves the current
 * rank on a history stack and searches further down the ranking for the first facet whose minimum
 * size fits. On "increase" it pops back to the saved rank. The chosen facet is created anew, added
 * to the given container and set up through the shared IndependentInteraction_2, which also
 * receives the facet's id and name.
 */
package LorriVia;

import AUI_Sequential.AUI_Sequential_2;

import ConcreteUserInterface.ConcreteUserInterface_2;

import IndependentInteraction.IndependentInteraction_2;

import ListRepresentation.ListRepresentation_2;

import cartesianRepresentation.cartesianRepresentation_2;

import choiceRepresentation.choiceRepresentation_2;

import circularRepresentation.circularRepresentation_2;

import java.awt.Container;
import java.util.Vector;

public class LorriVia_2 extends ConcreteUserInterface_2 {
    /**
     * Each facet field first holds the instance created during scoring; makeAdaptation replaces it
     * with the instance it adds to the container, and getPropertyValues reads whichever instance
     * is current.
     */
    cartesianRepresentation_2 cartesianRep;
    circularRepresentation_2 circularRep;
    ListRepresentation_2 listRep;
    choiceRepresentation_2 menuRep;
    IndependentInteraction_2 independentObjectInter = null;
    AUI_Sequential_2 visual_AUI;
    /**
     * Facet index in construction order (0 cartesian, 1 circular, 2 list, 3 choice), also used to
     * index facetsNames and the min-size list; unlike bestFacetPosition it is not a rank.
     */
    int bestFacetID = 0;
    Vector visualCharacteristics = new Vector();
    Vector contextInfos = new Vector();

    /**
     * Holds a single element: the list of the four facets' minimum-size vectors, indexed by facet
     * index.
     */
    Vector facetsSelectionProperties = new Vector();
    /**
     * Kept in step with facetsErgonomicWeights: position k holds int[1]{facet index} of the k-th
     * best-scored facet, and the weights Vector holds its float[1] score at the same position.
     */
    Vector facetsErgonomicBasedOrdering = new Vector();
    Vector facetsErgonomicWeights = new Vector();
    /**
     * Stack of int[1] rank positions, pushed before each search and popped by an increase request.
     */
    Vector facetsHistoricInvocation = new Vector();
    /**
     * Filled once, with the first two elements of the data passed while the rank is 0, and given
     * to every new cartesian facet.
     */
    Vector cometData = new Vector();
    Vector facetsNames = new Vector();
    /**
     * Rebuilt on each adaptation as int[1]{bestFacetID} followed by the facet name.
     */
    Vector FUI_Infos = new Vector();
    /**
     * Rank position in facetsErgonomicBasedOrdering of the facet currently shown; 0 is the highest
     * score.
     */
    private int bestFacetPosition = 0;
    private int currentBestFacetPosition = 0;


    /**
     * Scoring has to run here, before any makeAdaptation, because identifyBestFacet and the
     * bestFacetID lookup read the ranking and the min-size list it fills.
     */
    public LorriVia_2() {
        // contructeur par défaut
        initFacetsSlectionProperties();
    }


    public void connectToAui()    // instanciation d'une Aui (AUI_Sequential)
    {
        // Each call creates a new AUI and links it back to this CUI, replacing any earlier one.
        visual_AUI = new AUI_Sequential_2();
        visual_AUI.setVisualCui(this);

        return;
    }

    /**
     * Multiplier for each ergonomic property value: only two keys count, and any other key adds
     * nothing to a facet's score.
     */
    public float getWeight(String info) {

        if (info.equals("observability")) {
            return 0.8f;
        } else if (info.equals("*****"))
            return 0.1f;
        else return 0f;
    }


    // insertion triee par poids decroissant
    public void insertElem(int indice, float weight) {
        // Index and weight are wrapped in one-element arrays so the Vectors can store them; both
        // Vectors grow together, so positions stay matched.
        int[] current_index = new int[1];
        float[] weight_tab = new float[1];
        int j, i, ok;

        current_index[0] = indice;
        weight_tab[0] = weight;

        if (facetsErgonomicWeights.size() == 0) {
            facetsErgonomicWeights.add(weight_tab);
            facetsErgonomicBasedOrdering.add(current_index);
        } else {
            i = 0;
            j = 0;
            ok = 0;
            int max = facetsErgonomicWeights.size();
            // Finds the first position whose weight is not greater than the new one; j stays 0
            // while scanning, so tmp_table[j] reads each array's only slot. Example: weights [0.8,
            // 0.4] and a new 0.4 stop at i=1, giving [0.8, 0.4(new), 0.4], so a new entry goes
            // ahead of equal ones; a new 0.1 matches nothing and is appended.
            while ((i < max) && (ok == 0)) {

                float[] tmp_table = (float[]) facetsErgonomicWeights.elementAt(i);
                float current_weight = tmp_table[j];

                if (weight >= current_weight) {
                    j = i;
                    ok = 1;
                } else
                    i = i + 1;
            }
            if (ok == 0) {
                facetsErgonomicBasedOrdering.add(current_index);
                facetsErgonomicWeights.add(weight_tab);
            } else {
                facetsErgonomicBasedOrdering.insertElementAt(current_index, j);
                facetsErgonomicWeights.insertElementAt(weight_tab, j);
            }
        }
    }

    /**
     * The four blocks repeat the same steps, and their order fixes the facet indices 0 to 3 shared
     * by facetsNames, the min-size list, insertElem and the switch statements.
     */
    public void initFacetsSlectionProperties() {
        Vector liste2;
        Vector liste_minsize = new Vector();
        Vector vectorMinSize;
        int j, max;
        float weight = 0f;

        // appel direct de la methode proposee par la classe de representation
        cartesianRep = new cartesianRepresentation_2();
        // Min sizes are appended in facet-index order so identifyBestFacet can find them by the
        // index stored in the ranking.
        vectorMinSize = cartesianRep.getMinSize(); // appel a la fonction de la classe originale.
        liste_minsize.add(vectorMinSize);
        // recuperation des proprietes ergonomiques afin d'affecter une note a cartesianRep
        liste2 = cartesianRep.getErgonomicProperties();

        max = liste2.size();

        // The score is the sum of each property value times getWeight of its key. For example, 0.5
        // for the key weighted 0.8 plus 1.0 for the key weighted 0.1 gives 0.4 + 0.1 = 0.5. Each
        // entry is read as a Vector holding a String key and then a float[] value.
        for (j = 0; j < max; j++) {

            Vector vector = (Vector) liste2.elementAt(j);

            String indice_ = (String) vector.elementAt(0);

            float[] vec2 = (float[]) vector.elementAt(1);

            float poids = vec2[0];
            poids = poids * getWeight(indice_);
            weight = weight + poids;
        }

        facetsNames.add("cartesianRepresentation");
        insertElem(0, weight);

        // appel direct de la methode proposee par la classe de representation
        circularRep = new circularRepresentation_2();
        vectorMinSize = circularRep.getMinSize(); // appel a la fonction de la classe originale.
        liste_minsize.add(vectorMinSize);


        // recuperation des proprietes ergonomiques afin d'affecter une note a circularRep
        liste2 = circularRep.getErgonomicProperties();

        max = liste2.size();

        // Reset before scoring, since weight still holds the previous facet's total.
        weight = 0;
        for (j = 0; j < max; j++) {
            Vector vector = (Vector) liste2.elementAt(j);

            String indice_ = (String) vector.elementAt(0);

            float[] vec2 = (float[]) vector.elementAt(1);

            float poids = vec2[0];
            poids = poids * getWeight(indice_);
            weight = weight + poids;
        }

        facetsNames.add("circularRepresentation");
        insertElem(1, weight);

        // appel direct de la methode proposee par la classe de representation
        listRep = new ListRepresentation_2();
        vectorMinSize = listRep.getMinSize(); // appel a la fonction de la classe originale.
        liste_minsize.add(vectorMinSize);

        // recuperation des proprietes ergonomiques afin d'affecter une note a listRep
        liste2 = listRep.getErgonomicProperties();
        max = liste2.size();
        weight = 0;
        for (j = 0; j < max; j++) {

            Vector vector = (Vector) liste2.elementAt(j);

            String indice_ = (String) vector.elementAt(0);

            float[] vec2 = (float[]) vector.elementAt(1);

            float poids = vec2[0];
            poids = poids * getWeight(indice_);
            weight = weight + poids;
        }

        facetsNames.add("listRepresentation");
        insertElem(2, weight);


        // appel direct de la methode proposee par la classe de representation
        menuRep = new choiceRepresentation_2();
        vectorMinSize = menuRep.getMinSize(); // appel a la fonction de la classe originale.
        liste_minsize.add(vectorMinSize);
        liste2 = menuRep.getErgonomicProperties();
        max = liste2.size();
        weight = 0;
        for (j = 0; j < max; j++) {

            Vector vector = (Vector) liste2.elementAt(j);

            String indice_ = (String) vector.elementAt(0);

            float[] vec2 = (float[]) vector.elementAt(1);

            float poids = vec2[0];
            poids = poids * getWeight(indice_);
            weight = weight + poids;
        }

        facetsNames.add("choiceRepresentation");
        insertElem(3, weight);
        // Added only after all four sizes are collected, as the sole element of
        // facetsSelectionProperties.
        facetsSelectionProperties.add(liste_minsize);
    }

    public int identifyBestFacet(Vector characteristics) {

        int i, ok;
        int indice;


        ok = 0;
        indice = 0; // on considere que le representive name de la facets par defaut is the first elem of the list facetsErgonomicBasedOrdering

        // The search starts just below the current rank, so it can only move to lower-ranked
        // facets and never rechecks the current or higher ones. If nothing below fits, or
        // characteristics is null, position 0 (the top-ranked facet) is returned.
        i = bestFacetPosition + 1;

        if (characteristics != null) {
            // Element 0 of characteristics is an int[] {width, height} of the available space.
            int[] tab = (int[]) characteristics.elementAt(0);
            Vector liste = (Vector) facetsSelectionProperties.elementAt(0);

            while ((i < facetsErgonomicBasedOrdering.size()) && (ok == 0)) {
                // Maps the rank position to its facet index, then takes that facet's min-size
                // vector and its first element, an int[] {minWidth, minHeight}. Example: space
                // {200, 100} against min {150, 120} fails on height, so the next rank is tried.
                int[] tab_min_size_facets = (int[]) ((Vector) liste.elementAt(((int[]) facetsErgonomicBasedOrdering.elementAt(i))[0])).elementAt(0);
                // comparaison de la largeur et de la hauteur maxi autorisee par l'espace de representation fourni par le CUI
                // et la taille minimale qu'il faut a chacune des facettes pour etre representee.
                if (tab_min_size_facets[0] <= tab[0] && tab_min_size_facets[1] <= tab[1]) {
                    indice = i;
                    ok = 1;
                } else
                    i = i + 1;
            }
        }
        return indice;
    }

    public void setIndependentInteraction(IndependentInteraction_2 independentObjectInter) {

        // Only the first interaction object is kept and told that this is its CUI; later calls are
        // ignored.
        if (this.independentObjectInter == null) {
            this.independentObjectInter = independentObjectInter;

            this.independentObjectInter.setCui(this);
        }
    }

    /**
     * Replaces only the cartesian instance that getPropertyValues reads; makeAdaptation still
     * builds a new one when it selects facet 0.
     */
    public void setDefaultFacet(cartesianRepresentation_2 cartesianRep) {
        this.cartesianRep = cartesianRep;
        return;
    }

    public Vector getPropertyValues(String propertyName) { // Criteres de choix de facette
        Vector tmp = new Vector();

        // Answers with [int[1]{bestFacetID}, facet name], or with an empty Vector if bestFacetID
        // is out of range.
        if (propertyName.equals("getSelectedFUI")) { // est-ce une demande concernant la FUI choisie ?

            int[] tab = new int[1];
            if (bestFacetID < facetsNames.size() && bestFacetID >= 0) {
                tab[0] = bestFacetID;
                tmp.add(tab);
                tmp.add(facetsNames.elementAt(bestFacetID));
            }


        } else { // donc il s'agit bien d'une propriete concernant la facettes choisie
            // Any other name is passed to the current instance of the selected facet; an id
            // outside 0 to 3 returns the empty Vector.
            switch (bestFacetID) {
                case 0:
                    tmp = cartesianRep.getPropertyInfos(propertyName);
                    System.out.println("yeeeeeeeeeeeeeeeeeeeeeees");
                    break;
                case 1:
                    tmp = circularRep.getPropertyInfos(propertyName);
                    break;
                case 2:
                    tmp = listRep.getPropertyInfos(propertyName);
                    break;
                case 3:
                    tmp = menuRep.getPropertyInfos(propertyName);
                    break;
            }
        }
        return tmp;
    }

    public void makeAdaptation(String type, Container container, Vector data, Vector characteristics, Vector contextInfos,
                               Vector extraInfos, IndependentInteraction_2 independentInterActionClass) {
        int j, k, max;
        int[] value_tab;
        int indice = 0;
        int[] tab_index;
        String adaptationString = "";

        // The interaction object passed in is used only if none was set before.
        if (independentObjectInter == null) {
            independentObjectInter = independentInterActionClass;
            independentObjectInter.setCui(this);
        }
        Vector data2;
        // Tested with the rank left by the previous call, before it is updated below. At rank 0
        // the payload is wrapped: its first element becomes the data for the other facets, and its
        // first two elements are kept once in cometData. At any other rank, data is used as given.
        if (bestFacetPosition == 0) {
            data2 = (Vector) data.elementAt(0);
            if (cometData.size() <= 0) {
                cometData.add(data.elementAt(0));
                cometData.add(data.elementAt(1));
            }
        } else
            data2 = data;

        this.contextInfos = contextInfos;

        // recuperation de la description de l'interface en fonction des caracteristiques
        if (((String) characteristics.elementAt(1)).equals("increase")) {
            max = facetsHistoricInvocation.size();
            if (max >= 1) {
                tab_index = (int[]) facetsHistoricInvocation.elementAt(max - 1);
                bestFacetPosition = tab_index[0];
                facetsHistoricInvocation.remove(max - 1);
            }
        } else {
            value_tab = new int[1];
            value_tab[0] = bestFacetPosition;
            facetsHistoricInvocation.add(value_tab);
            bestFacetPosition = identifyBestFacet(characteristics);
        }
        // Turns the rank position into the facet index used by the switch and by
        // getPropertyValues.
        bestFacetID = ((int[]) facetsErgonomicBasedOrdering.elementAt(bestFacetPosition))[0];
        // Copied element by element, so later additions or removals in the caller's Vector leave
        // the stored characteristics unchanged.
        visualCharacteristics.removeAllElements();
        for (int mm = 0; mm < characteristics.size(); mm++) {
            visualCharacteristics.add(characteristics.elementAt(mm));
        }



        // With no container the rank and id are still updated, but nothing is built or shown.
        if (container != null) {

            // Each case creates a fresh facet, adds it to the container and links it to this CUI
            // and to the interaction object. The cartesian facet gets cometData, the circular and
            // list facets get data2, and the choice facet gets each element of data2 as a String
            // item.
            switch (bestFacetID) {

                case 0:
                    cartesianRep = new cartesianRepresentation_2();
                    cartesianRep.setCui(this);

                    container.add(cartesianRep);
                    indice = 1;
                    cartesianRep.setConceptValues(cometData);
                    cartesianRep.setCurrentContextInfos(this.contextInfos);
                    adaptationString = "cartesianRepresentation";
                    cartesianRep.setIndependentInteraction(independentObjectInter);
                    break;
                case 1:
                    circularRep = new circularRepresentation_2();

                    container.add(circularRep);
                    indice = 1;
                    circularRep.setData(data2);
                    circularRep.setCui(this);
                    circularRep.setCurrentContextInfos(this.contextInfos);
                    adaptationString = "circularRepresentation";
                    circularRep.setIndependentInteraction(independentObjectInter);
                    break;
                case 2:
                    listRep = new ListRepresentation_2();

                    container.add(listRep);
                    indice = 1;
                    listRep.setListData(data2);
                    listRep.setCui(this);
                    listRep.setCurrentContextInfos(this.contextInfos);
                    adaptationString = "listRepresentation";
                    listRep.setIndependentInteraction(independentObjectInter);

                    break;
                case 3:
                    max = data2.size();
                    menuRep = new choiceRepresentation_2();


                    container.add(menuRep);

                    for (k = 0; k < max; k++) {
                        menuRep.addItem((String) data2.elementAt(k));
                    }

                    indice = 1;
                    menuRep.setCui(this);
                    menuRep.setCurrentContextInfos(this.contextInfos);
                    adaptationString = "choiceRepresentation";
                    menuRep.setIndependentInteraction(independentObjectInter);

                    break;
            }
            // indice becomes 1 only when one of the four cases ran, so an unknown id skips the
            // property setup.
            if (indice != 0) {
                Vector property_values = new Vector();
                // Sets size and upper size from characteristics element 0, visibility to true,
                // location from element 2 and the current element from element 3, each wrapped in
                // a one-element Vector.
                int[] tab = (int[]) characteristics.elementAt(0);
                property_values.add(tab);
                independentObjectInter.setProperty("UpperSize", property_values);
                independentObjectInter.setProperty("setSize", property_values);

                // initialisation de l'affichage de l'entité (en l'occurence ici une facette)
                property_values = new Vector();
                boolean[] b = new boolean[1];
                b[0] = true;
                property_values.add(b);
                independentObjectInter.setProperty("setVisible", property_values);
                // initialisation de la localisation de la facette
                property_values = new Vector(); // initiliasation du Vector pour y placer la cle
                tab = (int[]) characteristics.elementAt(2);
                property_values.add(tab);
                independentObjectInter.setProperty("setLocation", property_values);

                // initialisation de l'entier indiquant la facette courante`
                property_values = new Vector(); // initiliasation du Vector pour y placer la cle
                int[] value = (int[]) characteristics.elementAt(3);
                property_values.add(value);
                independentObjectInter.setProperty("setCurrentElem", property_values);
                j = extraInfos.size();

                // The FUI info is sent last, after the facet has been sized, shown and placed.
                FUI_Infos.removeAllElements();
                value_tab = new int[1];
                value_tab[0] = bestFacetID;
                FUI_Infos.add(value_tab);
                FUI_Infos.add(adaptationString);
                independentObjectInter.newFUI(FUI_Infos);
            }
        }
    }
}
