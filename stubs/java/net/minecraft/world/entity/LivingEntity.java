// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health, absorption;

    public LivingEntity(EntityType<?> entityType, Level level, float maxHealth) {
        super(entityType, level);
        this.maxHealth = health = maxHealth;
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
    public float getAbsorptionAmount() { return absorption; }
    public void setAbsorptionAmount(float amount) { absorption = amount; }
    /**
     * Heals even at zero health; Minecraft skips dead entities.
     */
    public void heal(float amount) { health = Math.min(health + amount, maxHealth); }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { actuallyHurt(level, source, amount); return true; }
    /**
     * Absorption is not used up first, as Minecraft does.
     */
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { health = Math.max(health - amount, 0); }
}
