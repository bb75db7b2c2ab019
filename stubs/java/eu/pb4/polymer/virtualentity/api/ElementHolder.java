// Stand-in for Polymer's ElementHolder.
package eu.pb4.polymer.virtualentity.api;

import eu.pb4.polymer.virtualentity.api.elements.VirtualElement;
import java.util.ArrayList;
import java.util.List;

public class ElementHolder {
    private final List<VirtualElement> elements = new ArrayList<>();

    public void addElement(VirtualElement element) { elements.add(element); }
    public List<VirtualElement> getElements() { return elements; }

    /**
     * Prints instead of sending removal packets to viewers as Polymer does.
     */
    public void destroy() {
        elements.forEach(element -> System.out.println("display " + element.getEntityId() + " removed"));
        elements.clear();
    }
}
