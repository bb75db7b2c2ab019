/*
 * Turns an entity's health, max health and absorption into a row of font characters: one container
 * per two points of max health, red hearts drawn over the first containers, then absorption hearts
 * appended. For 7 health, 20 max and 3 absorption, red is 4, white 10 and yellow 2, so ten
 * containers (the fourth filled with a half heart) are followed by one full and one half
 * absorption heart.
 */
package re.kyu.mods.hip;

import net.minecraft.world.entity.LivingEntity;

public class HIPTextRenderer {
    public static String render(LivingEntity entity) {
        float health = entity.getHealth();
        float maxHealth = entity.getMaxHealth();
        float absorption = entity.getAbsorptionAmount();

        // Rounds up per heart, so an odd or fractional remainder adds one more.
        int red = (int) (health / 2.0F) + (health % 2.0F != 0.0F ? 1 : 0);
        int yellow = (int) (absorption / 2.0F) + (absorption % 2.0F != 0.0F ? 1 : 0);
        int white = (int) Math.ceil(maxHealth / 2.0);
        int total = white + yellow;

        boolean shouldRedBeHalf = health % 2.0 != 0;
        boolean shouldYellowBeHalf = absorption % 2.0 != 0;

        StringBuilder output = new StringBuilder();

        for (int i = 0; i < total; i++) {
            if (i < red) {
                char texture = i == (red - 1) && shouldRedBeHalf ? HIPResourcePackManager.get("half") : HIPResourcePackManager.get("full");
                String offset = i == (red - 1) && shouldRedBeHalf ? "_" : "+";

                output.append(HIPResourcePackManager.get("container"));
                output.append("-").append(texture).append(offset);
            } else if (i < white) {
                output.append(HIPResourcePackManager.get("container"));
            } else {
                char texture = i == total - 1 && shouldYellowBeHalf ? HIPResourcePackManager.get("absorbing_half") : HIPResourcePackManager.get("absorbing_full");

                output.append(texture);
            }
        }

        return output.toString();
    }
}
