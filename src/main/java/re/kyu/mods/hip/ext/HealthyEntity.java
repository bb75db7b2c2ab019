/*
 * Contract for creating, refreshing, retexting and removing an entity's floating health indicator.
 */
package re.kyu.mods.hip.ext;

import eu.pb4.polymer.virtualentity.api.ElementHolder;

public interface HealthyEntity {

    ElementHolder hip$display();

    void hip$init();
    void hip$update();
    void hip$destroy();

    void hip$setText(String text);

}
