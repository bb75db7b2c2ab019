/*
 * Mixes HealthyEntity into LivingEntity, keeping one Polymer element holder with a text display
 * riding the entity. Server-side damage and healing re-render the heart text through
 * HIPTextRenderer; hip$display creates the holder on first use, so an update arriving before load
 * or after unload still builds one.
 */
package re.kyu.mods.hip.mixin;

import eu.pb4.polymer.virtualentity.api.ElementHolder;
import eu.pb4.polymer.virtualentity.api.VirtualEntityUtils;
import eu.pb4.polymer.virtualentity.api.attachment.EntityAttachment;
import eu.pb4.polymer.virtualentity.api.elements.TextDisplayElement;
import eu.pb4.polymer.virtualentity.api.elements.VirtualElement;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import re.kyu.mods.hip.HIPResourcePackManager;
import re.kyu.mods.hip.HIPTextRenderer;
import re.kyu.mods.hip.ext.HealthyEntity;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements HealthyEntity {

    /**
     * Null until hip$init runs, and null again after hip$destroy.
     */
    private ElementHolder holder;

    public LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    // Refresh the indicator after damage has been applied

    @Inject(method = "hurtServer", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;actuallyHurt(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/damagesource/DamageSource;F)V", shift = At.Shift.AFTER))
    void hip$inject$hurt(ServerLevel level, DamageSource damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Injected after actuallyHurt, so getHealth already reflects the damage.
        hip$update();
    }

    // Same with healing

    @Inject(method = "heal", at = @At("TAIL"))
    void hip$inject$heal(float healAmount, CallbackInfo ci) {
        hip$update();
    }

    // Implement displays

    @Override
    public void hip$init() {
        LivingEntity livingEntity = (LivingEntity) (Object) this;

        // Assigned before hip$update runs, because hip$setText goes through hip$display, which
        // would call hip$init again while holder is null.
        holder = new ElementHolder();

        TextDisplayElement indicator = new TextDisplayElement();

        holder.addElement(indicator);

        // Binds the holder to the entity so the holder follows it.
        EntityAttachment.of(holder, livingEntity);

        // Makes the text display a client-side passenger, so it sits above the entity.
        VirtualEntityUtils.addVirtualPassenger(livingEntity, indicator.getEntityId());

        hip$update();
    }

    @Override
    public ElementHolder hip$display() {
        if (holder == null) hip$init();
        return holder;
    }

    @Override
    public void hip$update() {
        hip$setText(HIPTextRenderer.render((LivingEntity) (Object) this));
    }

    @Override
    public void hip$destroy() {
        // Removes the virtual elements; clearing the field lets a later hip$display build a fresh
        // holder.
        if (holder != null) holder.destroy();
        holder = null;
    }

    @Override
    public void hip$setText(String text) {
        // Applies to every text display in the holder; hip$init adds exactly one.
        for (VirtualElement element: hip$display().getElements()) {
            if (element instanceof TextDisplayElement display) {
                display.setBillboardMode(Display.BillboardConstraints.CENTER);
                // A zero ARGB background makes the panel behind the text fully transparent.
                display.setBackground(0);
                display.setText(Component.literal(text).withStyle(Style.EMPTY.withFont(HIPResourcePackManager.FONT)));
                // Lifts the text slightly above the passenger mount point.
                display.setTranslation(new Vector3f(0, 0.1f, 0));
                display.tick();
            }
        }
    }

}
