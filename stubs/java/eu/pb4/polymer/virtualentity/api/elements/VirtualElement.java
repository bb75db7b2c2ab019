// Stand-in for Polymer's VirtualElement.
package eu.pb4.polymer.virtualentity.api.elements;

public interface VirtualElement {
    int getEntityId();
}
