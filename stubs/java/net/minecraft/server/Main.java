// Stand-in for Minecraft's dedicated server, driven by console commands.
package net.minecraft.server;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;
import java.util.Scanner;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Main {
    /**
     * Reads command lines from standard input until it closes; Minecraft's Main starts the
     * dedicated server instead.
     */
    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            String[] words = console.nextLine().trim().split("\\s+");
            switch (words[0]) {
                case "summon" -> level.addFreshEntity(new LivingEntity(new EntityType<>(), level, Float.parseFloat(words[1])));
                case "damage" -> entity(level, words).hurtServer(level, new DamageSource(), Float.parseFloat(words[2]));
                case "heal" -> entity(level, words).heal(Float.parseFloat(words[2]));
                case "absorption" -> entity(level, words).setAbsorptionAmount(Float.parseFloat(words[2]));
                case "remove" -> level.removeEntity(entity(level, words));
                case "pack" -> PolymerResourcePackUtils.buildMain();
                default -> System.out.println("Unknown command: " + words[0]);
            }
        }
    }

    private static LivingEntity entity(ServerLevel level, String[] words) {
        return (LivingEntity) level.entities.get(Integer.parseInt(words[1]));
    }
}
