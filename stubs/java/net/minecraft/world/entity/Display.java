// Stand-in for Minecraft's Display entity.
package net.minecraft.world.entity;

public class Display {
    public enum BillboardConstraints { CENTER }
}
