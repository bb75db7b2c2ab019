// Stand-in for Polymer's TextDisplayElement.
package eu.pb4.polymer.virtualentity.api.elements;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public class TextDisplayElement implements VirtualElement {
    private final int id = ++Entity.counter;
    private Display.BillboardConstraints billboard;
    private int background;
    private Component text;
    private Vector3f translation;

    public int getEntityId() { return id; }
    public void setBillboardMode(Display.BillboardConstraints mode) { billboard = mode; }
    public void setBackground(int argb) { background = argb; }
    public void setText(Component component) { text = component; }
    public void setTranslation(Vector3f offset) { translation = offset; }

    /**
     * Prints its state instead of sending changed tracked data to viewers as Polymer does.
     */
    public void tick() {
        System.out.println("display " + id + ": billboard " + billboard + ", background " + background + ", translation ("
                + translation.x + ", " + translation.y + ", " + translation.z + "), font " + text.getStyle().getFont() + ", text " + text.getString());
    }
}
